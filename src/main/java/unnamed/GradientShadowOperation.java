/*
 * Draws the shadow for one straight edge. The caller's matrix is extended with a translate to the
 * start point and a rotation along the edge, which turns the edge into the local x axis. A
 * rectangle as long as the edge and as tall as the elevation is then filled just above that axis
 * with a vertical gradient in the renderer's shadow colours. The colour array is static and is
 * overwritten on every draw before use.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Draws a straight shadow strip along the edge from (startX, startY) to endPoint.
 */
public final class GradientShadowOperation extends MatrixLayer {

    public final PathPoint endPoint;
    public final float startX;
    public final float startY;

    public GradientShadowOperation(PathPoint endPoint, float startX, float startY) {
        this.endPoint = endPoint;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas) {
        final PathPoint endPoint = this.endPoint;
        final float deltaY = endPoint.y - startY;
        final float deltaX = endPoint.x - startX;

        // This is the edge length; from (0,0) to (3,4) it is 5.
        float length = (float) Math.hypot(deltaY, deltaX);
        RectF rect = new RectF(0.0F, 0.0F, length, 0.0F);
        // The inherited matrix field is reused, and it is reset from the caller's matrix on each
        // call, so nothing carries over between draws.
        Matrix shadowMatrix = this.matrix;
        shadowMatrix.set(matrix);
        shadowMatrix.preTranslate(startX, startY);
        // Pre-operations act before the caller's transform, so the rectangle below is expressed in
        // edge-local coordinates.
        shadowMatrix.preRotate(getAngle());

        // The growth and offset together span y from minus the elevation to 0; an elevation of 8
        // gives top -8 and bottom 0.
        rect.bottom += (float) shadowElevation;
        rect.offset(0.0F, (float) -shadowElevation);
        int[] colors = ShadowRenderer.edgeColors;
        // The end colour sits at the outer top and the start colour at the edge itself (y 0).
        // CLAMP keeps those end colours beyond the gradient's range.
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

    /**
     * atan of the slope gives an angle between -90 and 90 degrees, so (0,0) to (1,1) gives 45. A
     * vertical edge divides by zero in float, which yields an infinite slope and an angle of ±90.
     */
    public final float getAngle() {
        final PathPoint endPoint = this.endPoint;
        final float deltaY = endPoint.y - startY;
        final float deltaX = endPoint.x - startX;
        return (float) Math.toDegrees(Math.atan(deltaY / deltaX));
    }
}
