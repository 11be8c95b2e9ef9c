/*
 * A replacement span that shows an async-loaded drawable once it has a result, and until then
 * draws the covered text itself, optionally as a link-coloured, underlined run. getSize and draw
 * both branch on hasResult, so measuring and drawing agree. In image mode, getSize reports the
 * drawable's right edge as the width and raises the line ascent to the drawable's bottom, so the
 * image sits above the baseline.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public final class DrawableSpan extends ReplacementSpan {

    public final io.noties.markwon.core.MarkwonTheme linkInfo;

    public final io.noties.markwon.image.AsyncDrawable drawable;

    public final boolean underlined;

    public DrawableSpan(io.noties.markwon.core.MarkwonTheme linkInfo, io.noties.markwon.image.AsyncDrawable drawable, boolean underlined) {
        this.linkInfo = linkInfo;
        this.drawable = drawable;
        this.underlined = underlined;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float startX, int top, int y, int bottom, Paint paint) {
        final int canvasWidth = io.noties.markwon.utils.SpanUtils.width(canvas, text);
        final float textSize = paint.getTextSize();
        io.noties.markwon.image.AsyncDrawable drawable = this.drawable;
        // Width and text size are set before the drawable's bounds are worked out.
        drawable.initWithKnownDimensions(canvasWidth, textSize);
        if (drawable.hasResult()) {
            // The drawable's bottom is aligned with the line bottom: with bottom 120 and bounds
            // bottom 40, drawing starts at y 80.
            int b = bottom - this.drawable.getBounds().bottom;
            // The restore happens in finally, so the translate cannot leak into later drawing even
            // if the drawable throws.
            final int saveCount = canvas.save();
            try {
                canvas.translate(startX, b);
                this.drawable.draw(canvas);
            } finally {
                canvas.restoreToCount(saveCount);
            }
        } else {
            // Uses integer halving of the line height, then places the baseline so the text's
            // visual middle, the average of ascent and descent, sits on that centre. For top 0,
            // bottom 40, ascent -30 and descent 10: 20 - (-10 + 0.5) = 29.5, cast to 29.
            float centerY = top + ((bottom - top) / 2);
            float b = (int) (centerY - (((paint.descent() + paint.ascent()) / 2.0f) + 0.5f));
            // This mutates the shared paint in the same way getSize does, so the measured width
            // matches the drawn underlined, link-coloured text.
            if (this.underlined) {
                paint.setUnderlineText(true);
                if (paint instanceof TextPaint) {
                    int linkColor = ((TextPaint) paint).linkColor;
                    paint.setColor(linkColor);
                }
            }
            canvas.drawText(text, start, end, startX, b, paint);
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        if (this.drawable.hasResult()) {
            Rect bounds = this.drawable.getBounds();
            if (fontMetrics != null) {
                // Ascent and top both become minus the drawable height, with descent and bottom at
                // 0, so the line is tall enough to hold the whole image above the baseline.
                final int ascent = -bounds.bottom;
                fontMetrics.top = ascent;
                fontMetrics.bottom = 0;
                fontMetrics.ascent = ascent;
                fontMetrics.descent = 0;
            }
            return bounds.right;
        } else {
            if (this.underlined) {
                paint.setUnderlineText(true);
                if (paint instanceof TextPaint) {
                    int linkColor = ((TextPaint) paint).linkColor;
                    paint.setColor(linkColor);
                }
            }
            // The text width is rounded to the nearest pixel by adding 0.5 before the int cast.
            return (int) (paint.measureText(text, start, end) + 0.5f);
        }
    }

}
