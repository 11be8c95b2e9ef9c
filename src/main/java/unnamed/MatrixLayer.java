package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Base for drawable layers that carry their own transform matrix.
 */
public abstract class MatrixLayer {

    public final Matrix matrix;
    /**
     * Shared and mutable; callers must not modify it.
     */
    public static final Matrix IDENTITY = new Matrix();

    public MatrixLayer() {
        matrix = new Matrix();
    }

    public abstract void draw(Matrix transform, Layer canvas, int timeMillis, Canvas renderer);
}
