/*
 * Holds the dependency sheet's LiveData and fills it from enqueued Retrofit calls.
 * loadDependencies fills b, search fills c, and update reloads b. change sends an add or a remove
 * and hands the reply to DependencyCallback. d and f are true while their call runs and go false
 * in both callbacks. Errors reach g as localized strings. repository and messages are the same
 * objects as c and g, so observing either name sees the same values.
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
 * The dependencies sheet's state: the issues this one depends on (b), the issues found to add (c,
 * also named repository), loading (d), searching (f) and messages (g, also named messages).
 */
public class DependencyPresenter extends ViewModel {
    /**
     * The lists start empty and the flags false, so observers get a usable value before the first
     * reply; g starts with no value.
     */
    public final MutableLiveData<List<Issue>> b = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<Issue>> c = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> d = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> f = new MutableLiveData<>(false);
    public final MutableLiveData<String> g = new MutableLiveData<>();
    public final MutableLiveData<List<Issue>> repository = c;
    public final MutableLiveData<String> messages = g;

    /** Loads the issues that issue index of owner/repo depends on. */
    public void loadDependencies(Context context, String owner, String repo, long index) {
        // LiveData.setValue must run on the main thread, so this is called from the UI.
        d.setValue(true);
        // Only page 1 is requested, sized by resultLimit; dependencies beyond that count are not
        // loaded.
        ProfileFiles.getApi(context).getIssueDependencies(owner, repo, index, 1, ActivityStoreProvider.resultLimit(context)).enqueue(new Callback<List<Issue>>() {
            @Override
            public void onResponse(Call<List<Issue>> call, Response<List<Issue>> response) {
                d.setValue(false);
                // An HTTP error or an empty body gives genericError. A network or conversion
                // failure lands in onFailure and gives genericServerResponseError instead.
                if (response.isSuccessful() && response.body() != null) {
                    b.setValue(response.body());
                } else {
                    g.setValue(context.getString(R.string.genericError));
                }
            }

            @Override
            public void onFailure(Call<List<Issue>> call, Throwable t) {
                d.setValue(false);
                g.setValue(context.getString(R.string.genericServerResponseError));
            }
        });
    }

    /** After a dependency was added or removed: the list loads again. */
    public void update(Context context, String owner, String repo, long index) {
        loadDependencies(context, owner, repo, index);
    }

    /** The open issues whose title or text has the query, to add as dependencies. */
    public void search(Context context, String query) {
        f.setValue(true);
        // Page 1 of open issues only, sized by resultLimit like the dependency list.
        ProfileFiles.getApi(context).searchIssues("open", "issues", query, null, null, null, 1, ActivityStoreProvider.resultLimit(context)).enqueue(new Callback<List<Issue>>() {
            @Override
            public void onResponse(Call<List<Issue>> call, Response<List<Issue>> response) {
                f.setValue(false);
                // Unlike loadDependencies, a reply without a body posts no message. Since Retrofit
                // gives no body for an HTTP error, an error also just clears the results to an
                // empty list.
                c.setValue(response.body() == null ? new ArrayList<>() : response.body());
            }

            @Override
            public void onFailure(Call<List<Issue>> call, Throwable t) {
                f.setValue(false);
                g.setValue(context.getString(R.string.genericServerResponseError));
            }
        });
    }

    /** Adds (add) or removes the dependency of issue index of owner/repo on the other issue. */
    public void change(Context context, String owner, String repo, long index, Issue other, boolean add) {
        // other's repository is dereferenced to name it, so other.getRepository() must be
        // non-null. The link is always added to or removed from issue index of owner/repo.
        // DependencyCallback gets kind 0 for an add and 1 for a remove.
        IssueMeta meta = new IssueMeta(other.getRepository().getOwner(), other.getRepository().getName(), other.getNumber());
        (add ? ProfileFiles.getApi(context).addIssueDependency(owner, repo, index, meta) : ProfileFiles.getApi(context).removeIssueDependency(owner, repo, index, meta))
                .enqueue(new DependencyCallback(this, context, owner, repo, index, add ? (byte) 0 : (byte) 1));
    }
}
