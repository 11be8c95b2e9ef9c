/*
 * Holds the notifications screen's data in LiveData. There are two modes. loadMore pages the
 * active account's threads into groupedItems. loadUnified asks every signed-in account for its
 * first page and hands the replies to AccountPageCallback, which shares the results list and a
 * completion counter. pageByAccount, hasMoreByAccount and the failure counts track the unified
 * pages; hasMorePages reads them. markThread and markAllRead send status changes, and
 * DownloadCallback or DeepLinkCallback report the result back into this state.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.models.NotificationItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The notifications list's state: the threads of the account in use, page by page (shown grouped
 * per repository), or those of every signed-in account at once (unified, each account paged on its
 * own, newest first); and the outcome of marking threads (success, errorMessage).
 */
public class PinnedRepoState extends ViewModel {

    /**
     * Filled by loadMore; a refresh replaces it, and later pages are added to a copy of it.
     */
    public final MutableLiveData<List<NotificationThread>> groupedItems = new MutableLiveData<>();
    /**
     * Emptied at the start of loadUnified.
     */
    public final MutableLiveData<List<NotificationItem>> unifiedItems = new MutableLiveData<>();
    /** True once a load has ended, so an empty list means there is nothing. */
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>();
    public final MutableLiveData<Boolean> unifiedLoaded = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> unifiedLoading = new MutableLiveData<>(false);
    /** True after threads were marked, until the list and the badge are refreshed. */
    public final MutableLiveData<Boolean> success = new MutableLiveData<>();
    /**
     * Holds the HTTP code as "Error: <code>", or the exception message if the request itself
     * failed.
     */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * The page limit sent with every request; also the size that tells a short, last page from a
     * full one.
     */
    public long pageSize = 25;
    /**
     * Set by each loadMore reply; an error also sets it, so paging stops after a failed page.
     */
    public boolean isLastPage;
    public boolean isLoadingUnified;
    /**
     * Unified paging state per account id. loadUnified clears it before requesting page 1 for
     * every account.
     */
    public final Map<Integer, Integer> pageByAccount = new HashMap<>();
    public final Map<Integer, Boolean> hasMoreByAccount = new HashMap<>();
    /**
     * Per-account failure counts for unified loading; an account with three or more failures no
     * longer counts as having pages left.
     */
    private final Map<Integer, Integer> failures = new HashMap<>();

    /** Only "read" asks for read threads, any other filter for unread ones; pinned ones always. */
    public static List<String> statusTypes(String statusFilter) {
        return "read".equals(statusFilter) ? Arrays.asList("pinned", "read") : Arrays.asList("pinned", "unread");
    }

    /**
     * Returns 0 for an account that has no failures recorded.
     */
    public int getFailureCount(int accountId) {
        return failures.getOrDefault(accountId, 0);
    }

    public void addFailure(int accountId) {
        failures.put(accountId, getFailureCount(accountId) + 1);
    }

    /** Whether an account with fewer than three failures has pages left. */
    public boolean hasMorePages() {
        // Accounts marked false are skipped, and an empty map gives false. For example, account 1
        // with pages left but three failures, and account 2 with no pages left, gives false.
        for (Map.Entry<Integer, Boolean> entry : hasMoreByAccount.entrySet()) {
            if (entry.getValue() && getFailureCount(entry.getKey()) < 3) {
                return true;
            }
        }
        return false;
    }

