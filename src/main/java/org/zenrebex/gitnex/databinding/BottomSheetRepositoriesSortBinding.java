/*
 * Gives typed access to the views of the repositories sort bottom sheet: a header text, a
 * LinearLayout found under the root, and the chip group holding the sort choices. inflate loads
 * the layout and passes it to bind. bind finds the three children by id and returns them in one
 * holder, or throws naming the first one absent. getRoot returns the outer LinearLayout to show.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import org.zenrebex.gitnex.R;

/**
 * Fields are assigned once in the private constructor, which only bind calls, so they are never
 * null.
 */
public final class BottomSheetRepositoriesSortBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final LinearLayout repositoriesSort;

    @NonNull public final TextView repositoriesSortHeader;

    @NonNull public final ChipGroup sortChipGroup;

    private BottomSheetRepositoriesSortBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout repositoriesSort,
            @NonNull TextView repositoriesSortHeader,
            @NonNull ChipGroup sortChipGroup) {
        this.rootView = rootView;
        this.repositoriesSort = repositoriesSort;
        this.repositoriesSortHeader = repositoriesSortHeader;
        this.sortChipGroup = sortChipGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetRepositoriesSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetRepositoriesSortBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand afterwards, so attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.bottom_sheet_repositories_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetRepositoriesSortBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The ids are snake_case (repositories_sort, repositories_sort_header, sort_chip_group)
        // while the fields are camelCase. Renaming an id in the layout means changing the matching
        // lookup here. A failed lookup breaks out with id still set to that view's id.
        missingId:
        {
            id = R.id.repositories_sort;
            LinearLayout repositoriesSort = ViewBindings.findChildViewById(rootView, id);
            if (repositoriesSort == null) {
                break missingId;
            }

            id = R.id.repositories_sort_header;
            TextView repositoriesSortHeader = ViewBindings.findChildViewById(rootView, id);
            if (repositoriesSortHeader == null) {
                break missingId;
            }

            id = R.id.sort_chip_group;
            ChipGroup sortChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (sortChipGroup == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here. Any other root type throws ClassCastException
            // even though all three lookups passed.
            return new BottomSheetRepositoriesSortBinding((LinearLayout) rootView, repositoriesSort,
                    repositoriesSortHeader, sortChipGroup);
        }
        // Reached only via a break, so id names the first of the three views that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
