package unnamed;

import java.util.ArrayList;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.Grouping;
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;

// Widget that holds an array of child widgets.
public abstract class ChildContainer extends ConstraintWidget {
    public ConstraintWidget[] children;
    public int childCount;

    public ChildContainer() {
        // Capacity starts at 4. Only the first childCount slots are used, so loops stop at
        // childCount, not children.length.
        this.children = new ConstraintWidget[4];
        this.childCount = 0;
    }

    // Adds the children to the collector, then collects what depends on each child.
    public final void collectDependents(int depth, WidgetGroup collector, ArrayList queue) {
        // All children are added first, without duplicates, before any dependent search runs.
        for (int i = 0; i < this.childCount; i++) {
            ConstraintWidget child = this.children[i];
            collector.add(child);
        }
        for (int i = 0; i < this.childCount; i++) {
            Grouping.findDependents(this.children[i], depth, queue, collector);
        }
    }

    public void onReset() {}
}
