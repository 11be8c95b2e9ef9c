/*
 * Keeps a chip group's check tracker in step with the chips added to or removed from that group,
 * then forwards every hierarchy event to an optional second listener. On add, a chip gets an id if
 * it lacks one, is registered by id, is marked checked if it already is, and is wired to report
 * later check changes to the tracker. On remove, that wiring is dropped and the chip's id leaves
 * both the id map and the checked set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;
import java.util.HashSet;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup chipGroup;
    public ViewGroup.OnHierarchyChangeListener delegateListener;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View view2) {
        if (view == this.chipGroup && (view2 instanceof Chip)) {
            // An id of -1 means none was set, and the tracker keys chips by id, so one is
            // generated before registering.
            if (view2.getId() == -1) {
                view2.setId(View.generateViewId());
            }
            ChipCheckTracker tracker = this.chipGroup.s;
            Chip chip = (Chip) view2;
            ((HashMap) tracker.chipsById).put(chip.getId(), chip);
            if (chip.isChecked()) {
                tracker.markChecked(chip);
            }
            chip.setInternalOnCheckedChangeListener(new CheckedChangeAdapter(tracker, (byte) 13));
        }
        // Forwarding happens for every child, chip or not, and also for events whose parent is not
        // this chip group.
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegateListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(view, view2);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View view, View view2) {
        if (view == this.chipGroup && (view2 instanceof Chip)) {
            ChipCheckTracker tracker = this.chipGroup.s;
            Chip chip = (Chip) view2;
            tracker.getClass();
            chip.setInternalOnCheckedChangeListener(null);
            ((HashMap) tracker.chipsById).remove(Integer.valueOf(chip.getId()));
            ((HashSet) tracker.checkedIds).remove(chip.getId());
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegateListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(view, view2);
        }
    }
}
