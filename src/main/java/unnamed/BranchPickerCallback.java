/*
 * One class serves as every observer and as the chip listener of the picker, with kind choosing
 * the branch taken. List kinds copy the new list into the matching adapter; the others update the
 * loader, the error flag or the title. Kinds 0, 1 and 7 pass through onChanged untouched.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import java.util.List;

import org.zenrebex.gitnex.R;

/**
 * The branch picker's callbacks, by kind: 0 a branch and 1 a tag was chosen; the view model's
 * 2 branches, 3 tags, 4 loading flag, 5 error and 6 current ref; 7 the branches/tags chips.
 */
public final class BranchPickerCallback implements Observer<Object>, ChipGroup.OnCheckedStateChangeListener {
    public final BranchPickerSheet sheet;
    public final byte kind;

    public BranchPickerCallback(BranchPickerSheet sheet, byte kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // LiveData can still deliver after the sheet's views are gone; with no binding, nothing is
        // touched.
        if (sheet.binding == null) {
            return;
        }
        RecyclerView list = (RecyclerView) sheet.binding.recyclerView;
        switch (kind) {
            case 2:
            case 3: {
                ItemAdapter adapter = kind == 2 ? sheet.branchAdapter : sheet.tagAdapter;
                adapter.items.clear();
                adapter.items.addAll((List) value);
                adapter.notifyDataSetChanged();
                sheet.hasLoaded = true;
                // The empty state follows only the list on screen, so tags arriving while branches
                // are shown leave it as it is.
                if (list.getAdapter() == adapter) {
                    sheet.updateEmptyState(adapter.items);
                }
                break;
            }
            case 4:
                sheet.binding.loader.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                break;
            case 5:
                // A null error is ignored, so clearing the message shows nothing.
                if (value != null) {
                    sheet.hasError = true;
                    ViewBase.showMessage(sheet.requireContext(), (String) value);
                }
                break;
            case 6:
                if (value != null) {
                    sheet.binding.sheetTitle.setText(sheet.getString(R.string.branches_tags) + " · " + value);
                }
                break;
        }
    }

    /** The branches chip shows the branches, the tags chip the tags. */
    @Override
    public void onCheckedChanged(@NonNull ChipGroup group, @NonNull List<Integer> checkedIds) {
        // Only the tags chip is tested; any other selection, including none, shows branches.
        boolean showTags = checkedIds.contains(R.id.chip_tags);
        sheet.showTags = showTags;
        ItemAdapter adapter = showTags ? sheet.tagAdapter : sheet.branchAdapter;
        ((RecyclerView) sheet.binding.recyclerView).setAdapter(adapter);
        sheet.updateEmptyState(adapter.items);
    }
}
