/*
 * Retrofit callback for watch and unwatch requests on a repository; type 0 handles unwatching and
 * any other value watching. Both paths clear watchPending first. On success they update
 * watchingCache, the watching value and a success message id. The watcher count is adjusted only
 * when the cache held the opposite known state. Transport failures set a generic error message,
 * and unexpected status codes go to handleLoadError.
 */
package unnamed;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.RepoDetailActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WatchCallback implements Callback {

    public final RepoDetailViewModel viewModel;
    public final RepoDetailActivity context;
    public final byte type;

    public WatchCallback(RepoDetailViewModel vm, RepoDetailActivity context, byte type) {
        this.type = type;
        this.viewModel = vm;
        this.context = context;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // Both branches set the same pending flag and generic error.
        switch (type) {
            
            case 0:
            viewModel.watchPending.setValue(false);
            viewModel.errorMessage.setValue(context.getString(R.string.genericServerResponseError));
            break;

            default:
            viewModel.watchPending.setValue(false);
            viewModel.errorMessage.setValue(context.getString(R.string.genericServerResponseError));
            break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (type) {
            
            case 0: // unwatchRepository
            viewModel.watchPending.setValue(false);
            int code = response.code();
            // Only 204 counts as a successful unwatch; every other code, 200 included, goes to
            // handleLoadError.
            if (code == 204) {
                // A null cache means the prior state is unknown, so the count is left alone. A
                // cache that is already false also leaves it, so the count is not lowered twice.
                if (viewModel.watchingCache != null && viewModel.watchingCache) {
                    viewModel.adjustWatcherCount(false);
                }
                viewModel.watchingCache = false;
                viewModel.watching.setValue(false);
                viewModel.messageId.setValue(R.string.unWatchRepositorySuccess);

            }
            else {
                viewModel.handleLoadError(context, code);
            }
            break;

            default: // watchRepository
            viewModel.watchPending.setValue(false);
            okhttp3.Response http = response.raw();
            final int status = http.code();
            // Needs exactly 200; other 2xx codes are handled as errors.
            if (http.isSuccessful() && status == 200) {
                // Mirrors the unwatch path: the count is raised only when the cache is known to be
                // false.
                if ((viewModel.watchingCache != null && !viewModel.watchingCache)) {
                    viewModel.adjustWatcherCount(true);
                }
                viewModel.watchingCache = true;
                viewModel.watching.setValue(true);
                viewModel.messageId.setValue(R.string.watchRepositorySuccess);

            }
            else {
                viewModel.handleLoadError(context, status);
            }
            break;
        }
    }
}
