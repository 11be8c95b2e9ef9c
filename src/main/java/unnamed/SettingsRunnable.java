/*
 * Applies one write to the app settings through AppSettingsApi, on whichever thread runs it: mode
 * 0 inserts the key with its value, and other modes update it.
 */
package unnamed;

import org.zenrebex.gitnex.database.api.AppSettingsApi;

public final class SettingsRunnable implements Runnable {
    public final byte mode;

    public final AppSettingsApi api;
    public final String key;
    public final String value;

    public SettingsRunnable(AppSettingsApi api, String key, String value, byte mode) {
        this.mode = mode;
        this.api = api;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        String str = this.value;
        String str2 = this.key;
        AppSettingsApi api = this.api;
        switch (mode) {
            case 0: {
                AppSettingsApi.insertSetting(api, str2, str);
                return;
            }
            default: {
                // Every mode other than 0, not only mode 1, takes the update path.
                AppSettingsApi.updateSetting(api, str2, str);
                return;
            }
        }
    }
}
