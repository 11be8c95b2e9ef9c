package unnamed;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

/**
 * Receives chip-change notifications and checks the wrapped ChipGroup. The passed list is never
 * read, and whether the method does anything depends only on a flag held by the group.
 */
public final class ChipGroupSelectionAdapter implements ChipSelectionListener {
    public final ChipGroup chipGroup;

    public ChipGroupSelectionAdapter(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChipsChanged(ArrayList arrayList) {
        ChipGroup chipGroup = this.chipGroup;
        if (chipGroup.s.a) {
            // Always fails once this flag is set.
            chipGroup.getCheckedChipId();
            throw null;
        }
    }
}
