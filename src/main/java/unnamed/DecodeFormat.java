/*
 * Bitmap decode preferences, 32-bit ARGB or 16-bit RGB, defaulting to ARGB.
 */
package unnamed;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final DecodeFormat DEFAULT = DecodeFormat.PREFER_ARGB_8888;
}
