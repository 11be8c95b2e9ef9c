/*
 * Shows the notifications settings sheet. It reads the enabled flag and the interval index from
 * stored settings, sets the switch, shows the interval chips only while notifications are enabled,
 * and checks the chip at the stored index. Later changes go to SwitchCheckListener and
 * ViewActionHandler, which are given this fragment and reach the views through its public binding.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.zenrebex.gitnex.databinding.BottomSheetSettingsNotificationsBinding;

/**
 * The notifications settings: the background check for new notifications on or off
 * (SwitchCheckListener 3) and how often it runs (app_notifications_delay: 15, 30, 45 or 60 minutes).
 */
public class NotificationSettingsFragment extends BottomSheetDialogFragment {

    /** The chosen interval's position, 0 to 3. */
    public static int delayIndex;

    public BottomSheetSettingsNotificationsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetSettingsNotificationsBinding.inflate(inflater, container, false);
        Context ctx = requireContext();
        // parseBoolean gives false for anything but "true" in any case, null included, so an unset
        // setting shows notifications as off.
        boolean enabled = Boolean.parseBoolean(Marker.getSetting(ctx, "app_notifications"));
        binding.enableNotificationsMode.setChecked(enabled);
        binding.pollingDelayFrame.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // The listener is registered after setChecked, so restoring the stored state does not fire
        // it.
        binding.enableNotificationsMode.setOnCheckedChangeListener(new SwitchCheckListener(this, (byte) 3));
        // The stored value must be a number from 0 to 3: parseInt throws on anything else, and
        // getChildAt gives null past the last chip.
        delayIndex = Integer.parseInt(Marker.getSetting(ctx, "app_notifications_delay"));
        // check takes a view id, so the chip at the index is looked up first; for example, index 2
        // checks the third chip, 45 minutes. The change listener is attached only afterwards, so
        // this restore does not trigger it.
        binding.pollingDelayChipGroup.check(binding.pollingDelayChipGroup.getChildAt(delayIndex).getId());
        // The interval chosen: 15, 30, 45 or 60 minutes; the check starts again with it.
        binding.pollingDelayChipGroup.setOnCheckedStateChangeListener(new ViewActionHandler(this, (byte) 6));
        return binding.getRoot();
    }
}
