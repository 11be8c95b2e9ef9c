/*
 * Builds once, at class load, a static map from font-weight keywords and numeric strings to
 * integer weights, with "normal" at 400 and "bold" at 700; the Utils helpers add the paired
 * entries.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontWeightMap {
    public static final HashMap weights = new HashMap<String, Integer>(13);

    static {
        weights.put("normal", 400);
        weights.put("bold", 700);
        Utils.putIntPair(1, weights, "bolder", -1, "lighter");
        Utils.putIntPair(100, weights, "100", 200, "200");
        weights.put("300", 300);
        weights.put("400", 400);
        Utils.putIntPair(500, weights, "500", 600, "600");
        Utils.putIntegerPair(weights, "700", 700, 800, "800");
        weights.put("900", 900);
    }
}
