package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * A {@link LeadingMarginSpan} which draws a checkbox drawable, checked or unchecked, in the
 * leading margin of the line where the span starts.
 */
public final class CheckedLeadingMarginSpan implements LeadingMarginSpan {

    /**
     * State sets for setState; the empty set draws the unchecked look.
     */
    public static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    public static final int[] EMPTY_STATE = {};

    public final io.noties.markwon.core.MarkwonTheme icon;
    public final CheckBoxDrawable drawable;
    public final boolean checked;

    public CheckedLeadingMarginSpan(io.noties.markwon.core.MarkwonTheme icon, CheckBoxDrawable drawable, boolean checked) {
        this.icon = icon;
        this.drawable = drawable;
        this.checked = checked;
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // The same width is reserved on every line, although the box is drawn only on the first.
        return icon.getBlockMargin();
    }

    @Override
    public final void drawLeadingMargin(
            Canvas c,
            Paint p,
            int x,
            int dir,
            int top,
            int baseline,
            int bottom,
            CharSequence text,
            int start,
            int end,
            boolean first,
            Layout layout) {
        CheckBoxDrawable drawable = this.drawable;
        // Only draw on the first line, where the span starts.
        if (first && io.noties.markwon.utils.LeadingMarginUtils.selfStart(start, text, this)) {
            float descent = p.descent();
            float ascent = p.ascent();

            // Restoring in finally keeps the translate below from affecting later drawing on this
            // canvas.
            int save = c.save();
            try {
                int margin = icon.getBlockMargin();
                // Line height is rounded: descent 5.2 and ascent -18.6 give 24, so the box is 18
                // high. A margin of 40 gives 30 wide.
                int fakeViewHeight = (int) (descent - ascent + 0.5F);
                int actualDrawableWidth = (int) (margin * 0.75F + 0.5F);
                int actualDrawableHeight = (int) (fakeViewHeight * 0.75F + 0.5F);

                drawable.setBounds(0, 0, actualDrawableWidth, actualDrawableHeight);
                drawable.setState(checked ? CHECKED_STATE : EMPTY_STATE);

                // Center the drawable horizontally in the margin, on the side given by the
                // text direction.
                int extraSpace = margin - actualDrawableWidth;
                // With margin 40 and width 30, extraSpace is 10, so left-to-right starts at x + 5
                // and right-to-left at x - 35.
                int translateX = dir > 0
                        ? x + extraSpace / 2
                        : x - extraSpace / 2 - actualDrawableWidth;

                // Drawables are drawn from their top left, text from its baseline: move to the
                // top of the line and center vertically.
                int translateY = (int) (baseline + ascent + 0.5F)
                        + (fakeViewHeight - actualDrawableHeight) / 2;

                c.translate(translateX, translateY);
                drawable.draw(c);
            } finally {
                c.restoreToCount(save);
            }
        }
    }
}
