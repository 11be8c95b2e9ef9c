/*
 * Holds either a typeface or an int id; the typeface constructor leaves resId at 0, and the int
 * constructor leaves typeface null.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontResult {
    public final int resId;
    public final Typeface typeface;

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.resId = 0;
    }

    public FontResult(int i) {
        this.typeface = null;
        this.resId = i;
    }
}
