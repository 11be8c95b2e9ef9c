/*
 * All view model updates here use postValue, since everything after the first check runs on a new
 * worker thread. Every path ends in done, which clears loading and saving.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.models.TimelineItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A page of an issue's timeline (kind 3, the one kind its callers use): the reactions and
 * attachments of its comments are loaded (DispatchTask, in parallel) before the page is added to
 * the view model's pending list, or replaces it when reload is set.
 */
public final class CommentsPageCallback implements Callback<List<TimelineItem>> {

    public final IssueCommentViewModel viewModel;
    public final Context context;
    public final boolean reload;
    public final byte kind;

    public CommentsPageCallback(IssueCommentViewModel viewModel, Context context, boolean reload, byte kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.reload = reload;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<List<TimelineItem>> call, Response<List<TimelineItem>> response) {
        List<TimelineItem> page = response.body();
        if (!response.isSuccessful() || page == null) {
            // A failed code or a null body ends here with the page counter untouched; 401 maps to
            // "UNAUTHORIZED".
            done(response.code() == 401 ? "UNAUTHORIZED" : context.getString(R.string.genericError));
            return;
        }
        new Thread(() -> {
            List<TimelineItem> comments = new ArrayList<>();
            for (TimelineItem item : page) {
                if (item.isComment()) {
                    comments.add(item);
                }
            }
            // One count per comment item; await returns once the count reaches zero, and with no
            // comments it is zero from the start.
            CountDownLatch latch = new CountDownLatch(comments.size());
            for (TimelineItem item : comments) {
                BackgroundLoader.executor.execute(new DispatchTask(viewModel, context, item, latch, (byte) 6));
            }
            try {
                latch.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag and goes on with the page as it is, even if some
                // tasks have not finished.
                Thread.currentThread().interrupt();
            }
            ArrayList<TimelineItem> items = new ArrayList<>();
            // With 30 items pending and a page of 20, pending becomes 50 items, or just the 20
            // when reload is set.
            if (!reload && viewModel.pending.getValue() != null) {
                items.addAll((Collection<TimelineItem>) viewModel.pending.getValue());
            }
            items.addAll(page);
            // A full page means more may follow.
            viewModel.hasMore = page.size() >= viewModel.attachmentCount;
            // The page number advances on reload too.
            viewModel.page = viewModel.page + 1;
            viewModel.pending.postValue(items);
            done(null);
        }).start();
    }

    @Override
    public void onFailure(Call<List<TimelineItem>> call, Throwable t) {
        done(t.getMessage());
    }

    private void done(String error) {
        // done also runs on the worker thread, so only postValue is used here.
        viewModel.loading.postValue(Boolean.FALSE);
        viewModel.saving.postValue(Boolean.FALSE);
        if (error != null) {
            viewModel.errorState.postValue(error);
        }
    }
}
