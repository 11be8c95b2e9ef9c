/*
 * Receives the checked entries as one raw HashSet, not as single toggled entries.
 */
package unnamed;

import java.util.HashSet;

/** Told the entries checked in a multiple choice (the issue form's assignees). */
public interface LabelsCallback {
    void onLabelsChanged(HashSet checked);
}
