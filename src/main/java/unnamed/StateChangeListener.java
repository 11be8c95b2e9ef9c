package unnamed;

public interface StateChangeListener extends StateObserver {

    /**
     * Called with the fragment and the lifecycle event for each state change.
     */
    public abstract void onStateChanged(w21 childFragment, LifecycleEvent lifecycleEvent);
}
