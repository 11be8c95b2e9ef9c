/*
 * Wraps a view tree from bottom_sheet_tag_in_list, whose root must be a LinearLayout, and exposes
 * four descendants: two TextViews, a LinearLayout and a FlexboxLayout. inflate builds the tree and
 * passes it to bind, which constructs the binding only if all four ids are found and otherwise
 * throws a NullPointerException naming the first missing one.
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

import com.google.android.flexbox.FlexboxLayout;

import org.zenrebex.gitnex.R;

public final class BottomSheetTagInListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bottomSheetHeader;

    @NonNull
    public final TextView tagMenuDelete;

    @NonNull
    public final LinearLayout tagsListHeadFrame;

    @NonNull
    public final FlexboxLayout tagsListSection;

    /**
     * Only bind calls this, after each of the four lookups has returned a non-null view.
     */
    private BottomSheetTagInListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bottomSheetHeader, @NonNull TextView tagMenuDelete,
            @NonNull LinearLayout tagsListHeadFrame, @NonNull FlexboxLayout tagsListSection) {
        this.rootView = rootView;
        this.bottomSheetHeader = bottomSheetHeader;
        this.tagMenuDelete = tagMenuDelete;
        this.tagsListHeadFrame = tagsListHeadFrame;
        this.tagsListSection = tagsListSection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetTagInListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetTagInListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout's root rather than parent is returned;
        // attaching happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_tag_in_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, since the return casts it; lookups run in field order and
     * stop at the first missing id.
     */
    @NonNull
    public static BottomSheetTagInListBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the return and reaches the exception, with id holding the
        // failed lookup's value.
        missingId: {
            id = R.id.bottomSheetHeader;
            TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeader == null) {
                break missingId;
            }

            id = R.id.tagMenuDelete;
            TextView tagMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (tagMenuDelete == null) {
                break missingId;
            }

            id = R.id.tagsListHeadFrame;
            LinearLayout tagsListHeadFrame = ViewBindings.findChildViewById(rootView, id);
            if (tagsListHeadFrame == null) {
                break missingId;
            }

            id = R.id.tagsListSection;
            FlexboxLayout tagsListSection = ViewBindings.findChildViewById(rootView, id);
            if (tagsListSection == null) {
                break missingId;
            }

            return new BottomSheetTagInListBinding((LinearLayout) rootView, bottomSheetHeader,
                    tagMenuDelete, tagsListHeadFrame, tagsListSection);
        }
        // For a tree without tagMenuDelete, the first lookup succeeds, the second returns null,
        // and the name resolved here is that of tagMenuDelete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
