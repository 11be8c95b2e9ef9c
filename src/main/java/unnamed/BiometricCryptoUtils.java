/*
 * Converts between an Android IdentityCredential and the BiometricPrompt.CryptoObject that wraps
 * it, in either direction.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.IdentityCredential;

public abstract class BiometricCryptoUtils {
	public static BiometricPrompt.CryptoObject createCryptoObject(IdentityCredential iden) {
		return new BiometricPrompt.CryptoObject(iden);
	}

	public static IdentityCredential unwrapCredential(BiometricPrompt.CryptoObject obj) {
		return obj.getIdentityCredential();
	}
}
