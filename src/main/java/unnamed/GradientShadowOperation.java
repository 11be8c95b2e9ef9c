package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Draws a straight shadow strip along the edge from startPoint to (endX, endY).
 */
public final class GradientShadowOperation extends MatrixLayer {

    public final PathPoint startPoint;
    public final float endX;
    public final float endY;

    public GradientShadowOperation(PathPoint startPoint, float endX, float endY) {
        this.startPoint = startPoint;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public final void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas) {
        final PathPoint startPoint = this.startPoint;
        final float deltaY = startPoint.y - endY;
        final float deltaX = startPoint.x - endX;

        float length = (float) Math.hypot(deltaY, deltaX);
        RectF rect = new RectF(0.0F, 0.0F, length, 0.0F);
        // Pre-translate and pre-rotate apply before the caller's matrix, so the strip is built at
        // the origin along the x-axis and then laid onto the edge.
        Matrix shadowMatrix = this.matrix;
        shadowMatrix.set(matrix);
        shadowMatrix.preTranslate(endX, endY);
        shadowMatrix.preRotate(getAngle());

        // The strip is shadowElevation thick and shifted up, so it sits above the edge line in
        // rotated space.
        rect.bottom += (float) shadowElevation;
        rect.offset(0.0F, (float) -shadowElevation);
        // These shared arrays are overwritten on every draw. The gradient runs end, middle, then
        // start color from the strip's top down to the edge.
        int[] colors = ShadowRenderer.edgeColors;
        colors[0] = shadowRenderer.shadowEndColor;
        colors[1] = shadowRenderer.shadowMiddleColor;
        colors[2] = shadowRenderer.shadowStartColor;
        Paint shadowPaint = shadowRenderer.shadowPaint;
        float left = rect.left;
        float top = rect.top;
        float bottom = rect.bottom;
        float[] locations = ShadowRenderer.edgePositions;
        shadowPaint.setShader(new LinearGradient(left, top, left, bottom, colors, locations, Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(shadowMatrix);
        canvas.drawRect(rect, shadowPaint);
        canvas.restore();
    }

    public final float getAngle() {
        final PathPoint startPoint = this.startPoint;
        final float deltaY = startPoint.y - endY;
        final float deltaX = startPoint.x - endX;
        return (float) Math.toDegrees(Math.atan(deltaY / deltaX));
    }
}
