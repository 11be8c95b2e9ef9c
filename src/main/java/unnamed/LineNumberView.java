/*
 * Draws a column of line numbers from 1 to lineCount, spaced evenly down its height over a filled
 * background, with a vertical separator at its right edge. The color setters only invalidate to
 * repaint, while setLineCount requests layout because the width depends on how many digits the
 * count has.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class LineNumberView extends View {
    public int backgroundColor;
    public final Rect bounds = new Rect();
    public int lineColor;
    public long lineCount;
    public final Paint paint = new Paint();
    public int textColor;

    public LineNumberView(Context context) {
        super(context);
    }

    public Paint getPaint() {
        return this.paint;
    }

    @Override
    public void setBackgroundColor(int i) {
        this.backgroundColor = i;
        invalidate();
    }

    public void setLineCount(long lineCount) {
        this.lineCount = lineCount;
        requestLayout();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
    }

    public void setTextColor(int i) {
        this.textColor = i;
        invalidate();
    }

    public void setLineColor(int i) {
        this.lineColor = i;
        invalidate();
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        String valueOf = String.valueOf(this.lineCount);
        this.paint.getTextBounds(valueOf, 0, valueOf.length(), this.bounds);
        // Width fits the digits of lineCount plus horizontal padding (count 120 measures the text
        // "120"), and onDraw reuses these bounds; height takes whatever size the parent's spec
        // gives.
        setMeasuredDimension(getPaddingRight() + this.bounds.width() + getPaddingLeft(), MeasureSpec.getSize(heightSpec));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint2 = this.paint;
        paint2.setColor(this.backgroundColor);
        canvas.drawRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), paint2);
        float height = (float) (getHeight() - (this.bounds.height() / 2));
        long j = 1;
        // Spacing per line: with height 500, text bounds height 20 and 10 lines, the usable 490
        // gives 49 pixels, so the first number sits at 49.
        float f = height / ((float) this.lineCount);
        paint2.setColor(this.textColor);
        canvas.save();
        canvas.translate((float) getPaddingLeft(), f);
        while (j <= this.lineCount) {
            canvas.drawText(String.valueOf(j), 0.0f, 0.0f, paint2);
            canvas.translate(0.0f, f);
            j++;
        }
        paint2.setColor(this.lineColor);
        float width = (float) (getWidth() - 1);
        float height2 = (float) getHeight();
        // Restoring first undoes the accumulated translations, so the separator lands on the
        // view's last pixel column.
        canvas.restore();
        canvas.drawLine(width, 0.0f, width, height2, paint2);
    }
}
