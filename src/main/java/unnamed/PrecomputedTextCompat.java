/*
 * Text helper variant that treats text as precomputed exactly when it is a platform
 * PrecomputedText instance.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextCompat extends TextCompatBase {
    @Override
    public boolean isPrecomputed(CharSequence text) {
        if (!(text instanceof PrecomputedText)) {
            return false;
        }
        return true;
    }

    public PrecomputedTextCompat(byte b) {
        super(b);
    }
}
