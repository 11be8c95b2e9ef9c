/*
 * Wraps the system X509TrustManager. A server chain the system rejects is still accepted when its
 * first certificate is in the app's own key store. Otherwise the connecting thread posts a
 * decision dialog to the main thread and blocks until selectOption delivers the answer. Answers
 * pass through the static decisions map, keyed by a per-prompt id and guarded by the map's own
 * lock. An "always" answer stores the certificate and rewrites the key store file; any other
 * answer rethrows the system's error.
 */
package org.zenrebex.gitnex.helpers.ssl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.zenrebex.gitnex.R;

import unnamed.DecisionDialogRunnable;

/**
 * Trusts what the system trusts, and a server certificate that the user has chosen to trust: an
 * unknown one is shown to the user (DecisionDialogRunnable), who may trust it always, which keeps
 * it in the app's key store, or abort the connection.
 */
public class MemorizingTrustManager implements X509TrustManager {

	public static final int DECISION_ABORT = 1;
	public static final int DECISION_ALWAYS = 2;

	/**
	 * Shared by all instances: prompt id to the user's choice. selectOption fills it and the
	 * waiting interact removes it; the map is also the lock and wait/notify object.
	 */
	private static final Map<Integer, Integer> decisions = new HashMap<>();
	/**
	 * Incremented only under the decisions lock, so concurrent prompts get distinct ids.
	 */
	private static int lastDecisionId;

	public final Context context;
	private final File keyStoreFile;
	private final KeyStore appKeyStore;
	private final X509TrustManager defaultTrustManager;

	public MemorizingTrustManager(Context context) throws Exception {
		this.context = context;
		// Lives in the app's private KeyStore directory, and the file is first written on the
		// first "always" answer.
		keyStoreFile = new File(context.getApplicationContext().getDir("KeyStore", Context.MODE_PRIVATE), "KeyStore.bks");
		appKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
		if (keyStoreFile.exists()) {
			try (FileInputStream in = new FileInputStream(keyStoreFile)) {
				appKeyStore.load(in, "MTM".toCharArray());
			}
		} else {
			// With no file yet the store is empty, so isAccepted answers false for every
			// certificate.
			appKeyStore.load(null, null);
		}
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null KeyStore makes the factory use the system's trusted certificates.
		factory.init((KeyStore) null);
		X509TrustManager system = null;
		// If several X509 managers come back, the last one is kept.
		for (TrustManager manager : factory.getTrustManagers()) {
			if (manager instanceof X509TrustManager) {
				system = (X509TrustManager) manager;
			}
		}
		defaultTrustManager = system;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		defaultTrustManager.checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		try {
			defaultTrustManager.checkServerTrusted(chain, authType);
		} catch (CertificateException e) {
			// Only the first certificate, the server's own, is compared with the stored ones.
			if (!isAccepted(chain[0])) {
				interact(chain[0], e);
			}
		}
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return defaultTrustManager.getAcceptedIssuers();
	}

	/** Accepts a host name that the given verifier accepts, or whose certificate the user trusts. */
	public HostnameVerifier wrapHostnameVerifier(HostnameVerifier defaultVerifier) {
		return (hostname, session) -> {
			// When the default verifier refuses the name, a stored copy of the peer's first
			// certificate alone decides.
			if (defaultVerifier.verify(hostname, session)) {
				return true;
			}
			try {
				Certificate[] chain = session.getPeerCertificates();
				return chain.length > 0 && chain[0] instanceof X509Certificate && isAccepted((X509Certificate) chain[0]);
			} catch (Exception e) {
				// Any failure reading the peer certificates rejects the name.
				return false;
			}
		};
	}

	/** The user's answer to the dialog of the given decision. */
	public void selectOption(int decisionId, int choice) {
		synchronized (decisions) {
			decisions.put(decisionId, choice);
			// notifyAll wakes every waiting prompt, and each loops until its own id is present.
			decisions.notifyAll();
		}
	}

	private boolean isAccepted(X509Certificate certificate) {
		try {
			synchronized (appKeyStore) {
				// getCertificateAlias finds an entry holding an equal certificate, or returns
				// null.
				return appKeyStore.getCertificateAlias(certificate) != null;
			}
		} catch (Exception e) {
			return false;
		}
	}

	private void interact(X509Certificate certificate, CertificateException cause) throws CertificateException {
		int decisionId;
		synchronized (decisions) {
			decisionId = ++lastDecisionId;
		}
		// The dialog runs on the main thread and answers through selectOption. The caller
		// therefore must not be on the main thread, or the wait below never ends.
		new Handler(Looper.getMainLooper()).post(new DecisionDialogRunnable(this, R.string.mtmDecisionTitle, describe(certificate, cause), decisionId));
		int choice;
		synchronized (decisions) {
			// The loop skips wake-ups meant for other prompts, as well as spurious ones.
			while (!decisions.containsKey(decisionId)) {
				try {
					decisions.wait();
				} catch (InterruptedException e) {
					// An interrupted wait fails the check like an untrusted certificate.
					throw new CertificateException(e);
				}
			}
			// Removed so that answered prompts don't pile up in the shared map.
			choice = decisions.remove(decisionId);
		}
		// Any answer other than DECISION_ALWAYS, abort included, fails with the system's original
		// error.
		if (choice != DECISION_ALWAYS) {
			throw cause;
		}
		try {
			synchronized (appKeyStore) {
				// The alias is the subject name, so a later certificate with the same subject
				// replaces the earlier entry.
				appKeyStore.setCertificateEntry(certificate.getSubjectX500Principal().getName(), certificate);
				try (FileOutputStream out = new FileOutputStream(keyStoreFile)) {
					// The whole store is rewritten on each new entry, under the same lock that
					// isAccepted reads with.
					appKeyStore.store(out, "MTM".toCharArray());
				}
			}
		} catch (Exception e) {
			throw new CertificateException(e);
		}
	}

	private static String describe(X509Certificate certificate, CertificateException cause) {
		StringBuilder fingerprint = new StringBuilder();
		try {
			// Each digest byte becomes two upper-case hex digits and a colon, so the text ends in
			// a colon. If the digest fails, the fingerprint is left empty.
			for (byte b : MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded())) {
				fingerprint.append(String.format("%02X:", b));
			}
		} catch (Exception ignored) {
		}
		return cause.getLocalizedMessage() + "\n\n" + certificate.getSubjectX500Principal().getName()
			+ "\nissued by " + certificate.getIssuerX500Principal().getName()
			+ "\nvalid until " + certificate.getNotAfter()
			+ "\nSHA-256 " + fingerprint;
	}
}
