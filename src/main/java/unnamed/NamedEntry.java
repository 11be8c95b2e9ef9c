/*
 * Holds one named entry of SelectableListAdapter, such as an assignee's login.
 */
package unnamed;

/** A plain entry of SelectableListAdapter, known by its name (an assignee's login). */
public final class NamedEntry {
    private final String name;

    public NamedEntry(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
