/*
 * Abstract layer that owns its own Matrix and shares one static identity Matrix; subclasses draw
 * with a transform, a shadow renderer and a canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import com.google.android.material.shadow.ShadowRenderer;

public abstract class MatrixLayer {

    public final Matrix matrix;
    public static final Matrix IDENTITY = new Matrix();

    public MatrixLayer() {
        matrix = new Matrix();
    }

    public abstract void draw(Matrix transform, ShadowRenderer canvas, int timeMillis, Canvas renderer);
}
