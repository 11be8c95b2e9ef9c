/*
 * Ten constants: none, then every pairing of x and y min, mid and max.
 */
package unnamed;

public enum AspectRatioAlign {
    none, xMinYMin, xMidYMin, xMaxYMin, xMinYMid, xMidYMid, xMaxYMid, xMinYMax, xMidYMax, xMaxYMax
}
