/*
 * Settings screen for the app lock. It reads the stored password hash and biometric flag into the
 * switches, then stores the user's choice on save. A switched-on lock is saved with the typed
 * password's SHA-256 (or the stored hash when none is typed) and must have a password or
 * biometrics. A switched-off lock clears both. isLockOn and hash are static so other code can test
 * the lock and hash entered passwords the same way.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.zenrebex.gitnex.R;

/**
 * The app lock: a password (kept as its SHA-256, app_lock_password) and/or biometrics
 * (app_biometric). While either is set, UnlockActivity asks for it before the app opens.
 */
public class SecurityFragment extends AppLockFragment {

    /** True while the switches are set from the stored lock, so that they store nothing. */
    public boolean updating;
    public boolean biometric;
    /** The stored password's hash ("" for none). */
    public String lastValue;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Context ctx = requireContext();
        // The hash is kept in lastValue so that saving without typing a password keeps it.
        lastValue = Marker.getSetting(ctx, "app_lock_password");
        biometric = Boolean.parseBoolean(Marker.getSetting(ctx, "app_biometric"));
        // The listener is attached before setChecked, so it fires while the switches are filled
        // in; updating marks that phase.
        updating = true;
        binding.lockSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this, (byte) 1));
        binding.lockSwitch.setChecked(biometric);
        binding.appLockSwitch.setChecked(isLockOn(ctx));
        // The biometric switch is shown only while the lock switch is on.
        binding.lockSwitch.setVisibility(binding.appLockSwitch.isChecked() ? View.VISIBLE : View.GONE);
        updating = false;
        // Saving with the lock on goes through applyValue's checks; saving with it off clears both
        // the hash and the biometric flag.
        binding.save.setOnClickListener(v -> {
            if (binding.appLockSwitch.isChecked()) {
                applyValue(String.valueOf(binding.passwordField.getText()), lastValue, biometric);
            } else {
                store(ctx, "", false);
            }
        });
        return view;
    }

    /**
     * Stores the lock: the new password, or the one stored (lastValue) when none is typed, and the
     * biometric choice; a lock with neither is refused.
     */
    public void applyValue(String password, String lastValue, boolean biometric) {
        Context ctx = requireContext();
        // An empty typed password keeps the stored hash. For example, nothing typed with lastValue
        // "" and biometric false gives an empty hash, and the save is refused with a message.
        String hash = password.isEmpty() ? lastValue : hash(password);
        if (hash.isEmpty() && !biometric) {
            ViewBase.showMessage(ctx, getString(R.string.appLockPasswordEmpty));
            return;
        }
        store(ctx, hash, biometric);
    }

    /**
     * Both settings are written, and lastValue is updated so that a later save without a typed
     * password keeps this hash.
     */
    private void store(Context ctx, String hash, boolean biometric) {
        Marker.putSetting(hash, "app_lock_password", ctx);
        Marker.putSetting(String.valueOf(biometric), "app_biometric", ctx);
        lastValue = hash;
        ViewBase.showMessage(ctx, getString(R.string.settingsSave));
    }

    /** Whether the app asks for a password or biometrics before it opens. */
    public static boolean isLockOn(Context context) {
        // The lock is on when a hash is stored or app_biometric is "true"; parseBoolean reads any
        // other text as false.
        return !Marker.getSetting(context, "app_lock_password").isEmpty() || Boolean.parseBoolean(Marker.getSetting(context, "app_biometric"));
    }

    public static String hash(String password) {
        try {
            StringBuilder hex = new StringBuilder();
            // The UTF-8 bytes are hashed, and each of the 32 digest bytes is written as two
            // lowercase hex digits, giving 64 characters. %02x prints a negative byte such as -1
            // as "ff".
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
