/*
 * Inflates the sheet and wires only the switch; the class is abstract, so it is shown through a
 * subclass that adds the rest.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.zenrebex.gitnex.databinding.BottomSheetAppLockBinding;

/**
 * The app lock sheet's frame: its "lock the app" switch shows the biometric option only while it
 * is on (SwitchCheckListener 2). SecurityFragment fills in the lock itself.
 */
public abstract class AppLockFragment extends BottomSheetDialogFragment {

    /**
     * Public so the switch listener and subclasses can reach the views once onCreateView has set
     * it; it is null before that.
     */
    public BottomSheetAppLockBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetAppLockBinding.inflate(inflater, container, false);
        binding.appLockSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this, (byte) 2));
        return binding.getRoot();
    }
}
