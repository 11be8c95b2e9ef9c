package unnamed;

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
        // Until DeferredAction (kind 4 does this on the main thread) is built.
        viewModel.starred.postValue(false);
        viewModel.collaborators.postValue(null);
        return null;
    }
}
