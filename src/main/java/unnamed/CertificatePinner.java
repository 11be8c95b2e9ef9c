/*
 * Adapts OkHttp's certificate chain cleaning to Android's platform trust checks. The presented
 * chain is handed to X509TrustManagerExtensions, which verifies it for the given host and returns
 * the chain it built. Any certificate failure surfaces as an SSLPeerUnverifiedException. Two
 * instances are equal only when they wrap the very same trust manager object.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import androidx.annotation.NonNull;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class CertificatePinner extends okhttp3.internal.tls.CertificateChainCleaner {
    public final X509TrustManagerExtensions extensions;
    public final X509TrustManager trustManager;

    public CertificatePinner(@NonNull X509TrustManager trustManager, @NonNull X509TrustManagerExtensions extensions) {
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    @Override
    public final boolean equals(Object other) {

        // Equality is by reference identity of the trust manager, which matches the
        // identityHashCode used in hashCode, so equal instances always hash alike.
        return other instanceof CertificatePinner && ((CertificatePinner) other).trustManager == this.trustManager;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @NonNull
    @Override
    public final List clean(@NonNull List ocspResponse, @NonNull String s) {
        try {
        // The second argument is the authentication type, fixed to "RSA", and s is passed as the
        // host name; the returned list is the chain the platform verified, not the input list.
        return this.extensions.checkServerTrusted(
                (X509Certificate[]) ocspResponse.toArray(new X509Certificate[0]),
                "RSA",
                (String) s
        );
        } catch (CertificateException cert) {
            CertificateException pin = cert;
            // The message and cause are kept so callers still see why the platform rejected the
            // chain.
            SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(pin.getMessage());
            exception.initCause(pin);
            // clean declares no checked exceptions, so sneakyThrow is what lets this checked
            // SSLPeerUnverifiedException reach the caller unchanged.
            throw sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
