package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import org.zenrebex.gitnex.databinding.BottomSheetSettingsNotificationsBinding;
import org.zenrebex.gitnex.helpers.TinyDB;

/**
 * The notifications list, as far as its callers use it so far: the list mode ("unified" for all
 * accounts at once, else the current account), the state filter and the reload.
 */
public abstract class NotificationsFragment extends Fragment {
    public String mode;
    public String stateFilter;
    public Context appContext;
    public NotificationsAdapter adapter;
    /** The notifications settings' views, whose polling section SwitchCheckListener 3 shows or hides. */
    public BottomSheetSettingsNotificationsBinding binding;

    /** The account in use. */
    public int getAccountId() {
        return new TinyDB(appContext).getInt("currentActiveAccountId");
    }

    /** Loads the first page again with the current mode and state filter. */
    public abstract void reloadNotifications();
}
