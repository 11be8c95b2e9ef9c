/*
 * Draws a check box as a rounded square centred in its bounds. When checked it is filled with
 * checkedColor and a check-mark stroke is added; otherwise it is outlined in uncheckedColor.
 * onBoundsChange must run before drawing, because it sizes the box, the stroke widths and the
 * check-mark path from the bounds; draw only translates and paints them. onStateChange sets the
 * checked flag from android.R.attr.state_checked and asks for a redraw when the flag flips.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class CheckBoxDrawable extends Drawable {
   public final Paint boxPaint;
   public final RectF boxRect;
   public final int checkedColor;
   public final Paint checkPaint;
   public final Path checkPath;
   /**
    * Set from the last onStateChange; it picks the fill style, the colour and whether the check
    * mark is drawn.
    */
   public boolean checked;
   public final int uncheckedColor;

   // check mark corner points, relative to the box size
   static {
      new android.graphics.PointF(0.3888889F, 0.6944444F);
      new android.graphics.PointF(0.8472222F, 0.2638889F);
   }

   public CheckBoxDrawable(int checkedColor, int uncheckedColor, int checkMarkColor) {
      this.boxPaint = new Paint(1);
      this.boxRect = new RectF();
      this.checkPaint = new Paint(1);
      this.checkPath = new Path();
      this.checkedColor = checkedColor;
      this.uncheckedColor = uncheckedColor;
      this.checkPaint.setColor(checkMarkColor);
      this.checkPaint.setStyle(Paint.Style.STROKE);
   }

   @Override
   public final boolean isStateful() {
      return true;
   }

   @Override
   public final void draw(Canvas canvas) {
      Paint.Style style;
      int color;
      if (this.checked) {
         style = Paint.Style.FILL_AND_STROKE;
         color = this.checkedColor;
      } else {
         style = Paint.Style.STROKE;
         color = this.uncheckedColor;
      }

      Paint paint = this.boxPaint;
      paint.setStyle(style);
      paint.setColor(color);
      Rect bounds = this.getBounds();
      float boundsWidth = (float)bounds.width();
      float boxWidth = this.boxRect.width();
      // Centres the box: with 48x32 bounds and a 28-pixel box, dx = 10 and dy = 2.
      float dx = (boundsWidth - boxWidth) / 2.0F;
      float boundsHeight = (float)bounds.height();
      float boxHeight = this.boxRect.height();
      float dy = (boundsHeight - boxHeight) / 2.0F;
      boxWidth = this.boxRect.width();
      float radius = boxWidth / (float)8;
      int saveCount = canvas.save();
      try {
         canvas.translate(dx, dy);
         canvas.drawRoundRect(this.boxRect, radius, radius, paint);
         if (this.checked) {
            canvas.drawPath(this.checkPath, this.checkPaint);
         }
      } finally {
         canvas.restoreToCount(saveCount);
      }
   }

   /**
    * The state counts as checked only when some entry equals state_checked; a null or empty array
    * counts as unchecked. Returns true, after requesting a redraw, only if the flag changed.
    */
   @Override
   public final boolean onStateChange(int[] state) {
      boolean changed = false;
      int length;
      if (state != null) {
         length = state.length;
      } else {
         length = 0;
      }

      boolean isChecked;
      label30: {
         if (length > 0) {
            for(int i = 0; i < length; ++i) {
               int stateAttr = state[i];
               if (android.R.attr.state_checked == stateAttr) {
                  isChecked = true;
                  break label30;
               }
            }
         }

         isChecked = false;
      }

      if (isChecked != this.checked) {
         changed = true;
      }

      if (changed) {
         this.invalidateSelf();
         this.checked = isChecked;
      }

      return changed;
   }

   /**
    * The shorter side is used so the box stays square. For 48x32 bounds, size 32 gives a stroke of
    * 4 and a box side of 28. After centring, the stroke sits on the box edge and reaches exactly
    * to the bounds on each side.
    */
   @Override
   public final void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);
      float size = Math.min((float)bounds.width(), (float)bounds.height());
      float strokeWidth = size / (float)8;
      float boxSize = size - strokeWidth;
      this.boxRect.set(0.0F, 0.0F, boxSize, boxSize);
      this.boxPaint.setStrokeWidth(strokeWidth);
      this.checkPaint.setStrokeWidth(strokeWidth);
      Path path = this.checkPath;
      path.reset();
      // The check-mark points are fractions of the box side, so the mark scales with the box; the
      // path is rebuilt from scratch on every bounds change.
      path.moveTo(0.15277778F * boxSize, 0.45833334F * boxSize);
      path.lineTo(0.3888889F * boxSize, 0.6944444F * boxSize);
      path.lineTo(0.8472222F * boxSize, boxSize * 0.2638889F);
   }

   /**
    * Alpha and the colour filter reach only the box paint; the check mark keeps its own.
    */
   @Override
   public final void setAlpha(int alpha) {
      this.boxPaint.setAlpha(alpha);
   }

   @Override
   public final void setColorFilter(ColorFilter colorFilter) {
      this.boxPaint.setColorFilter(colorFilter);
   }

   @Override
   public final int getOpacity() {
      return -1;
   }
}
