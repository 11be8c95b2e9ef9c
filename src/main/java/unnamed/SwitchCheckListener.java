/*
 * Reacts to a switch changing state, with kind choosing the screen and action. Kind 1 feeds the
 * security fragment's biometric choice into applyValue, 2 shows or hides the app lock switch, and
 * 3 saves and applies the notification setting. Any other kind saves the biometric setting after
 * checking device support. Settings are stored as the strings true or false through
 * Marker.putSetting, and confirmations go through ViewBase.showMessage.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.biometric.BiometricManager;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import org.zenrebex.gitnex.R;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;
    public final Object target;

    public SwitchCheckListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int visibility = 0;
        switch (this.kind) {
            case 1:
                SecurityFragment securityFragment = (SecurityFragment) this.target;
                // When updating is set the change is ignored and nothing is applied; otherwise the
                // biometric choice is stored and applied together with the current password text
                // and lastValue.
                if (!securityFragment.updating) {
                    securityFragment.biometric = isChecked;
                    Editable text = ((TextInputEditText) securityFragment.binding.passwordField).getText();
                    // A null Editable stops here with a NullPointerException instead of reaching
                    // applyValue.
                    Objects.requireNonNull(text);
                    securityFragment.applyValue(text.toString(), securityFragment.lastValue, securityFragment.biometric);
                    return;
                }
                return;
            case 2:
                MaterialSwitch materialSwitch = (MaterialSwitch) ((AppLockFragment) this.target).binding.lockSwitch;
                // 0 and 8 are View.VISIBLE and View.GONE, so the lock switch takes no space while
                // unchecked.
                if (isChecked) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                materialSwitch.setVisibility(visibility);
                return;
            case 3:
                NotificationSettingsFragment notificationsFragment = (NotificationSettingsFragment) this.target;
                // The setting is saved before notifications are enabled or disabled, and the
                // polling delay row is shown only while notifications are on.
                Marker.putSetting(String.valueOf(isChecked), "app_notifications", notificationsFragment.requireContext());
                if (isChecked) {
                    CoroutineSupport.enableNotifications(notificationsFragment.requireContext());
                    View[] views = {(LinearLayout) notificationsFragment.binding.pollingDelayFrame};
                    views[0].setVisibility(View.VISIBLE);
                } else {
                    CoroutineSupport.disableNotifications(notificationsFragment.requireContext());
                    View[] views = {(LinearLayout) notificationsFragment.binding.pollingDelayFrame};
                    views[0].setVisibility(View.GONE);
                }
                ViewBase.showMessage(notificationsFragment.requireContext(), notificationsFragment.getString(R.string.settingsSave));
                return;
            default:
                BiometricFragment biometricFragment = (BiometricFragment) this.target;
                // Turning the switch off needs no capability check and saves false directly.
                if (!isChecked) {
                    Marker.putSetting("false", "app_biometric", biometricFragment.requireContext());
                    ViewBase.showMessage(biometricFragment.requireContext(), biometricFragment.getString(R.string.settingsSave));
                    return;
                }
                int status = BiometricManager.from(biometricFragment.requireContext()).canAuthenticate(32783);
                // Status 0 saves true; 11 unchecks the switch and asks for enrolment; -2, 12 and
                // 15 fall through to the not-supported message below; any other status unchecks
                // the switch with the not-available message.
                if (status != -2) {
                    if (status != 0) {
                        if (status != 15) {
                            if (status == 11) {
                                ((MaterialSwitch) biometricFragment.binding.switchBiometric).setChecked(false);
                                ViewBase.showMessage(biometricFragment.requireContext(), biometricFragment.getString(R.string.enrollBiometric));
                                return;
                            } else if (status != 12) {
                                ((MaterialSwitch) biometricFragment.binding.switchBiometric).setChecked(false);
                                ViewBase.showMessage(biometricFragment.requireContext(), biometricFragment.getString(R.string.biometricNotAvailable));
                                return;
                            }
                        }
                    } else {
                        Marker.putSetting("true", "app_biometric", biometricFragment.requireContext());
                        ViewBase.showMessage(biometricFragment.requireContext(), biometricFragment.getString(R.string.settingsSave));
                        return;
                    }
                }
                ((MaterialSwitch) biometricFragment.binding.switchBiometric).setChecked(false);
                ViewBase.showMessage(biometricFragment.requireContext(), biometricFragment.getString(R.string.biometricNotSupported));
                return;
        }
    }
}
