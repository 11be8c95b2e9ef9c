/*
 * Maps report field ordinals to small case numbers for switches; any field not listed keeps 0.
 */
package unnamed;

import org.acra.ReportField;

public abstract class ReportFieldSwitchMap2 {
    // Case numbers of the report fields used in switch statements
    public static final int[] $SwitchMap$org$acra$ReportField;

    static {
        int[] map = new int[ReportField.values().length];
        try {
            // A NoSuchFieldError, raised if the constant is absent at run time, leaves that slot 0
            // and still lets the next entry load.
            map[ReportField.INITIAL_CONFIGURATION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ReportField.CRASH_CONFIGURATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$org$acra$ReportField = map;
    }
}
