/*
 * Binds the list_drafts layout, whose LinearLayout root carries a delete icon, the draft text, an
 * edit-status icon, two info frames and a repo info TextView. inflate builds the tree and passes
 * it to bind. bind checks six child ids in order, takes layoutDraftsFrame from the root itself,
 * and either builds the binding or throws a NullPointerException naming the first missing id.
 * getRoot and layoutDraftsFrame both return the root.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

/** Linear layout data binding class*/
public final class ListDraftsBinding implements ViewBinding {
    /**
     * This is the root passed to bind, cast to LinearLayout, and it is the same object as
     * layoutDraftsFrame.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView deleteDraft;

    @NonNull
    public final TextView draftText;

    @NonNull
    public final ImageView editCommentStatus;

    @NonNull
    public final LinearLayout frameDraftInfo;

    /**
     * This is a separate child from frameDraftInfo, because bind looks it up by its own id,
     * frameDraftInfo1. Each of the two ids must be present in the layout.
     */
    @NonNull
    public final LinearLayout frameDraftInfo1;

    /**
     * Holds no child view; it is the root itself, so it always equals getRoot().
     */
    @NonNull
    public final LinearLayout layoutDraftsFrame;

    @NonNull
    public final TextView repoInfo;

    private ListDraftsBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteDraft,
                              @NonNull TextView draftText, @NonNull ImageView editCommentStatus,
                              @NonNull LinearLayout frameDraftInfo, @NonNull LinearLayout frameDraftInfo1,
                              @NonNull LinearLayout layoutDraftsFrame, @NonNull TextView repoInfo) {
        this.rootView = rootView;
        this.deleteDraft = deleteDraft;
        this.draftText = draftText;
        this.editCommentStatus = editCommentStatus;
        this.frameDraftInfo = frameDraftInfo;
        this.frameDraftInfo1 = frameDraftInfo1;
        this.layoutDraftsFrame = layoutDraftsFrame;
        this.repoInfo = repoInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListDraftsBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with a null parent and no attaching, so the root gets
        // no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListDraftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater never attaches the view. The manual addView below does that, and it needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.list_drafts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListDraftsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is reassigned before each lookup, in the order deleteDraft, draftText,
            // editCommentStatus, frameDraftInfo, frameDraftInfo1, repoInfo. If frameDraftInfo1 is
            // missing, id holds R.id.frameDraftInfo1 at the break, the root cast and the repoInfo
            // lookup are skipped, and the message names frameDraftInfo1.
            id = R.id.deleteDraft;
            ImageView deleteDraft = ViewBindings.findChildViewById(rootView, id);
            if (deleteDraft == null) {
                break missingId;
            }

            id = R.id.draftText;
            TextView draftText = ViewBindings.findChildViewById(rootView, id);
            if (draftText == null) {
                break missingId;
            }

            id = R.id.editCommentStatus;
            ImageView editCommentStatus = ViewBindings.findChildViewById(rootView, id);
            if (editCommentStatus == null) {
                break missingId;
            }

            id = R.id.frameDraftInfo;
            LinearLayout frameDraftInfo = ViewBindings.findChildViewById(rootView, id);
            if (frameDraftInfo == null) {
                break missingId;
            }

            id = R.id.frameDraftInfo1;
            LinearLayout frameDraftInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (frameDraftInfo1 == null) {
                break missingId;
            }

            // The root is used directly with no lookup, so id is left unchanged. A root that is
            // not a LinearLayout throws ClassCastException here rather than the missing-id error.
            LinearLayout layoutDraftsFrame = (LinearLayout) rootView;

            id = R.id.repoInfo;
            TextView repoInfo = ViewBindings.findChildViewById(rootView, id);
            if (repoInfo == null) {
                break missingId;
            }

            // rootView is cast again here, so the rootView and layoutDraftsFrame arguments are the
            // same LinearLayout instance.
            return new ListDraftsBinding((LinearLayout) rootView, deleteDraft, draftText, editCommentStatus,
                    frameDraftInfo, frameDraftInfo1, layoutDraftsFrame, repoInfo);
        }
        // This is reached only through a break, so id names the view that failed. getResourceName
        // renders it as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
