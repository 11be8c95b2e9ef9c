package unnamed;

/**
 * Pairs a dialog fragment with a byte code.
 */
public final class ItemTag {

    public final byte flags;

    public final ReminderDialogFragment fragment;

    public ItemTag(final ReminderDialogFragment fragment, final byte flags) {
        this.flags = flags;
        this.fragment = fragment;
    }
}
