/*
 * Supplies syntax-highlighting colors as resource IDs, mapping token types by ordinal onto a fixed
 * dark palette. It also has standalone helpers that decode a base64 image data URL into a byte
 * stream, create an empty list and read an installed package's signatures.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.zenrebex.gitnex.R;

public class ThemeColorProvider implements HighlightTheme {

    public final byte colorMode;

    public ThemeColorProvider(byte colorMode) {
        this.colorMode = colorMode;
    }

    /**
     * Logs a warning and returns null unless the string starts with data:image, contains a comma,
     * and has a header ending in ;base64. For data:image/svg+xml;base64,<payload>, the text after
     * the first comma is decoded, and malformed base64 makes Base64.decode throw rather than
     * return null.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (dataUrl.startsWith("data:image")) {
            int headerEnd = dataUrl.indexOf(',');
            if (headerEnd != -1) {
                String meta = dataUrl.substring(0, headerEnd);
                if (meta.endsWith(";base64")) {
                    var base64Data = dataUrl.substring(headerEnd + 1);
                    byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);

                    return new ByteArrayInputStream(bytes);

                } else {
                    Log.w("SVGImageLoader", "Not a base64 image data URL.");
                }
            } else {
                Log.w("SVGImageLoader", "Missing comma in data URL.");
            }
        } else {
            Log.w("SVGImageLoader", "Not a valid image data URL.");
        }
        return null;
    }

    private void discard(Object obj) {
    }

    public final Object createList() {
        return new ArrayList<>();
    }

    public Signature[] getSignatures(PackageManager pm, String packageName)
            throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package is not installed.
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    @Override
    public final int getColorCount() {
        return R.color.five_dark_black;
    }

    @Override
    public final int getBackgroundColor() {
        return R.color.five_dark_white;
    }

    @Override
    public final int getColorFor(TokenType tokenType) {
        // Tokens are grouped by ordinal: 0 and 3–6 are purple; 1, 7 and 11 are blue; 8–9 are
        // yellow; 10 and 12 are grey; any other ordinal is white. Reordering the TokenType
        // constants therefore changes the colors.
        return switch (tokenType.ordinal()) {
            case 0, 3, 4, 5, 6 -> R.color.five_dark_purple;
            case 1, 7, 11 -> R.color.five_dark_blue;
            case 8, 9 -> R.color.five_dark_yellow;
            case 10, 12 -> R.color.five_dark_grey;
            default -> R.color.five_dark_white;
        };
    }
}
