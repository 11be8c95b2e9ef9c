/*
 * Retrofit callback that reports the outcome of adding or removing a dependency to a
 * DependencyPresenter. Mode 0 handles the add request and any other mode handles removal. On
 * success it asks the presenter to update with the stored context, group id, artifact id and
 * dependency id, then posts a message. On an unsuccessful response or a network failure it posts
 * only an error message.
 */
package unnamed;

import android.content.Context;

import org.zenrebex.gitnex.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DependencyCallback implements Callback {

    /**
     * 0 means the call added a dependency; any other value means it removed one.
     */
    public final byte mode;

    public final DependencyPresenter presenter;
    public final Context context;
    public final String groupId;
    public final String artifactId;
    public final long dependencyId;

    public DependencyCallback(DependencyPresenter presenter, Context context, String str, String str2, long j, byte b) {
        this.mode = b;
        this.presenter = presenter;
        this.context = context;
        this.groupId = str;
        this.artifactId = str2;
        this.dependencyId = j;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        byte b = this.mode;
        Context context = this.context;
        DependencyPresenter dependencyPresenter = this.presenter;
        switch (b) {
            case 0:
                dependencyPresenter.messages.setValue(context.getString(R.string.genericServerResponseError));
                return;
            default:
                dependencyPresenter.messages.setValue(context.getString(R.string.genericServerResponseError));
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response res) {
        byte b = this.mode;
        DependencyPresenter dependencyPresenter = this.presenter;
        switch (b) {
            case 0:
                // isSuccessful is true only for HTTP status codes 200 to 299. Any other status
                // posts the add-failed message and leaves repository untouched.
                if (res.isSuccessful()) {
                    // The repository value is reset to an empty list before update runs, so
                    // observers briefly see an empty list before the refreshed data arrives.
                    dependencyPresenter.repository.setValue(new ArrayList<>());
                    dependencyPresenter.update(this.context, this.groupId, this.artifactId, this.dependencyId);
                    dependencyPresenter.messages.setValue(this.context.getString(R.string.dependency_added));
                    return;
                } else {
                    dependencyPresenter.messages.setValue(this.context.getString(R.string.dependency_add_failed));
                    return;
                }
            default:
                // Removal does not clear repository first. It only triggers update and then the
                // removed message.
                if (res.isSuccessful()) {
                    dependencyPresenter.update(this.context, this.groupId, this.artifactId, this.dependencyId);
                    dependencyPresenter.messages.setValue(this.context.getString(R.string.dependency_removed));
                    return;
                } else {
                    dependencyPresenter.messages.setValue(this.context.getString(R.string.dependency_removal_failed));
                    return;
                }
        }
    }
}
