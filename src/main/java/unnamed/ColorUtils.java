/*
 * Provides integer ARGB color math on top of the platform Color helpers: conversion from CIE XYZ,
 * alpha compositing of one color over another, alpha replacement and linear blending.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    public static final ThreadLocal cache = new ThreadLocal();

    // Converts CIE XYZ values to an sRGB color.
    public static int xyzToColor(double x, double y, double z) {
        // XYZ inputs are expected on a 0 to 100 scale, hence the division by 100; for example, the
        // white point near 95.05, 100, 108.88 gives a linear red of about 1.0, which ends as 255.
        double r = (((x * 3.2406d) + (y * -1.5372d)) + ((-0.4986d) * z)) / 100.0d;
        double g = (((x * (-0.9689d)) + (y * 1.8758d)) + (0.0415d * z)) / 100.0d;
        double b = (((x * 0.0557d) + (y * (-0.204d))) + (1.057d * z)) / 100.0d;
        // Negative linear values from out-of-range inputs take the 12.92 branch, stay negative and
        // are clamped to 0 after rounding; values above 1 are clamped to 255.
        double rs = r > 0.0031308d ? (Math.pow(r, 0.4166666666666667d) * 1.055d) - 0.055d : r * 12.92d;
        double gs = g > 0.0031308d ? (Math.pow(g, 0.4166666666666667d) * 1.055d) - 0.055d : g * 12.92d;
        double bs = b > 0.0031308d ? (Math.pow(b, 0.4166666666666667d) * 1.055d) - 0.055d : 12.92d * b;
        int red = (int) Math.round(rs * 255.0d);
        int redClamped = red < 0 ? 0 : Math.min(red, 255);
        int green = (int) Math.round(gs * 255.0d);
        int greenClamped = green < 0 ? 0 : Math.min(green, 255);
        int blue = (int) Math.round(bs * 255.0d);
        return Color.rgb(redClamped, greenClamped, blue >= 0 ? Math.min(blue, 255) : 0);
    }

    public static int compositeChannel(int fgChannel, int fgAlpha, int bgChannel, int bgAlpha, int alpha) {
        // A fully transparent result would divide by zero below, so the channel is returned as 0
        // instead.
        if (alpha == 0) {
            return 0;
        }
        return (((fgChannel * 255) * fgAlpha) + ((bgChannel * bgAlpha) * (255 - fgAlpha))) / (alpha * 255);
    }

    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        // With a foreground alpha of 128 over an opaque background, 255 minus 127 times 0 over 255
        // gives 255, and a red channel of 255 over 0 then comes out as 255 times 128 over 255,
        // which is 128.
        int alpha = 255 - (((255 - fgAlpha) * (255 - bgAlpha)) / 255);
        return Color.argb(alpha, compositeChannel(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, alpha), compositeChannel(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, alpha), compositeChannel(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, alpha));
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha >= 0 && alpha <= 255) {
            // The low 24 bits keep red, green and blue, and the top byte takes the new alpha;
            // withAlpha(0xFF112233, 0x80) gives 0x80112233.
            return (16777215 & color) | (alpha << 24);
        }
        throw new IllegalArgumentException("alpha must be between 0 and 255.");
    }

    public static int blendColors(int color1, int color2, float ratio) {
        float inverse = 1.0f - ratio;
        // Each channel is interpolated and then truncated: a ratio of 0 returns color1's channels,
        // 1 returns color2's, and 0.5 between 255 and 0 gives 127.
        return Color.argb((int) ((Color.alpha(color1) * inverse) + (Color.alpha(color2) * ratio)), (int) ((Color.red(color1) * inverse) + (Color.red(color2) * ratio)), (int) ((Color.green(color1) * inverse) + (Color.green(color2) * ratio)), (int) ((Color.blue(color1) * inverse) + (ratio * Color.blue(color2))));
    }
}
