/*
 * Records a path as a list of drawing commands plus a parallel list of shadow operations. It also
 * tracks the current end point and a heading in degrees. lineTo adds a line to both lists, and
 * first turns to the line's heading through rotateTo, which adds an arc shadow at the corner.
 * toPath replays only the commands onto an Android Path through a matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList commands = new ArrayList();
    public final ArrayList operations = new ArrayList();

    public float startX;

    public float startY;

    public float endX;

    public float endY;

    /**
     * The heading in degrees, kept separate from the point and updated by rotateTo and lineTo.
     */
    public float currentAngle;

    public float endAngle;

    public PathBuilder() {
        // Starts at the origin with a heading of 270 and a sweep of 0.
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    public final void rotateTo(float angle) {
        float current = this.currentAngle;
        if (current == angle) {
            return;
        }
        // The turn is normalised into the range 0 to 360. From 270 to 80 it gives (80 - 270 + 360)
        // % 360 = 170, so an arc shadow is added. From 270 to 100 it gives 190, which is over 180,
        // so the method returns with the heading unchanged.
        float shifted = (angle - current) + 360.0f;
        float sweep = shifted % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        float x = this.endX;
        float y = this.endY;
        // The arc's bounds collapse to the current end point, and it starts at the old heading and
        // sweeps the computed angle.
        ArcOperation arc = new ArcOperation(x, y, x, y);
        arc.startAngle = this.currentAngle;
        arc.sweepAngle = sweep;
        this.operations.add(new ArcShadowOperation(arc));
        this.currentAngle = angle;
    }

    public final void toPath(Matrix matrix, Path path) {
        ArrayList arrayList = this.commands;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((PathOperation) arrayList.get(i)).applyToPath(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        LineOperation line = new LineOperation();
        line.x = x;
        line.y = y;
        this.commands.add(line);
        LineShadowOperation shadow = new LineShadowOperation(line, this.endX, this.endY);
        // The line shadow's angle plus 270 is used both as the heading to turn to before the line
        // and as the heading after it.
        float shadowStart = shadow.angle() + 270.0f;
        float shadowEnd = shadow.angle() + 270.0f;
        rotateTo(shadowStart);
        this.operations.add(shadow);
        this.currentAngle = shadowEnd;
        this.endX = x;
        this.endY = y;
    }

    public final void reset(float x, float y, float angle, float sweep) {
        this.startX = x;
        this.startY = y;
        this.endX = x;
        this.endY = y;
        this.currentAngle = angle;
        // endAngle wraps modulo 360, so angle 270 with sweep 180 gives 90. Both lists are emptied,
        // so a reset discards everything recorded so far.
        this.endAngle = (angle + sweep) % 360.0f;
        this.commands.clear();
        this.operations.clear();
    }
}
