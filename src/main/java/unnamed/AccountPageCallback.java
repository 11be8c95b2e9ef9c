/*
 * Receives one account's page of notification threads for a round that asks several accounts at
 * once. Every callback of the round shares the results list and the one-element completed counter.
 * Each reply updates PinnedRepoState's paging maps for its account or records a failure. The reply
 * that completes the round merges, sorts and publishes the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.models.NotificationItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One account's reply to a page of the unified notifications list. The replies of one round share
 * results and completed; when the last has come, the round's threads join the list, newest first.
 */
public final class AccountPageCallback implements Callback<List<NotificationThread>> {

    private final PinnedRepoState state;
    private final ArrayList<NotificationItem> results;
    private final UserAccount account;
    private final int page;
    /**
     * Uses a one-element array so every callback of the round increments the same counter.
     * Retrofit on Android delivers callbacks on the main thread, so the increments do not overlap.
     */
    private final int[] completed;
    private final int accountCount;

    public AccountPageCallback(PinnedRepoState state, ArrayList<NotificationItem> results, UserAccount account, int page, int[] completed, int accountCount) {
        this.state = state;
        this.results = results;
        this.account = account;
        this.page = page;
        this.completed = completed;
        this.accountCount = accountCount;
    }

    @Override
    public void onResponse(Call<List<NotificationThread>> call, Response<List<NotificationThread>> response) {
        if (response.isSuccessful() && response.body() != null) {
            for (NotificationThread thread : response.body()) {
                results.add(new NotificationItem(account, thread));
            }
            // The next page is recorded only on success, so a failed account asks for the same
            // page again in the next round.
            state.pageByAccount.put(account.getAccountId(), page + 1);
            // A full page means there may be more: with pageSize 25, 25 threads leaves more to
            // load, while 24 ends this account.
            state.hasMoreByAccount.put(account.getAccountId(), response.body().size() >= state.pageSize);
        } else {
            state.addFailure(account.getAccountId());
        }
        done();
    }

    @Override
    public void onFailure(Call<List<NotificationThread>> call, Throwable t) {
        state.addFailure(account.getAccountId());
        done();
    }

    private void done() {
        // Successes and failures are both counted, so the round still finishes when some accounts
        // fail. For example, with 3 accounts the third reply publishes.
        completed[0]++;
        if (completed[0] < accountCount) {
            return;
        }
        // Keeps the items already shown and appends this round's, then sorts the merged list once.
        List<NotificationItem> list = new ArrayList<>();
        if (state.unifiedItems.getValue() != null) {
            list.addAll(state.unifiedItems.getValue());
        }
        list.addAll(results);
        list.sort(new ComparatorByKind((byte) 4));
        // Loading is cleared before the new list is posted, so observers of the items see loading
        // already off.
        state.isLoadingUnified = false;
        state.unifiedLoading.setValue(false);
        state.unifiedItems.setValue(list);
        state.unifiedLoaded.setValue(true);
    }
}
