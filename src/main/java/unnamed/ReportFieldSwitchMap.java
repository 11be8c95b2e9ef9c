/*
 * Builds a table once, at class load, indexed by ReportField ordinal: 1 for STACK_TRACE, 2 for
 * STACK_TRACE_HASH, and 0 for every other field.
 */
package unnamed;

import org.acra.ReportField;

/**
 * Maps report field ordinals to switch case labels.
 */
public abstract class ReportFieldSwitchMap {

    public static final int[] $SwitchMap$org$acra$ReportField;

    static {
        int[] is = new int[ReportField.values().length];
        // Each entry is guarded, so a missing constant leaves its slot at 0 instead of failing
        // class initialization.
        try {
            is[ReportField.STACK_TRACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReportField.STACK_TRACE_HASH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$acra$ReportField = is;
    }
}
