/*
 * Each operation of the create-release sheet goes through send. send sets the loading flag,
 * enqueues the Retrofit call, and on the answer clears the flag and then sets either the result or
 * the error. Each of the three operations has its own three live data, so a tag answer never
 * reaches a release observer. Retrofit on Android delivers callbacks on the main thread, which is
 * why setValue can be used inside them.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Map;


import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The create-release sheet's work: making a tag, making a release, changing one; each has its
 * result, error ("UNAUTHORIZED", the tag-exists text or the server's message) and loading state.
 */
public class ReleaseViewModel extends ViewModel {

    public final MutableLiveData<TagResult> tagCreateResult = new MutableLiveData<>();
    public final MutableLiveData<String> tagCreateError = new MutableLiveData<>();
    /**
     * The loading flags start false, so observers show no spinner before a request is made.
     */
    public final MutableLiveData<Boolean> tagCreateLoading = new MutableLiveData<>(false);
    public final MutableLiveData<ReleaseItem> releaseCreateResult = new MutableLiveData<>();
    public final MutableLiveData<String> releaseCreateError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> releaseCreateLoading = new MutableLiveData<>(false);
    public final MutableLiveData<ReleaseItem> releaseUpdateResult = new MutableLiveData<>();
    public final MutableLiveData<String> releaseUpdateError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> releaseUpdateLoading = new MutableLiveData<>(false);

    /** Makes the tag at the branch (null: the default branch), with the message. */
    public void createTag(Context context, String owner, String repo, String tagName, String target, String message) {
        // Map.of rejects null values, so a null branch is sent as an empty string; tagName and
        // message must not be null either.
        send(ProfileFiles.getApi(context).createTag(owner, repo, Map.of("tag_name", tagName, "target", target == null ? "" : target,
                "message", message)), context, tagCreateResult, tagCreateError, tagCreateLoading);
    }

    public void createRelease(Context context, String owner, String repo, ReleaseItem release) {
        send(ProfileFiles.getApi(context).createRelease(owner, repo, release), context, releaseCreateResult, releaseCreateError, releaseCreateLoading);
    }

    public void updateRelease(Context context, String owner, String repo, long id, ReleaseItem release) {
        send(ProfileFiles.getApi(context).editRelease(owner, repo, id, release), context, releaseUpdateResult, releaseUpdateError, releaseUpdateLoading);
    }

    private <T> void send(Call<T> call, Context context, MutableLiveData<T> result, MutableLiveData<String> error, MutableLiveData<Boolean> loading) {
        // Set before enqueue so the spinner shows while the request is in flight.
        loading.setValue(true);
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Cleared before the result or error is set, so observers of the outcome already
                // see loading as false.
                loading.setValue(false);
                if (response.isSuccessful()) {
                    result.setValue(response.body());
                } else if (response.code() == 401) {
                    error.setValue("UNAUTHORIZED");
                } else if (response.code() == 409) {
                    error.setValue(context.getString(R.string.tagNameConflictError));
                } else {
                    error.setValue(ViewBase.errorMessage(response, context));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // A network failure or an answer that cannot be read gives the generic message.
                loading.setValue(false);
                error.setValue(context.getString(R.string.genericServerResponseError));
            }
        });
    }
}
