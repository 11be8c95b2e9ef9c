package unnamed;

import java.util.ArrayList;

// Widget that holds an array of child widgets.
public abstract class ChildContainer extends LayoutWidget {
    public LayoutWidget[] children;
    public int childCount;

    public ChildContainer() {
        // Capacity starts at 4. Only the first childCount slots are used, so loops stop at
        // childCount, not children.length.
        this.children = new LayoutWidget[4];
        this.childCount = 0;
    }

    // Adds the children to the collector, then collects what depends on each child.
    public final void collectDependents(int depth, ChildCollector collector, ArrayList queue) {
        // All children are added first, without duplicates, before any dependent search runs.
        for (int i = 0; i < this.childCount; i++) {
            LayoutWidget child = this.children[i];
            if (!collector.widgets.contains(child)) {
                collector.widgets.add(child);
            }
        }
        for (int i = 0; i < this.childCount; i++) {
            DependencyFinder.findDependents(this.children[i], depth, queue, collector);
        }
    }

    public void onReset() {}
}
