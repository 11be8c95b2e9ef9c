/*
 * Dependency anchor whose run type depends on the run's direction, and which takes a value once
 * and then notifies each listener.
 */
package unnamed;

public class ObserverSet extends WidgetAnchor {
    public int pendingCount;

    public ObserverSet(DependencyRun run) {
        super(run);
        if(run instanceof HorizontalRun) {
            // Run type 2 marks horizontal runs; every other run gets 3.
            this.runType = 2;
            return;
        }

        this.runType = 3;
    }

    @Override
    public final void resolve(int value) {
        // Later calls are ignored, so the first value wins and listeners fire only once.
        if(this.resolved) {
            return;
        }

        this.resolved = true;
        this.value = value;
        for(Object listener: this.listeners) {
            ((MeasureContext)listener).apply(((MeasureContext)listener));
        }
    }
}
