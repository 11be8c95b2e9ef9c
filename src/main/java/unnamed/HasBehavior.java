/*
 * Exposes a CoordinatorLayout behavior from whatever type implements it.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public interface HasBehavior {
    CoordinatorLayout.Behavior getBehavior();
}
