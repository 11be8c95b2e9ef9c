/*
 * Mutable holder for one measurement's sizes, limits and flags, plus a dependency node and a list
 * of children. It has no behaviour, so callers own every update.
 */
package unnamed;

import java.util.ArrayList;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;

public final class MeasureState {
    public int dimension;
    public int lastSize;
    public int maxSize;
    public int minSize;
    public DependencyNode dependencyNode;
    public int[] dimensions = null;
    public boolean wrapped = false;
    public int count = 0;
    public boolean resolved;
    public int offset;
    public final ArrayList children = new ArrayList();
}
