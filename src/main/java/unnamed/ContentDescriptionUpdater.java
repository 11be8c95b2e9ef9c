/*
 * Copies one icon button's current content description into its tooltip. type 0 picks
 * firstIconButton and any other value picks secondIconButton, and the pair is passed to
 * LongComparator.setTooltip.
 */
package unnamed;

public final class ContentDescriptionUpdater implements StateUpdateListener {
    public final byte type;
    public final IconLayout target;

    public ContentDescriptionUpdater(IconLayout target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void updateContentDescription() {
        IconLayout target = this.target;
        switch (type) {
            case 0:
                LongComparator.setTooltip(
                        target.firstIconButton, target.firstIconButton.getContentDescription());
                return;
            default:
                LongComparator.setTooltip(
                        target.secondIconButton, target.secondIconButton.getContentDescription());
        }
    }
}
