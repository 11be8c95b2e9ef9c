/*
 * Shared array of attribute ids whose order must match any index used to read it.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] attributes = {
        16843071, 16843072, 2130968739, 2130968740, 2130968741, 2130968743, 2130968744,
        2130968745, 2130968933, 2130968934, 2130968936, 2130968937, 2130968939
    };
}
