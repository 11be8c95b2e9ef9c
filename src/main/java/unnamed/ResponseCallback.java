/*
 * Merges a page of commits from a Retrofit answer into CommitDetailsViewModel. It clears loading
 * and refreshing first. Then it either flags a failure, or appends the page, advances the page
 * counter and records whether the last page was reached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers of paged lists; kind picks the list. As far as its callers use it so far: kind 5, a
 * page of CommitDetailsViewModel's commits (a reset replaces the list; a page shorter than
 * pageSize is the last).
 */
public final class ResponseCallback implements Callback {
    public final Object owner;
    public final boolean reset;
    public final int pageSize;
    public final byte kind;

    public ResponseCallback(Object owner, boolean reset, int pageSize, byte kind) {
        this.owner = owner;
        this.reset = reset;
        this.pageSize = pageSize;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // owner is cast whatever the kind, so it must be a CommitDetailsViewModel or a
        // ClassCastException follows.
        CommitDetailsViewModel model = (CommitDetailsViewModel) owner;
        model.loading.setValue(false);
        // Both flags end on every answer, so neither spinner stays up after an error.
        model.refreshing.setValue(false);
        if (!response.isSuccessful() || response.body() == null) {
            model.loadFailed.setValue(true);
            return;
        }
        List page = (List) response.body();
        // A null current list is treated as empty, the same as a reset.
        List all = reset || model.commits.getValue() == null ? new ArrayList() : new ArrayList((List) model.commits.getValue());
        all.addAll(page);
        // The model's page counter moves on only after a good page.
        model.page++;
        // Example: with pageSize 25, a page of 10 or an empty page sets endReached; exactly 25
        // leaves it false until a later, shorter page arrives.
        model.endReached = page.size() < pageSize;
        model.commits.setValue(all);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        CommitDetailsViewModel model = (CommitDetailsViewModel) owner;
        model.loading.setValue(false);
        model.refreshing.setValue(false);
        // The page counter and list stay as they were, so the same page is still the next one to
        // load.
        model.loadFailed.setValue(true);
    }
}
