/*
 * Serves one RepositoryListFragment in three roles: a LiveData observer, a folder-picker result
 * callback and a pull-to-refresh listener. The list modes build a new RecyclerAdapter when there
 * is none, when the view model's lastPage is at most 1, or when the recycler shows some other
 * adapter. Otherwise they push the new items into the existing adapter. A successful folder pick
 * posts an ongoing notification, builds an OkHttp client carrying the account token and a
 * MemorizingTrustManager, and queues the download. ReleaseDownloadCallback receives the
 * notification builder, the manager, the notification id and the chosen tree URI.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.helpers.TinyDB;
import org.zenrebex.gitnex.helpers.ssl.MemorizingTrustManager;

/**
 * mode selects what onChanged handles. 0 is the release list, 1 the tag list, 2 the loading flag,
 * 3 an error message, and any other value a delete status code. As the result of the folder
 * picker it downloads the file at RepositoryListFragment.DOWNLOAD_URL; as the pull to refresh it
 * reloads.
 */
public final class ReleasesObserver implements Observer<Object>, ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Fixed at construction, so each registration needs its own instance built with the matching
     * value.
     */
    public final byte mode;

    /**
     * Every branch uses this fragment's fields directly. Its binding must still exist whenever a
     * value or callback arrives.
     */
    public final RepositoryListFragment fragment;

    public ReleasesObserver(RepositoryListFragment releasesFragment, byte mode) {
        this.mode = mode;
        this.fragment = releasesFragment;
    }

    @Override
    public final void onChanged(Object really) {
        switch (this.mode) {
            case 0: {
                List items = (List) really;
                // A null release list is ignored, and so is any release list that arrives once the
                // view is in tag mode.
                if (items != null && !fragment.repositoryContext.isReleasesViewTypeIsTag()) {
                    // An empty first page of releases switches the view to tags
                    if (fragment.isLoadingMore && items.isEmpty()) {
                        // Setting the flag before loadTags makes later release lists ignored and
                        // lets mode 1 accept tag lists. The tag load starts at page 1 with the
                        // fragment's pageLimit.
                        fragment.repositoryContext.setReleasesViewTypeIsTag(true);
                        fragment.viewModel.loadTags(fragment.requireContext(),
                                fragment.repositoryContext.getOwner(),
                                fragment.repositoryContext.getName(), 1,
                                fragment.pageLimit, true);
                    } else {
                        // Once this is cleared, an empty list no longer switches to tags until
                        // isLoadingMore becomes true again.
                        fragment.isLoadingMore = false;
                        // Example: with lastPage 1, a fresh adapter replaces whatever is shown.
                        // With lastPage 3 and this adapter attached, only its items are replaced
                        // and refreshed.
                        if (fragment.adapter == null || fragment.viewModel.lastPage <= 1 || fragment.binding.recyclerView.getAdapter() != fragment.adapter) {
                            fragment.adapter =
                                    new RecyclerAdapter(
                                            fragment.requireContext(),
                                            items,
                                            Boolean.TRUE.equals(fragment.repositoryContext.getPermissions().getPush()),
                                            new ReleaseActionsListener(fragment), (byte) 11);
                            fragment.binding.recyclerView.setAdapter(fragment.adapter);
                        } else {
                            fragment.adapter.items = items;
                            fragment.adapter.refreshItems();
                        }
                        fragment.updateEmptyState(items.isEmpty());
                    }
                }
                return;
            }
            case 1: {
                List list = (List) really;
                if (list == null) {
                    return;
                }
                if (!fragment.repositoryContext.isReleasesViewTypeIsTag()) {
                    return;
                }
                fragment.isLoadingMore = false;
                if (fragment.tagAdapter == null || fragment.viewModel.lastPage <= 1 || fragment.binding.recyclerView.getAdapter() != fragment.tagAdapter) {
                    boolean z2 = false;
                    // Push rights count only when the permissions object exists and its push flag
                    // is true; a null flag means no rights.
                    if (fragment.repositoryContext.getPermissions() != null && Boolean.TRUE.equals(fragment.repositoryContext.getPermissions().getPush())) {
                        z2 = true;
                    }
                    fragment.tagAdapter = new RecyclerAdapter(fragment.requireContext(), list, z2, new ReleaseActionsListener(fragment), (byte) 12);
                    fragment.binding.recyclerView.setAdapter(fragment.tagAdapter);
                } else {
                    fragment.tagAdapter.items = list;
                    fragment.tagAdapter.refreshItems();
                }
                fragment.updateEmptyState(list.isEmpty());
                return;
            }
            case 2: {
                boolean booleanValue = (Boolean) really;
                RepositoryListFragment fragE = this.fragment;
                // While loading, the progress bar shows and the no-data view hides. When loading
                // ends, the progress bar hides and the swipe indicator stops; the no-data view is
                // left to updateEmptyState.
                if (booleanValue) {
                    fragE.binding.progressBar.setVisibility(View.VISIBLE);
                    fragE.binding.noDataReleases.setVisibility(View.GONE);
                    return;
                }
                fragE.binding.progressBar.setVisibility(View.GONE);
                fragE.binding.pullToRefresh.setRefreshing(false);
                return;
            }
            case 3: {
                String error = (String) really;
                if (error != null) {
                    ViewBase.showMessage(fragment.requireContext(), error);
                }
                return;
            }
            default: {
                Integer deleteResult = (Integer) really;
                // -1 is the idle value. Resetting deleteStatus to -1 afterwards keeps one status
                // from being handled twice, and the reset itself is skipped when observed.
                if (deleteResult != null && deleteResult != -1) {
                    // 204 shows a message picked by the current view type and reloads. 200 and 201
                    // reload with no message. Any other code shows a generic error.
                    if (deleteResult == 204) {
                        ViewBase.showMessage(fragment.repositoryContext.isReleasesViewTypeIsTag() ? R.string.tagDeleted : R.string.releaseDeleted, fragment.requireContext());
                        fragment.refreshData();
                    } else if (deleteResult == 200 || deleteResult == 201) {
                        fragment.refreshData();
                    } else {
                        ViewBase.showMessage(R.string.genericError, fragment.requireContext());
                    }
                    fragment.viewModel.deleteStatus.setValue(-1);
                }
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        fragment.refreshData();
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        RepositoryListFragment agg = this.fragment;
        // -1 is Activity.RESULT_OK; a canceled pick does nothing.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data == null) { return; }

            Uri treeUri = data.getData();
            try {
                // Creating the channel on every pick is allowed: the platform keeps an existing
                // channel with the same id instead of adding a second one.
                NotificationManager nm = (NotificationManager) agg.requireContext().getSystemService("notification");
                nm.createNotificationChannel(new NotificationChannel("dl_channel", agg.getString(R.string.download), NotificationManager.IMPORTANCE_LOW));
                // A fresh id per download lets several download notifications exist at once. The
                // same id is handed to the callback.
                int id = CoroutineSupport.nextId(agg.requireContext());
                NotificationCompat.Builder builder = new NotificationCompat.Builder(agg.requireContext(), "dl_channel");
                builder.setContentTitle(agg.getString(R.string.download_started_title));
                // The text names the last path segment of the download URL, which is the file name
                // at the end of that path.
                builder.setContentText(agg.getString(R.string.download_started_desc, Uri.parse(RepositoryListFragment.DOWNLOAD_URL).getLastPathSegment()));
                builder.setSmallIcon(R.drawable.gitnex_transparent);
                // -1 is NotificationCompat.PRIORITY_LOW, which matches the low-importance channel
                // on systems that use priorities instead of channels.
                builder.setPriority(-1);
                builder.setOngoing(true);
                nm.notify(id, builder.build());

                SSLContext sslContext = SSLContext.getInstance("TLS");
                MemorizingTrustManager sslHelper = new MemorizingTrustManager(agg.requireContext());
                // One MemorizingTrustManager instance supplies the TLS context's trust decisions.
                // The client is also given it as the trust manager, and it wraps the default
                // hostname verifier.
                sslContext.init(null, new X509TrustManager[]{sslHelper}, new SecureRandom());

                // The token belongs to the account whose id TinyDB stores as
                // currentActiveAccountId. It is read once here and captured by the interceptor
                // below.
                String authorization = "token " + BaseApi.getInstance(agg.requireContext(), UserAccountsApi.class)
                        .getAccountById(new TinyDB(agg.requireContext()).getInt("currentActiveAccountId")).getToken();

                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                // Every request sent by this client is rebuilt to carry the Authorization header.
                clientBuilder.interceptors().add(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", authorization).build()));
                clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), sslHelper);
                clientBuilder.hostnameVerifier(sslHelper.wrapHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier()));
                OkHttpClient client = clientBuilder.build();

                Request request = new Request.Builder().url(RepositoryListFragment.DOWNLOAD_URL).build();

                // enqueue runs the request off the calling thread, and the response or failure
                // goes to ReleaseDownloadCallback.
                client.newCall(request).enqueue(new ReleaseDownloadCallback(agg, builder, nm, id, treeUri));
            } catch (Exception e) {
                // Any exception during setup, such as channel creation, TLS initialization or the
                // account lookup, only shows a network error message.
                ViewBase.showMessage(R.string.network_error, agg.requireContext());
            }
        }
    }

}
