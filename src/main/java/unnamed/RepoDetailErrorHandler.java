/*
 * Error step of a README load: whatever the Throwable, apply schedules DeferredAction kind 4 for
 * the view model on the main thread, then returns the null that a Void result requires.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Function;

/** Ends a README load that failed (kind 2): the README stays hidden. */
public final class RepoDetailErrorHandler implements Function<Throwable, Void> {
    public final RepoDetailViewModel viewModel;
    public final byte kind;

    public RepoDetailErrorHandler(RepoDetailViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Void apply(Throwable error) {
        new Handler(Looper.getMainLooper()).post(new DeferredAction(viewModel, (byte) 4));
        return null;
    }
}
