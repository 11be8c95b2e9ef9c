/*
 * Guards the app until the user proves who they are, either by typing the password or through the
 * system biometric prompt. The typed password is hashed and compared with the stored value. The
 * prompt, when the biometric setting is on, opens by itself and also from its button. Either
 * success goes through unlock(), which sets the static flag, opens the main screen and closes this
 * one.
 */
package org.zenrebex.gitnex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ActivityUnlockBinding;

import unnamed.BaseActivity;
import unnamed.FingerprintSupport;
import unnamed.Marker;
import unnamed.SecurityFragment;
import unnamed.ViewBase;

/**
 * Shown before the app while the app lock is on (SecurityFragment): the stored password, or
 * biometrics (or the device's own credential) when they are chosen, unlock the app until it ends.
 */
public class UnlockActivity extends BaseActivity {

	/** Biometrics or the device's credential (BIOMETRIC_STRONG | DEVICE_CREDENTIAL). */
	private static final int AUTHENTICATORS = 32783;

	/**
	 * Static, so it keeps its value for as long as the process lives. Only unlock() sets it, and
	 * always to true.
	 */
	public static boolean unlocked;

	public ActivityUnlockBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityUnlockBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// Holds a hash, since the check compares SecurityFragment.hash of the typed text with it.
		String password = Marker.getSetting(ctx, "app_lock_password");
		TextInputEditText passwordField = findViewById(R.id.passwordField);
		MaterialButton unlockButton = findViewById(R.id.unlockButton);
		MaterialButton biometricButton = findViewById(R.id.biometricButton);
		// When the stored setting is empty, the password field and its button hide, leaving only
		// biometrics.
		findViewById(R.id.passwordLayout).setVisibility(password.isEmpty() ? View.GONE : View.VISIBLE);
		unlockButton.setVisibility(password.isEmpty() ? View.GONE : View.VISIBLE);
		unlockButton.setOnClickListener(v -> {
			if (SecurityFragment.hash(String.valueOf(passwordField.getText())).equals(password)) {
				unlock();
			} else {
				ViewBase.showMessage(ctx, getString(R.string.unlockWrongPassword));
			}
		});
		// Without a device that offers them, the prompt falls back to the device's own credential.
		boolean biometric = Boolean.parseBoolean(Marker.getSetting(ctx, "app_biometric"));
		biometricButton.setText(FingerprintSupport.hasFingerprint(getPackageManager()) ? R.string.unlockWithFingerprint : R.string.unlockWithBiometrics);
		biometricButton.setVisibility(biometric ? View.VISIBLE : View.GONE);
		biometricButton.setOnClickListener(v -> askBiometrics());
		// The prompt opens at once when biometrics are on, so the user need not tap the button
		// first.
		if (biometric) {
			askBiometrics();
		}
	}

	/**
	 * Builds the prompt for biometrics or the device credential. A failed or cancelled prompt
	 * leaves this screen as it was, because only success is handled.
	 */
	private void askBiometrics() {
		BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
			.setTitle(getString(R.string.unlockTitle))
			.setAllowedAuthenticators(AUTHENTICATORS)
			.build();
		// The main executor runs the callback on the UI thread, where unlock() starts an activity.
		new BiometricPrompt(this, ContextCompat.getMainExecutor(ctx), new BiometricPrompt.AuthenticationCallback() {

			@Override
			public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
				unlock();
			}
		}).authenticate(info);
	}

	private void unlock() {
		unlocked = true;
		// Finishing after the start keeps this screen off the back stack, so Back from the main
		// screen does not return here.
		startActivity(new Intent(ctx, MainActivity.class));
		finish();
	}
}
