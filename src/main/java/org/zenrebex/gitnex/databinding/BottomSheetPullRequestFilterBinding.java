/*
 * Gives typed access to the views of the pull request filter bottom sheet. Either inflate method
 * builds the view tree from the layout resource and passes it to bind. bind looks up each required
 * child by id and either wraps them all in one holder or throws, naming the first id it could not
 * find. Callers then use the public final fields for the header text, the open and closed chips,
 * their chip group and the header frame, and getRoot supplies the top LinearLayout to show.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.zenrebex.gitnex.R;

/**
 * An instance can only be made through bind, so every field is set and non-null once one is
 * returned.
 */
public final class BottomSheetPullRequestFilterBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView bottomSheetHeader;

    @NonNull public final Chip closedChip;

    @NonNull public final Chip openChip;

    @NonNull public final LinearLayout prFilterHeadFrame;

    @NonNull public final ChipGroup stateChipGroup;

    private BottomSheetPullRequestFilterBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView bottomSheetHeader,
            @NonNull Chip closedChip,
            @NonNull Chip openChip,
            @NonNull LinearLayout prFilterHeadFrame,
            @NonNull ChipGroup stateChipGroup) {
        this.rootView = rootView;
        this.bottomSheetHeader = bottomSheetHeader;
        this.closedChip = closedChip;
        this.openChip = openChip;
        this.prFilterHeadFrame = prFilterHeadFrame;
        this.stateChipGroup = stateChipGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPullRequestFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPullRequestFilterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout parameters for the
        // root. Attaching happens separately below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.bottom_sheet_pull_request_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPullRequestFilterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id before searching. A break out of this block therefore leaves id
        // holding the absent view's id. Lookups run top to bottom and stop at the first miss, so
        // later ids are not checked.
        missingId:
        {
            id = R.id.bottomSheetHeader;
            TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeader == null) {
                break missingId;
            }

            id = R.id.closedChip;
            Chip closedChip = ViewBindings.findChildViewById(rootView, id);
            if (closedChip == null) {
                break missingId;
            }

            id = R.id.openChip;
            Chip openChip = ViewBindings.findChildViewById(rootView, id);
            if (openChip == null) {
                break missingId;
            }

            id = R.id.prFilterHeadFrame;
            LinearLayout prFilterHeadFrame = ViewBindings.findChildViewById(rootView, id);
            if (prFilterHeadFrame == null) {
                break missingId;
            }

            id = R.id.stateChipGroup;
            ChipGroup stateChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (stateChipGroup == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout. Any other type throws ClassCastException
            // here, even after all five children were found.
            return new BottomSheetPullRequestFilterBinding((LinearLayout) rootView, bottomSheetHeader,
                    closedChip, openChip, prFilterHeadFrame, stateChipGroup);
        }
        // getResourceName turns the numeric id into its readable package:type/entry form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
