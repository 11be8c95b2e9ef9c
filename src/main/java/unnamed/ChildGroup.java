/*
 * Creates a group that registers itself in its parent's groups list on construction and keeps its
 * own list of children, an active flag and a count.
 */
package unnamed;

import java.util.ArrayList;

public final class ChildGroup {
    public final GroupParent parent;
    public final ArrayList children = new ArrayList();
    public boolean active;
    public int count;

    public ChildGroup(GroupParent groupParent, ArrayList list) {
        // The given list must be empty; any element makes the constructor throw the error built
        // from the list's first element, before anything is registered.
        if (list.size() > 0) {
            throw StringFormats.errorAt(list, 0);
        }
        if (list.size() > 0) {
            throw StringFormats.errorAt(list, 0);
        }
        ArrayList groups = groupParent.groups;
        if (!groups.contains(this)) {
            groups.add(this);
            int last = this.children.size() - 1;
            if (last >= 0) {
                throw StringFormats.errorAt(this.children, last);
            }
            int last2 = this.children.size() - 1;
            if (last2 >= 0) {
                throw StringFormats.errorAt(this.children, last2);
            }
        }
        this.parent = groupParent;
    }
}
