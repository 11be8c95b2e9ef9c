/*
 * Abstract base holding a fixed integer type. It provides a helper that empties a StringBuilder in
 * place and an accessor returning this instance.
 */
package unnamed;

public abstract class TextBuilderBase {
    public final int type;

    public TextBuilderBase(int type) {
        this.type = type;
    }

    public static void clear(StringBuilder accum) {
        accum.delete(0, accum.length());
    }

    public TextBuilderBase self() {
        return this;
    }
}
