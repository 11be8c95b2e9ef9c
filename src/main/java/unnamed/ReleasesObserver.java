package unnamed;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import org.zenrebex.gitnex.R;

/**
 * mode selects what onChanged handles. 0 is the release list, 1 the tag list, 2 the loading flag,
 * 3 an error message, and any other value a delete status code.
 */
public final class ReleasesObserver implements ValueObserver, SelectionCallback, Refreshable {

    public final byte mode;

    public final ReleasesFragment fragment;

    public ReleasesObserver(ReleasesFragment releasesFragment, byte mode) {
        this.mode = mode;
        this.fragment = releasesFragment;
    }

    @Override
    public final void onChanged(Object really) {
        switch (this.mode) {
            case 0: {
                List items = (List) really;
                // Release lists are ignored once the view shows tags, so a late release page
                // cannot replace the tag list.
                if (items != null && !fragment.viewModel.isReleasesViewTypeIsTag()) {
                    // An empty first page of releases switches the view to tags
                    if (fragment.isLoadingMore && items.isEmpty()) {
                        fragment.viewModel.setReleasesViewTypeIsTag(true);
                        // Page 1 is requested so the tag list starts from the beginning.
                        fragment.repository.fetchReleases(fragment.requireContext(),
                                fragment.viewModel.getOwner(),
                                fragment.viewModel.getName(), 1,
                                fragment.limit, true);
                    } else {
                        fragment.isLoadingMore = false;
                        // A new adapter is built when there is none yet, on page 1, or when the
                        // recycler shows another adapter, e.g. after switching views. Otherwise
                        // the existing one gets the new list in place.
                        if (fragment.releaseAdapter == null || fragment.pageState.page <= 1 || fragment.binding.recyclerView.getAdapter() != fragment.releaseAdapter) {
                            fragment.releaseAdapter =
                                    new ActionConfig(
                                            fragment.requireContext(),
                                            items,
                                            fragment.viewModel.getPermissions().canWrite(),
                                            fragment.viewModel,
                                            new ReleaseActionsListener(fragment), (byte) 0);
                            fragment.binding.recyclerView.setAdapter(fragment.releaseAdapter);
                        } else {
                            fragment.releaseAdapter.items = items;
                            fragment.releaseAdapter.refresh();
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
                // Tag lists that arrive while releases are shown are dropped.
                if (!fragment.viewModel.isReleasesViewTypeIsTag()) {
                    return;
                }
                fragment.isLoadingMore = false;
                if (fragment.tagAdapter == null || fragment.pageState.page <= 1 || fragment.binding.recyclerView.getAdapter() != fragment.tagAdapter) {
                    boolean z2 = false;
                    if (fragment.viewModel.getPermissions() != null && fragment.viewModel.getPermissions().canWrite()) {
                        z2 = true;
                    }
                    fragment.tagAdapter = new ReleaseListAdapter(fragment.requireContext(), list, z2, new ReleaseActionsListener(fragment), (byte) 2);
                    fragment.binding.recyclerView.setAdapter(fragment.tagAdapter);
                } else {
                    fragment.tagAdapter.items = list;
                    fragment.tagAdapter.refresh();
                }
                fragment.updateEmptyState(list.isEmpty());
                return;
            }
            case 2: {
                boolean booleanValue = (Boolean) really;
                ReleasesFragment fragE = this.fragment;
                // Loading hides the empty state. When loading ends, both the loading view and the
                // swipe-refresh spinner stop.
                if (booleanValue) {
                    fragE.binding.loadingView.setVisibility(View.VISIBLE);
                    ((LinearLayout) fragE.binding.emptyState.root).setVisibility(View.GONE);
                    return;
                }
                fragE.binding.loadingView.setVisibility(View.GONE);
                fragE.binding.swipeRefresh.setRefreshing(false);
                return;
            }
            case 3: {
                String error = (String) really;
                if (error != null) {
                    ViewBase.showToastMessage(fragment.requireContext(), error);
                }
                return;
            }
            default: {
                Integer deleteResult = (Integer) really;
                // -1 means no pending result. Resetting to -1 afterwards keeps a redelivered code
                // from being handled twice.
                if (deleteResult != null && deleteResult != -1) {
                    // 204 shows a toast and refreshes, 200 and 201 refresh silently, and any other
                    // code shows the generic error.
                    if (deleteResult == 204) {
                        ViewBase.showToast(fragment.viewModel.isReleasesViewTypeIsTag() ? R.string.tagDeleted : R.string.releaseDeleted, fragment.requireContext());
                        fragment.refreshReleases();
                    } else if (deleteResult == 200 || deleteResult == 201) {
                        fragment.refreshReleases();
                    } else {
                        ViewBase.showToast(R.string.genericError, fragment.requireContext());
                    }
                    fragment.repository.deleteStatus.setValue(-1);
                }
                return;
            }
        }
    }

    @Override
    public final void onRetry() {
        fragment.refreshReleases();
    }

    @Override
    public final void onActivityResult(Object result) {
        ReleasesFragment agg = this.fragment;
        // -1 is Activity.RESULT_OK, so only a confirmed pick with data starts the download.
        if (((ActivityResult) result).resultCode == -1) {
            Intent data = ((ActivityResult) result).data;
            if (data == null) { return; }

            Uri treeUri = data.getData();
            try {
                // "notification" is the NotificationManager service name.
                NotificationManager nm = (NotificationManager) agg.requireContext().getSystemService("notification");
                // The callback receives the same builder, manager and id used for this
                // notification.
                int id = CoroutineSupport.nextId(agg.requireContext());
                NotificationBuilder builder = new NotificationBuilder(agg.requireContext(), "dl_channel");
                builder.title = NotificationBuilder.text(agg.getString(R.string.download_started_title));
                builder.text = NotificationBuilder.text(agg.getString(R.string.download_started_desc, Uri.parse(ReleasesFragment.DOWNLOAD_URL).getLastPathSegment()));
                builder.notification.icon = R.drawable.gitnex_transparent;
                builder.priority = -1;
                builder.setFlag(2, true);
                nm.notify(id, builder.build());

                // CertificateTrustManager is the only trust manager, and it also wraps the default
                // hostname verifier.
                SSLContext sslContext = SSLContext.getInstance("TLS");
                CertificateTrustManager sslHelper = new CertificateTrustManager(agg.requireContext());
                sslContext.init(null, new X509TrustManager[]{sslHelper}, new SecureRandom());

                AuthorizationInterceptor authInterceptor = new AuthorizationInterceptor();
                // The account's web authorization is added to every request through the
                // interceptor.
                authInterceptor.authorization = ((BaseActivity) agg.requireActivity()).getAccount().getWebAuthorization();

                HttpClientBuilder clientBuilder = new HttpClientBuilder();
                clientBuilder.interceptors.add(authInterceptor);
                clientBuilder.setSsl(sslContext.getSocketFactory(), sslHelper);
                clientBuilder.hostnameVerifier = sslHelper.wrapVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                HttpClient client = new HttpClient(clientBuilder);

                RequestBuilder requestBuilder = new RequestBuilder((byte) 23);
                requestBuilder.url(ReleasesFragment.DOWNLOAD_URL);
                HttpRequest request = new HttpRequest(requestBuilder);

                RequestExecutor executor = new RequestExecutor(client, request);
                executor.enqueue(new DownloadCallback(agg, builder, nm, id, treeUri));
            } catch (Exception e) {
                ViewBase.showToast(R.string.network_error, agg.requireContext());
            }
        }
    }

}
