/*
 * Draws an outline of its bounds with an anti-aliased stroke paint, skipping drawing while the
 * stroke width is 0.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class StrokeDrawable extends Drawable {
	public final Paint strokePaint = new Paint(1);

	public StrokeDrawable() {
		this.strokePaint.setStyle(Paint.Style.STROKE);
	}

	@Override
	public final void draw(Canvas canvas) {
		Paint paint = this.strokePaint;
		if(paint.getStrokeWidth() > 0.0F) {
			canvas.drawRect(this.getBounds(), paint);
		}

	}

	@Override
	public final int getOpacity() {
		return -1;
	}

	/**
	 * Alpha and color filter requests are ignored; appearance changes only through strokePaint.
	 */
	@Override
	public final void setAlpha(int alpha) {
	}

	@Override
	public final void setColorFilter(ColorFilter colorFilter) {
	}
}
