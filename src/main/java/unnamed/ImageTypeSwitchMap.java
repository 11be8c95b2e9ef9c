/*
 * Maps Glide image types to switch indices: WEBP 1, WEBP_A 2, ANIMATED_WEBP 3, all others 0.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

public abstract class ImageTypeSwitchMap {
    // Switch indices for the WebP image types.
    public static final int[] bitmapValues;

    static {
        int length = ImageHeaderParser.ImageType.values().length;
        bitmapValues = new int[length];

        // Each assignment is guarded so a constant missing from the runtime enum leaves its slot 0
        // instead of failing class initialization.
        try {
            bitmapValues[ImageHeaderParser.ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            bitmapValues[ImageHeaderParser.ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            bitmapValues[ImageHeaderParser.ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
