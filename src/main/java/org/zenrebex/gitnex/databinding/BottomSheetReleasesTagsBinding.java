/*
 * Gives typed access to the views of the bottom sheet that switches between release and tag views.
 * It exposes two chips, the chip group holding them, a header text and a header frame. inflate
 * creates the layout and passes it to bind, which fetches the five children by id and fails fast,
 * naming the first one missing. Callers keep the returned holder and use getRoot to place or show
 * the outer LinearLayout, and its fields to read or change the chips.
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
 * Holds one reference per required view of the layout, and all are guaranteed non-null by bind.
 */
public final class BottomSheetReleasesTagsBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView bottomSheetHeader;

    @NonNull public final Chip releasesChip;

    @NonNull public final LinearLayout releasesTagsHeadFrame;

    @NonNull public final Chip tagsChip;

    /**
     * The group containing releasesChip and tagsChip, as a separate reference from the chips
     * themselves.
     */
    @NonNull public final ChipGroup viewTypeChipGroup;

    private BottomSheetReleasesTagsBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView bottomSheetHeader,
            @NonNull Chip releasesChip,
            @NonNull LinearLayout releasesTagsHeadFrame,
            @NonNull Chip tagsChip,
            @NonNull ChipGroup viewTypeChipGroup) {
        this.rootView = rootView;
        this.bottomSheetHeader = bottomSheetHeader;
        this.releasesChip = releasesChip;
        this.releasesTagsHeadFrame = releasesTagsHeadFrame;
        this.tagsChip = tagsChip;
        this.viewTypeChipGroup = viewTypeChipGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetReleasesTagsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetReleasesTagsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters here. The later addView call is what
        // attaches it, and that call needs the parent to be non-null.
        View root = inflater.inflate(R.layout.bottom_sheet_releases_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetReleasesTagsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block lets every failed lookup share one exit. The id variable carries
        // which lookup failed out of the block.
        missingId:
        {
            id = R.id.bottomSheetHeader;
            TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeader == null) {
                break missingId;
            }

            // Lookups follow a fixed order, so if both chips were absent, only releasesChip would
            // be reported.
            id = R.id.releasesChip;
            Chip releasesChip = ViewBindings.findChildViewById(rootView, id);
            if (releasesChip == null) {
                break missingId;
            }

            id = R.id.releasesTagsHeadFrame;
            LinearLayout releasesTagsHeadFrame = ViewBindings.findChildViewById(rootView, id);
            if (releasesTagsHeadFrame == null) {
                break missingId;
            }

            id = R.id.tagsChip;
            Chip tagsChip = ViewBindings.findChildViewById(rootView, id);
            if (tagsChip == null) {
                break missingId;
            }

            id = R.id.viewTypeChipGroup;
            ChipGroup viewTypeChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (viewTypeChipGroup == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all children resolve. A root of another
            // type throws ClassCastException at this point.
            return new BottomSheetReleasesTagsBinding((LinearLayout) rootView, bottomSheetHeader,
                    releasesChip, releasesTagsHeadFrame, tagsChip, viewTypeChipGroup);
        }
        // Converts the failing id into its resource name, so the message identifies the view
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