    /** Loads a page of the account in use's threads; refresh starts the list over. */
    public void loadMore(Context context, String statusFilter, int page, boolean refresh) {
        loading.setValue(true);
        // The status filter is sent as repeated status-types values, for example
        // status-types=pinned&status-types=unread; the null parameters are left out of the query.
        ProfileFiles.getApi(context).getNotifications(false, statusTypes(statusFilter), null, null, null, page, (int) pageSize)
                .enqueue(new Callback<List<NotificationThread>>() {
                    @Override
                    public void onResponse(Call<List<NotificationThread>> call, Response<List<NotificationThread>> response) {
                        List<NotificationThread> list = new ArrayList<>();
                        // Refresh starts from an empty list; otherwise the page is added after the
                        // threads already held.
                        if (!refresh && groupedItems.getValue() != null) {
                            list.addAll(groupedItems.getValue());
                        }
                        if (response.isSuccessful() && response.body() != null) {
                            list.addAll(response.body());
                            // A page shorter than pageSize is the last one. If 25 are asked for
                            // and 10 return, paging stops; exactly 25 means one more page is
                            // requested, and it may come back empty.
                            isLastPage = response.body().size() < pageSize;
                        } else {
                            isLastPage = true;
                            errorMessage.setValue("Error: " + response.code());
                        }
                        // The list is set before loaded, so observers of loaded already find the
                        // new list in groupedItems.
                        loading.setValue(false);
                        groupedItems.setValue(list);
                        loaded.setValue(true);
                    }

                    @Override
                    public void onFailure(Call<List<NotificationThread>> call, Throwable t) {
                        // A failed request leaves groupedItems unchanged but still marks the load
                        // as ended.
                        loading.setValue(false);
                        loaded.setValue(true);
                        errorMessage.setValue(t.getMessage());
                    }
                });
    }

    /** Starts the unified list over: the first page of every signed-in account. */
    public void loadUnified(Context context, String statusFilter) {
        List<UserAccount> accounts = BaseApi.getInstance(context, UserAccountsApi.class).loggedInUserAccounts();
        pageByAccount.clear();
        hasMoreByAccount.clear();
        // Failure counts are cleared together with the page maps, so a new unified load gives
        // every account three tries again.
        failures.clear();
        unifiedItems.setValue(new ArrayList<>());
        isLoadingUnified = true;
        unifiedLoading.setValue(true);
        ArrayList<NotificationItem> results = new ArrayList<>();
        // A one-element array, so every account's callback can update the same counter from its
        // anonymous instance.
        int[] completed = {0};
        for (UserAccount account : accounts) {
            // A separate client is built for each account from its own instance URL, token and
            // proxy login, not from the active account.
            ProfileFiles.createApi(context, account.getInstanceUrl(), "token " + account.getToken(), null,
                            account.getProxyAuthUsername(), account.getProxyAuthPassword())
                    .getNotifications(false, statusTypes(statusFilter), null, null, null, 1, (int) pageSize)
                    .enqueue(new AccountPageCallback(this, results, account, 1, completed, accounts.size()));
        }
    }

    /** Marks one thread "read", "unread" or "pinned", on the account it came to. */
    public void markThread(Context context, NotificationItem item, String toStatus) {
        // The item carries the account it was loaded with. The thread id is sent to that account's
        // instance, because the id belongs to that instance.
        UserAccount account = item.account();
        ProfileFiles.createApi(context, account.getInstanceUrl(), "token " + account.getToken(), null,
                        account.getProxyAuthUsername(), account.getProxyAuthPassword())
                .markNotificationThread(item.thread().getId(), toStatus).enqueue(new DownloadCallback(this, (byte) 1));
    }

    /** Marks every unread thread read: of the account in use, or of every signed-in account (unified). */
    public void markAllRead(Context context, boolean unified) {
        if (!unified) {
            // last_read_at, all and status-types are null, so only to-status=read is sent, and the
            // server applies its default choice of threads.
            ProfileFiles.getApi(context).markNotificationsRead(null, null, null, "read").enqueue(new DownloadCallback(this, (byte) 0));
            return;
        }
        List<UserAccount> accounts = BaseApi.getInstance(context, UserAccountsApi.class).loggedInUserAccounts();
        // Failures and replies so far, shared by every account's callback.
        int[] failed = {0};
        int[] done = {0};
        // One request per account, all started at once. Each callback is given the account count,
        // so it can tell when the last reply has come in.
        for (UserAccount account : accounts) {
            ProfileFiles.createApi(context, account.getInstanceUrl(), "token " + account.getToken(), null,
                            account.getProxyAuthUsername(), account.getProxyAuthPassword())
                    .markNotificationsRead(null, null, null, "read").enqueue(new DeepLinkCallback(this, failed, done, accounts.size(), (byte) 1));
        }
    }
}
