/*
 * Keeps one process-wide monitor, created lazily through double-checked locking. Its tracker
 * couples a system-service provider with a callback relay that points back to this monitor.
 * register reads whether a network is active, then subscribes to default-network changes. It acts
 * only once listeners exist and only while not yet registered.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import java.util.HashSet;

public final class ConnectivityMonitor {

    /**
     * Volatile so the double-checked read in getInstance never sees a half-built monitor.
     */
    private static volatile ConnectivityMonitor monitor;
    public boolean registered;
    public final ConnectivityTracker tracker;
    public final HashSet listeners = new HashSet<>();

    public ConnectivityMonitor(Context context) {
        AppContextHolder appContext = new AppContextHolder(context, '\0');
        SystemServiceProvider manager = new SystemServiceProvider(appContext);
        NetworkCallbackRelay callback = new NetworkCallbackRelay(this);
        ConnectivityTracker tracker = new ConnectivityTracker(manager, callback);
        this.tracker = tracker;
    }

    public static ConnectivityMonitor getInstance(Context context) {
        if (monitor == null) {
            synchronized (ConnectivityMonitor.class) {
                if (monitor == null) {
                    // The application context is stored so the singleton does not keep an Activity
                    // alive.
                    monitor = new ConnectivityMonitor(context.getApplicationContext());
                }
            }
        }

        return monitor;
    }

    public final void register() {
        // A failed registration leaves registered false, so a later call tries again.
        if (!this.registered && !this.listeners.isEmpty()) {
            ConnectivityTracker tracker = this.tracker;
            Network network = ((ConnectivityManager) ((SystemServiceProvider) tracker.managerProvider).get())
                .getActiveNetwork();
            // Seeds the connected state before any callback arrives; no active network means
            // disconnected.
            boolean connected = network != null;
            tracker.isConnected = connected;
            boolean registered;
            try {
                ((ConnectivityManager) ((SystemServiceProvider) tracker.managerProvider).get())
                    .registerDefaultNetworkCallback((NetworkCallback) tracker.networkCallback);
                registered = true;
            } catch (RuntimeException e) {
                if (Log.isLoggable("ConnectivityMonitor", 5)) {
                    Log.w("ConnectivityMonitor", "Failed to register callback", e);
                }

                registered = false;
            }

            this.registered = registered;
        }

    }

}
