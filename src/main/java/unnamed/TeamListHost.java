package unnamed;

/**
 * A tab of the organization screen, for the screen's dock: its search, and adding to it where the
 * signed-in user may.
 */
public interface TeamListHost {

    void openSearch();

    boolean canCreate();

    void showCreateDialog();
}
