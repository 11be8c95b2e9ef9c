/*
 * Takes one label out of the issue filter sheet's selected labels when its chip's close icon is
 * tapped, then has the sheet redraw its selected labels.
 */
package unnamed;

import android.view.View;

import com.google.android.material.chip.Chip;

/** A label chip's close icon in the issue filter sheet (kind 3): the label leaves the filter. */
public final class CapturedClickListener implements View.OnClickListener {
    public final IssueFilterBottomSheet sheet;
    public final String label;
    public final Chip chip;
    public final byte kind;

    public CapturedClickListener(IssueFilterBottomSheet sheet, String label, Chip chip, byte kind) {
        this.sheet = sheet;
        this.label = label;
        this.chip = chip;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The removal comes first so the redraw sees the set without this label.
        sheet.filterState.selectedLabels.remove(label);
        sheet.updateSelectedLabels();
    }
}
