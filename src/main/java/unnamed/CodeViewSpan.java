/*
 * A replacement span that reserves the width held in codeView.p for the text it covers and paints
 * nothing over it, so the covered characters show as blank space.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import com.amrdeveloper.codeview.CodeView;

public final class CodeViewSpan extends ReplacementSpan {
    public final CodeView codeView;

    public CodeViewSpan(CodeView codeView) {
        this.codeView = codeView;
    }

    @Override
    public final int getSize(
            Paint paint,
            CharSequence text,
            int start,
            int end,
            Paint.FontMetricsInt fontMetricsInt) {
        // The width is read at each measure, so a new value in p takes effect on the next layout,
        // and the font metrics are left as the paint gives them.
        return codeView.p;
    }

    /**
     * The empty body leaves the covered range as empty space of the measured width.
     */
    @Override
    public final void draw(
            Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            Paint paint) {
    }
}
