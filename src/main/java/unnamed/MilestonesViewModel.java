/*
 * Loads a repository's milestones of one state, page by page, and publishes the whole list through
 * LiveData. Each reply either starts the list anew or appends to the one held. Failures are
 * published through error as text.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A repository's milestones of a state ("open", "closed" or "all"), page by page. */
public class MilestonesViewModel extends ViewModel {
    public final MutableLiveData<List<Milestone>> milestones = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public final MutableLiveData<String> error = new MutableLiveData<>();

    /** The page; reset starts the list anew, else the page is added to it. */
    public void loadMoreMilestones(Context context, String owner, String repo, String state, int page, int limit, boolean reset) {
        // Set before the request; both reply paths clear it again.
        isLoading.setValue(true);
        ProfileFiles.getApi(context).getRepoMilestones(owner, repo, state, page, limit).enqueue(new Callback<List<Milestone>>() {
            @Override
            public void onResponse(Call<List<Milestone>> call, Response<List<Milestone>> response) {
                isLoading.setValue(false);
                if (response.isSuccessful() && response.body() != null) {
                    // Appends to a copy of the held list, so observers always get a new object: 20
                    // held plus a page of 20 publish a list of 40.
                    List<Milestone> list = reset || milestones.getValue() == null ? new ArrayList<>() : new ArrayList<>(milestones.getValue());
                    list.addAll(response.body());
                    milestones.setValue(list);
                } else {
                    // Only the HTTP status code is published, as text such as "404".
                    error.setValue(String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<List<Milestone>> call, Throwable t) {
                isLoading.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }
}
