/*
 * Loads the signed-in user's issues and pull requests across repositories through searchIssues,
 * page by page. Each method turns its filter into true-or-null search flags, and answer sends the
 * request. The reply is published in issues, either replacing the list or appended to it. Both
 * paths share the loading and error LiveData.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The signed-in user's issues across repositories (repos/issues/search), page by page. */
public class MyIssuesViewModel extends ViewModel {
    /**
     * Starts as an empty list and is only ever set to a non-null list, so answer can copy it
     * without a null check.
     */
    public final MutableLiveData<List<Issue>> issues = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<String> error = new MutableLiveData<>();

    /**
     * Loads page of the issues filterType names ("created_by_me" or "assignedToMe"; mentioning the
     * user when mentionedFilter is "true") in issueState, with the text searchQuery; reset starts the
     * list again.
     */
    public void loadMoreIssues(Context context, String filterType, String issueState, String searchQuery, String mentionedFilter, int page, int resultLimit, boolean reset) {
        loading.setValue(true);
        // Mentioned wins over the type: when mentionedFilter is "true", the created and assigned
        // flags are both null whatever filterType says.
        boolean mentioned = "true".equals(mentionedFilter);
        // Flags not in use go as null rather than false; for example, filterType "assignedToMe"
        // without mentions sends only assigned as true.
        Boolean created = !mentioned && "created_by_me".equals(filterType) ? Boolean.TRUE : null;
        Boolean assigned = !mentioned && "assignedToMe".equals(filterType) ? Boolean.TRUE : null;
        answer(context, ProfileFiles.getApi(context).searchIssues(issueState, "issues", searchQuery, created, assigned, mentioned ? Boolean.TRUE : null, page, resultLimit), reset);
    }

    /**
     * Loads page of the user's pull requests in state with the text query, of the filter: "assigned"
     * to the user, "created" by them, "mentioned" them, "review_requested" of them or "reviewed" by them.
     */
    public void loadPullRequests(Context context, String filter, String state, String query, int page, int resultLimit, boolean reset) {
        loading.setValue(true);
        // A different searchIssues overload with positional arguments; the five filter flags sit
        // in the order assigned, created, mentioned, review_requested and reviewed, and at most
        // one of them is true.
        answer(context, ProfileFiles.getApi(context).searchIssues(state, null, null, query, "pulls", null, null, flag(filter, "assigned"), flag(filter, "created"),
                flag(filter, "mentioned"), flag(filter, "review_requested"), flag(filter, "reviewed"), null, null, null, page, resultLimit), reset);
    }

    private static Boolean flag(String filter, String name) {
        // True only for an exact match; any other filter, null included, leaves every flag null,
        // so no filter flag is sent at all.
        return name.equals(filter) ? Boolean.TRUE : null;
    }

    /** The page into issues (after the ones held, unless reset), or the error. */
    private void answer(Context context, Call<List<Issue>> call, boolean reset) {
        call.enqueue(new Callback<List<Issue>>() {
            @Override
            public void onResponse(Call<List<Issue>> call, Response<List<Issue>> response) {
                loading.setValue(false);
                if (response.isSuccessful() && response.body() != null) {
                    // Without reset, a new page is added after a copy of the held list, and
                    // observers get a new list object.
                    List<Issue> list = reset ? new ArrayList<>() : new ArrayList<>(issues.getValue());
                    list.addAll(response.body());
                    issues.setValue(list);
                } else {
                    // An unsuccessful reply shows the generic error, and a failed request shows
                    // the server-response error; neither gives the status code.
                    error.setValue(context.getString(R.string.genericError));
                }
            }

            @Override
            public void onFailure(Call<List<Issue>> call, Throwable t) {
                loading.setValue(false);
                error.setValue(context.getString(R.string.genericServerResponseError));
            }
        });
    }
}
