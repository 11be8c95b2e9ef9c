/*
 * Holds issue-list screen state as LiveData and starts paged issue requests. reloadIssues resets
 * paging, builds filter arguments from filterState, then calls fetchIssues for page 1 with replace
 * true. fetchIssues and loadIssuesPage each raise a loading flag and enqueue an IssuesCallback,
 * tagged 0 for listIssues and 1 for searchIssues, passing along their replace or initial-load
 * flag.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.models.IssueFilterState;

public class IssuesViewModel extends ViewModel {

    public final MutableLiveData<List<Object>>  issues = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean>       loadingMore   = new MutableLiveData<>(false);
    public final MutableLiveData<String>        refreshState  = new MutableLiveData<>();
    public final MutableLiveData<Boolean>       refreshing    = new MutableLiveData<>(false);

    public final MutableLiveData<List<String>>  labelOptions  = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean>       loadingPage   = new MutableLiveData<>(false);
    public final MutableLiveData<List<String>>  milestoneOptions = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean>       filterLoading = new MutableLiveData<>(false);

    public final IssueFilterState filterState = new IssueFilterState();

    /**
     * totalCount starts at -1, as do the page and pageSize fields below.
     */
    public final MutableLiveData<Integer> totalCount = new MutableLiveData<>(-1);

    public int     page             = -1;
    public boolean lastPageReached  = false;
    public int     pageSize         = -1;
    public boolean searchActive     = false;

    public final void reloadIssues(int tabPosition, Context context, String ownerLogin, String repositoryName) {

        // Clearing lastPageReached lets later non-replacing loads run again; the page field goes
        // back to -1 while the request below asks for page 1.
        lastPageReached = false;
        page = -1;

        labelOptions.setValue(new ArrayList<>());
        filterLoading.setValue(false);

        IssueFilterState filter = filterState;
        // Empty selections become null rather than empty strings; for example, labels [bug, ui]
        // join to "bug,ui".
        String labels = filter.selectedLabels.isEmpty() ? null : String.join(",", filter.selectedLabels);
        String query = filter.query.isEmpty() ? null : filter.query;

        fetchIssues(context, ownerLogin, repositoryName,
                filter.state, labels, query, filter.milestoneTitle,
                filter.mentionedBy, 1, tabPosition, true);
    }

    public final void fetchIssues(Context context, String owner, String repo,
                                   String state, String labels, String query,
                                   String milestones, String mentioned, int page,
                                   int tabPosition, boolean replace) {
        // A replacing load always goes ahead, even while a page is loading or after the last page;
        // these two checks drop only appends.
        if (Boolean.TRUE.equals(loadingPage.getValue()) && !replace) return;
        if (!replace && lastPageReached) return;

        // This method only sets loadingPage to true; its page parameter shadows the field, which
        // stays unchanged.
        loadingPage.setValue(true);
        var call = ProfileFiles.getApi(context).listIssues(
                owner, repo, state, labels, query, "issues",
                milestones, null, null, null, null, mentioned, page, tabPosition);
        call.enqueue(new IssuesCallback(this, replace, tabPosition, (byte) 0));
    }

    public final void loadIssuesPage(Context context, String ownerLogin, String repositoryName,
                                      Boolean isIssue, Boolean isPull, int page,
                                      int tabPosition, boolean initialLoad) {

        // Skips while loadingMore is true, and skips later pages while searchActive is set; an
        // initial load bypasses only the search check.
        if (Boolean.TRUE.equals(loadingMore.getValue()) || (!initialLoad && searchActive)) return;

        loadingMore.setValue(true);
        var call = ProfileFiles.getApi(context).searchIssues(repositoryName, null, null, ownerLogin, "issues", null, null, isIssue, isPull, null, null, null, null, null, null, page, tabPosition);
        call.enqueue(new IssuesCallback(this, initialLoad, tabPosition, (byte) 1));
    }
}
