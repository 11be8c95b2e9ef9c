/*
 * Styles TextViews as rounded, colored badges, sized in pixels worked out from the screen density.
 * styleBadge draws one pill-shaped label. styleSplitBadge splits a "left/right" text over two
 * labels that join into one pill, with the right half a lighter shade. Hex colors pass through
 * expandShortHexColor first, so both short and full forms are accepted. A color that cannot be
 * parsed, or any other failure while styling, leaves the labels black on light gray.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TextStyler {

    /**
     * A single shared instance, created on the first getInstance call.
     */
    public static TextStyler instance;
    /**
     * Pixels per density-independent pixel, used to turn every dp size argument into pixels.
     */
    public final float density;

    public TextStyler(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance. The application
     * context is kept so that no Activity is held by the static field.
     */
    public static synchronized TextStyler getInstance(Context context) {

        if (instance == null) {
            instance = new TextStyler(context.getApplicationContext());
        }

        return instance;
    }

    /**
     * True only when isBadge is set and the text is non-empty and has a slash, which is the form
     * styleSplitBadge can divide.
     */
    public static boolean isSlashPath(String text, boolean isBadge) {
        return !TextUtils.isEmpty(text) && text.contains("/") && isBadge;
    }

    // Expands a three-digit hex color such as "#abc" to "#aabbcc".
    public static String expandShortHexColor(String hex) {

        // Any four-character string is doubled from its second character on, so "#f0a" becomes
        // "#ff00aa". Other lengths are returned unchanged.
        if (hex.length() == 4) {

            StringBuilder expanded = new StringBuilder("#");
            for (char digit : hex.substring(1).toCharArray()) {
                expanded.append(digit).append(digit);
            }
            return expanded.toString();
        }

        return hex;
    }

    public final void styleBadge(
            String text,
            String color,
            String font,
            TextView label,
            int fontSize,
            int padding,
            int toolbarPadding) {

        // Sizes are given in dp and turned into pixels here. With density 2.0, fontSize 12 becomes
        // a 24 px text size.
        final float px = density;

        // The text is set before the try block, so it shows even when the colors fail to parse.
        label.setText(text);

        try {

            // Color.parseColor throws IllegalArgumentException on a malformed color, which sends
            // control to the gray fallback below.
            int bg = Color.parseColor(expandShortHexColor(color));
            int fgColor = Color.parseColor(expandShortHexColor(font));

            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (fontSize * px));

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(bg);
            // An 18 dp radius. At density 3.0 that is 54 px, which rounds the ends into a pill for
            // usual label heights.
            gradientDrawable.setCornerRadius((int) (18 * px));

            label.setBackground(gradientDrawable);
            label.setTextColor(fgColor);

            // toolbarPadding sets the left and right padding, and padding sets the top and bottom.
            int pad = (int) (toolbarPadding * px);
            int vertical = (int) (padding * px);

            label.setPadding(pad, vertical, pad, vertical);

        } catch (Exception e) {

            // Fallback look used when any styling step above throws. Text size and padding stay as
            // they were, or as far as they got.
            label.setTextColor(Color.BLACK);
            label.setBackgroundColor(Color.LTGRAY);
        }
    }

    public final void styleSplitBadge(
            String text,
            String color,
            String font,
            TextView leftLabel,
            TextView rightLabel,
            int fontSize,
            int padding,
            int toolbarPadding) {

        final float px = density;

        // A limit of 2 splits only at the first slash, so "a/b/c" gives "a" and "b/c".
        String[] parts = text.split("/", 2);

        // A text without a slash, or with an empty side after trimming, returns here without
        // touching either label.
        if (parts.length != 2) {
            return;
        }

        String left = parts[0].trim();
        String right = parts[1].trim();

        if (left.isEmpty() || right.isEmpty()) {
            return;
        }

        // Amount added to each RGB channel to lighten the right half.
        int shift = 25;

        leftLabel.setText(left);
        rightLabel.setText(right);
        // The right label is made visible before styling, so it also shows when the gray fallback
        // runs.
        rightLabel.setVisibility(View.VISIBLE);

        try {

            int leftBg = Color.parseColor(expandShortHexColor(color));
            int fgColor = Color.parseColor(expandShortHexColor(font));

            // Each channel is lightened and capped at 255. For #336699 (51, 102, 153) the right
            // half becomes (76, 127, 178).
            int rightBg =
                    Color.argb(
                            255,
                            Math.min(255, Color.red(leftBg) + shift),
                            Math.min(255, Color.green(leftBg) + shift),
                            Math.min(255, Color.blue(leftBg) + shift));

            // Weighted perceived brightness of the right background. For (76, 127, 178) it is
            // about 117.6, which is not above 186, so the right text is white.
            double lum = 0.299 * Color.red(rightBg) + 0.587 * Color.green(rightBg) + 0.114 * Color.blue(rightBg);

            int rightFg = lum > 186 ? Color.BLACK : Color.WHITE;

            int size = (int) (fontSize * px);

            leftLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            rightLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

            // Truncated to whole pixels before it is used as a float radius.
            float r = (int) (18 * px);

            GradientDrawable leftBgDrawable = new GradientDrawable();

            leftBgDrawable.setColor(leftBg);

            // The radii come in x,y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners. Only the left corners are rounded here, and only the right
            // corners on the right half.
            leftBgDrawable.setCornerRadii(new float[] {r, r, 0, 0, 0, 0, r, r});

            GradientDrawable rightBgDrawable = new GradientDrawable();

            rightBgDrawable.setColor(rightBg);

            rightBgDrawable.setCornerRadii(new float[] {0, 0, r, r, r, r, 0, 0});

            leftLabel.setBackground(leftBgDrawable);
            rightLabel.setBackground(rightBgDrawable);

            leftLabel.setTextColor(fgColor);
            rightLabel.setTextColor(rightFg);

            int pad = (int) (toolbarPadding * px);
            int vertical = (int) (padding * px);

            leftLabel.setPadding(pad, vertical, pad, vertical);
            rightLabel.setPadding(pad, vertical, pad, vertical);

            ViewGroup.LayoutParams leftLayoutParams = leftLabel.getLayoutParams();

            // Margins are cleared only when the layout params support them, so that the two halves
            // touch and read as one badge.
            if (leftLayoutParams instanceof ViewGroup.MarginLayoutParams) {

                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) leftLayoutParams;

                lp.setMargins(0, 0, 0, 0);

                leftLabel.setLayoutParams(lp);
            }

            ViewGroup.LayoutParams rightLayoutParams = rightLabel.getLayoutParams();

            if (rightLayoutParams instanceof ViewGroup.MarginLayoutParams) {

                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rightLayoutParams;

                lp.setMargins(0, 0, 0, 0);

                rightLabel.setLayoutParams(lp);
            }

        } catch (Exception e) {

            leftLabel.setTextColor(Color.BLACK);
            rightLabel.setTextColor(Color.BLACK);

            leftLabel.setBackgroundColor(Color.LTGRAY);
            rightLabel.setBackgroundColor(Color.LTGRAY);
        }
    }
}
