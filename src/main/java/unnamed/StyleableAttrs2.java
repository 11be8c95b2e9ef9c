/*
 * Holds two fixed attribute ID arrays, chipAttrs and cardAttrs, as shared static constants.
 */
package unnamed;

public abstract class StyleableAttrs2 {
    public static final int[] chipAttrs = new int[]{2130969305, 2130969790};
    public static final int[] cardAttrs = new int[]{16842931, 2130969320, 2130969321, 2130969322, 2130969371, 2130969381, 2130969382};
}
