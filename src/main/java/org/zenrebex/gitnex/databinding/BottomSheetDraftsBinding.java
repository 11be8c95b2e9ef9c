/*
 * Keeps direct references to the views of the bottom_sheet_drafts layout so callers can use them
 * without looking each one up again. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds every required child by id, throws at the first one that is missing, and
 * otherwise hands them all to the private constructor. getRoot then returns the outer
 * LinearLayout, which callers can use as the sheet's content view.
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

public final class BottomSheetDraftsBinding implements ViewBinding {
    /**
     * Holds the same view that bind received. bind casts that view to LinearLayout, so a layout
     * whose root is any other type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bottomSheetHeader;

    @NonNull
    public final TextView deleteAllDrafts;

    @NonNull
    public final LinearLayout draftsHeadFrame;

    @NonNull
    public final FlexboxLayout draftsSection;

    private BottomSheetDraftsBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomSheetHeader,
                                     @NonNull TextView deleteAllDrafts, @NonNull LinearLayout draftsHeadFrame,
                                     @NonNull FlexboxLayout draftsSection) {
        this.rootView = rootView;
        this.bottomSheetHeader = bottomSheetHeader;
        this.deleteAllDrafts = deleteAllDrafts;
        this.draftsHeadFrame = draftsHeadFrame;
        this.draftsSection = draftsSection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDraftsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root gets no layout params from a container and is
        // never attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDraftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params.
        // Attaching happens by hand below, and parent must be non-null whenever attachToParent is
        // true because addView is called on it.
        View root = inflater.inflate(R.layout.bottom_sheet_drafts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetDraftsBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so breaking out of the labelled block leaves it
        // naming the first missing view. For example, with bottomSheetHeader present and
        // deleteAllDrafts absent, id ends as R.id.deleteAllDrafts, the two later lookups are
        // skipped, and the exception names that id.
        int id;
        missingId:
        {
            id = R.id.bottomSheetHeader;
            TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeader == null) {
                break missingId;
            }

            id = R.id.deleteAllDrafts;
            TextView deleteAllDrafts = ViewBindings.findChildViewById(rootView, id);
            if (deleteAllDrafts == null) {
                break missingId;
            }

            id = R.id.draftsHeadFrame;
            LinearLayout draftsHeadFrame = ViewBindings.findChildViewById(rootView, id);
            if (draftsHeadFrame == null) {
                break missingId;
            }

            id = R.id.draftsSection;
            FlexboxLayout draftsSection = ViewBindings.findChildViewById(rootView, id);
            if (draftsSection == null) {
                break missingId;
            }

            return new BottomSheetDraftsBinding((LinearLayout) rootView, bottomSheetHeader, deleteAllDrafts,
                    draftsHeadFrame, draftsSection);
        }
        // getResourceName turns the int id into a readable name of the form package:type/entry for
        // the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
