/*
 * Lifecycle observer with one callback taking a LifecycleOwner and the Lifecycle.Event it
 * reported.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface StateChangeListener extends LifecycleObserver {

    public abstract void onStateChanged(LifecycleOwner childFragment, Lifecycle.Event lifecycleEvent);
}
