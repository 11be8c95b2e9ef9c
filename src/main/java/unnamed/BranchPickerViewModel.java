/*
 * Pages branches and tags independently: each has a page counter, a loading flag and a last-page
 * flag, and both feed the shared loading and errorMessage. load resets both counters and lists,
 * then requests page 1 of each. Later calls to loadMoreBranches or loadMoreTags append through a
 * Refs callback. createBranch reuses loading and errorMessage and writes its name to result.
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

/**
 * A list of a repository's refs or files: the branch picker's branches and tags (current the ref
 * shown), the files section's entries of a folder (in branches, as EmptyStateBinding 3 loads
 * them), and the branch CreateBranchSheet made (result); loading flag and last error.
 */
public class BranchPickerViewModel extends ViewModel {
    /**
     * Both lists are null until load puts empty lists in them.
     */
    public final MutableLiveData<List<Object>> branches = new MutableLiveData<>();
    public final MutableLiveData<List<Object>> tags = new MutableLiveData<>();
    /**
     * Shared by every request, so it goes false when any one of them answers.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<String> current = new MutableLiveData<>();
    public final MutableLiveData<String> result = new MutableLiveData<>();
    public final MutableLiveData<Boolean> branchesLoading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> branchesLastPage = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> tagsLoading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> tagsLastPage = new MutableLiveData<>(false);
    /**
     * Each counter holds the last page requested; load sets it to 0, so the pre-increment sends
     * page 1 first.
     */
    private int branchesPage;
    private int tagsPage;

    /** The first page of branches and of tags (as many as the server gives at once). */
    public void load(String owner, String repo, Context context) {
        branchesPage = 0;
        tagsPage = 0;
        // Empty lists are set first, so the first pages are appended to nothing.
        branches.setValue(new ArrayList<>());
        tags.setValue(new ArrayList<>());
        loadMoreBranches(owner, repo, context);
        loadMoreTags(owner, repo, context);
    }

    /** The next page of branches, added to those loaded. */
    public void loadMoreBranches(String owner, String repo, Context context) {
        int limit = ActivityStoreProvider.resultLimit(context);
        loading.setValue(true);
        branchesLoading.setValue(true);
        // branchesPage is raised before the request is built, so page 2 is asked for after page 1;
        // onFailure lowers it again.
        ProfileFiles.getApi(context).getBranches(owner, repo, ++branchesPage, limit)
                .enqueue(new Refs(branches, branchesLoading, branchesLastPage, limit, context));
    }

    /** The next page of tags, added to those loaded. */
    public void loadMoreTags(String owner, String repo, Context context) {
        int limit = ActivityStoreProvider.resultLimit(context);
        loading.setValue(true);
        tagsLoading.setValue(true);
        ProfileFiles.getApi(context).getTags(owner, repo, ++tagsPage, limit)
                .enqueue(new Refs(tags, tagsLoading, tagsLastPage, limit, context));
    }

    /** The entries of the folder path ("" the top one) at ref, folders first. */
    public void loadFiles(String owner, String repo, String path, String ref, Context context) {
        loading.setValue(true);
        // The raw Callback cast lets EmptyStateBinding take the contents answer whatever its
        // declared type.
        ProfileFiles.getApi(context).getContents(owner, repo, path, ref).enqueue((Callback) new EmptyStateBinding(this, (byte) 3));
    }

    /** Makes the branch name from the branch, tag or commit source; result is its name. */
    public void createBranch(String owner, String repo, String name, String source, Context context) {
        loading.setValue(true);
        ProfileFiles.getApi(context).createBranch(owner, repo, new CreateBranchOption(name, source)).enqueue(new Callback<TagResult>() {
            @Override
            public void onResponse(Call<TagResult> call, Response<TagResult> response) {
                loading.setValue(false);
                if (response.isSuccessful() && response.body() != null) {
                    // A good answer with a body stores the new branch's name in result for
                    // observers.
                    result.setValue(response.body().getName());
                } else if (response.code() == 409) {
                    errorMessage.setValue(context.getString(R.string.branchExistsError));
                } else {
                    errorMessage.setValue(context.getString(R.string.genericServerResponseError));
                }
            }

            @Override
            public void onFailure(Call<TagResult> call, Throwable t) {
                loading.setValue(false);
                errorMessage.setValue(t.getMessage());
            }
        });
    }

    /** Adds a page of refs to target; a page shorter than limit is the last. */
    private final class Refs implements Callback<List<TagResult>> {
        private final MutableLiveData<List<Object>> target;
        private final MutableLiveData<Boolean> pageLoading;
        private final MutableLiveData<Boolean> lastPage;
        private final int limit;
        private final Context context;

        /**
         * Each request gets its own Refs, which knows the list, flags and page size it belongs to.
         */
        Refs(MutableLiveData<List<Object>> target, MutableLiveData<Boolean> pageLoading, MutableLiveData<Boolean> lastPage, int limit, Context context) {
            this.target = target;
            this.pageLoading = pageLoading;
            this.lastPage = lastPage;
            this.limit = limit;
            this.context = context;
        }

        @Override
        public void onResponse(Call<List<TagResult>> call, Response<List<TagResult>> response) {
            loading.setValue(false);
            pageLoading.setValue(false);
            // Copies what is loaded, or an empty list if nothing is, so the new page is appended
            // and observers get a new object.
            List<Object> list = new ArrayList<>(target.getValue() == null ? List.of() : target.getValue());
            if (response.isSuccessful() && response.body() != null) {
                list.addAll(response.body());
                // A page shorter than limit marks the end. With limit 50, 37 refs set lastPage
                // true, while exactly 50 leave it false, so paging may continue.
                lastPage.setValue(response.body().size() < limit);
            } else {
                // An error answer also marks lastPage true, as a short page would.
                lastPage.setValue(true);
                errorMessage.setValue(context.getString(R.string.genericServerResponseError));
            }
            // The list is written back even on error, unchanged, so observers are still called.
            target.setValue(list);
        }

        @Override
        public void onFailure(Call<List<TagResult>> call, Throwable t) {
            loading.setValue(false);
            pageLoading.setValue(false);
            // A transport failure undoes the page increment, so the next call asks for the same
            // page again; lastPage is left as it was.
            if (target == branches) branchesPage--; else tagsPage--;
            errorMessage.setValue(t.getMessage());
        }
    }
}
