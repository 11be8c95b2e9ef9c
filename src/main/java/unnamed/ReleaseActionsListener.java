/*
 * Holds the list fragment that release and tag rows reach through their adapter's listener, to
 * download, delete and open dialogs.
 */
package unnamed;

/** What the rows of the releases section (RecyclerAdapter kinds 11 to 13) act on. */
public final class ReleaseActionsListener {
    public final RepositoryListFragment fragment;

    public ReleaseActionsListener(RepositoryListFragment fragment) {
        this.fragment = fragment;
    }
}
