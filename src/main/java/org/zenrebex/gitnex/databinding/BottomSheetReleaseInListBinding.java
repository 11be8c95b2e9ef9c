/*
 * Gives typed access to the views of the bottom sheet opened for one release in a list: a header,
 * a delete action, the header frame and a FlexboxLayout section. inflate loads the layout resource
 * and hands the result to bind. bind resolves the four children by id in a fixed order and returns
 * them in one holder, or throws when any is absent. getRoot returns the outer LinearLayout for
 * display.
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

/**
 * The fields are fixed at construction, and bind is the only way to build an instance, so a holder
 * never carries a partial set of views.
 */
public final class BottomSheetReleaseInListBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView bottomSheetHeader;

    @NonNull public final TextView deleteRelease;

    @NonNull public final LinearLayout releasesListHeadFrame;

    @NonNull public final FlexboxLayout releasesListSection;

    private BottomSheetReleaseInListBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView bottomSheetHeader,
            @NonNull TextView deleteRelease,
            @NonNull LinearLayout releasesListHeadFrame,
            @NonNull FlexboxLayout releasesListSection) {
        this.rootView = rootView;
        this.bottomSheetHeader = bottomSheetHeader;
        this.deleteRelease = deleteRelease;
        this.releasesListHeadFrame = releasesListHeadFrame;
        this.releasesListSection = releasesListSection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetReleaseInListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, so the root keeps only the layout parameters it
        // declares itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetReleaseInListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation, so passing attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_release_in_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetReleaseInListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If, say, deleteRelease is missing, the header lookup succeeds, id is then set to
        // R.id.deleteRelease, and the break skips the two remaining lookups.
        missingId:
        {
            id = R.id.bottomSheetHeader;
            TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeader == null) {
                break missingId;
            }

            id = R.id.deleteRelease;
            TextView deleteRelease = ViewBindings.findChildViewById(rootView, id);
            if (deleteRelease == null) {
                break missingId;
            }

            id = R.id.releasesListHeadFrame;
            LinearLayout releasesListHeadFrame = ViewBindings.findChildViewById(rootView, id);
            if (releasesListHeadFrame == null) {
                break missingId;
            }

            id = R.id.releasesListSection;
            FlexboxLayout releasesListSection = ViewBindings.findChildViewById(rootView, id);
            if (releasesListSection == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout. Otherwise
            // ClassCastException is thrown instead of the missing-view message.
            return new BottomSheetReleaseInListBinding((LinearLayout) rootView, bottomSheetHeader,
                    deleteRelease, releasesListHeadFrame, releasesListSection);
        }
        // Reached only through a break, so id always names the first required view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
