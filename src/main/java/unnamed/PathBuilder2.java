/*
 * Callback interface for building a path from move, line, quadratic, cubic and elliptical arc
 * segments, plus close.
 */
package unnamed;

public interface PathBuilder2 {
    void moveTo(float x, float y);
    void cubicTo(float c1x, float c1y, float c2x, float c2y, float x, float y);
    void arcTo(float rx, float ry, float theta, boolean largeArc, boolean sweep, float x, float y);
    void close();
    void quadTo(float ctrlX, float ctrlY, float x, float y);
    void lineTo(float x, float y);
}
