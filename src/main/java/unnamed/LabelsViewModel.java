/*
 * Manages the labels of either an organization or a repository: a non-null org picks the
 * organization endpoints, otherwise repository must be set before any call. load asks for page 1
 * up to limit and publishes the list, the loading flag or an error through LiveData. save and
 * delete send their requests through run, which reloads with the same limit after any HTTP answer.
 * An error is the HTTP code as text or the exception's message.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The labels of an organization (org) or of a repository (repository): listed, created, edited
 * and deleted; after each change the list is read again.
 */
public class LabelsViewModel extends ViewModel {
    public final MutableLiveData<List<Label>> labels = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<String> error = new MutableLiveData<>();
    /**
     * When non-null, every request goes to the organization endpoints and repository is ignored.
     */
    public String org;
    public RepositoryContext repository;

    public void load(Context context, int limit) {
        // Only load sets loading, and both of its callbacks clear it, so save and delete show
        // loading only once their reload starts.
        loading.setValue(true);
        // Always page 1, so at most limit labels are listed and no further pages are asked for.
        Call<List<Label>> call = org != null ? ProfileFiles.getApi(context, OrganizationApi.class).getOrgLabels(org, 1, limit)
                : ProfileFiles.getApi(context).getRepoLabels(repository.getOwner(), repository.getName(), 1, limit);
        call.enqueue(new Callback<List<Label>>() {
            @Override
            public void onResponse(Call<List<Label>> call, Response<List<Label>> response) {
                loading.setValue(false);
                if (response.isSuccessful() && response.body() != null) {
                    labels.setValue(response.body());
                } else {
                    // Observers get only the status code, for example "404"; the error body is not
                    // read.
                    error.setValue(String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<List<Label>> call, Throwable t) {
                loading.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /** Creates (label null) or edits the label; the list is read again after. */
    public void save(Context context, Label label, String name, String color, String description, boolean exclusive, int limit) {
        Call<?> call;
        if (label == null) {
            CreateLabelRequest body = new CreateLabelRequest();
            body.name = name;
            // The colour is taken without '#' and sent with one; for example, "e11d48" is sent as
            // "#e11d48".
            body.color = "#" + color;
            body.description = description;
            body.exclusive = exclusive;
            call = org != null ? ProfileFiles.getApi(context, OrganizationApi.class).createOrgLabel(org, body)
                    : ProfileFiles.getApi(context).createRepoLabel(repository.getOwner(), repository.getName(), body);
        } else {
            EditLabelRequest body = new EditLabelRequest();
            body.name = name;
            body.color = "#" + color;
            body.description = description;
            body.exclusive = exclusive;
            // An edit addresses the label by its id, so the label passed in must carry the id the
            // server gave it.
            call = org != null ? ProfileFiles.getApi(context, OrganizationApi.class).editOrgLabel(org, label.getId(), body)
                    : ProfileFiles.getApi(context).editRepoLabel(repository.getOwner(), repository.getName(), label.getId(), body);
        }
        run(context, call, limit);
    }

    public void delete(Context context, Label label, int limit) {
        run(context, org != null ? ProfileFiles.getApi(context, OrganizationApi.class).deleteOrgLabel(org, label.getId())
                : ProfileFiles.getApi(context).deleteRepoLabel(repository.getOwner(), repository.getName(), label.getId()), limit);
    }

    private void run(Context context, Call call, int limit) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // A failed save or delete still reloads, so the list shows the server's state
                // alongside the error.
                if (!response.isSuccessful()) {
                    error.setValue(String.valueOf(response.code()));
                }
                load(context, limit);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A transport failure does not reload, so the list keeps what was last loaded.
                error.setValue(t.getMessage());
            }
        });
    }
}
