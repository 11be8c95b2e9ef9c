/*
 * Maps the ordinals of three ACRA ReportField constants to switch labels 1 to 3, leaving every
 * other ordinal at 0; each store is guarded so a constant missing from ReportField at run time is
 * skipped.
 */
package unnamed;

import org.acra.ReportField;

public abstract class ReportFieldOrdinalMap {
    public static final int[] $SwitchMap$org$acra$ReportField;

    static {
        int[] map = new int[ReportField.values().length];
        try {
            map[ReportField.SETTINGS_SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportField.SETTINGS_SECURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportField.SETTINGS_GLOBAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$acra$ReportField = map;
    }
}
