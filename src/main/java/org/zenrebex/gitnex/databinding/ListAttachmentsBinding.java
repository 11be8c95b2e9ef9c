/*
 * Holds the views of one attachment row: a preview image inside a card, a delete image, the file
 * name text and its section. The inflate overloads build the list_attachments layout and pass it
 * to bind. bind looks up five children by ID and throws on the first that is missing. fileFrame is
 * not looked up at all: it is the LinearLayout root itself.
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

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

/**
 * this viewbinder is used to display the list of files which have been attached.
 */
public final class ListAttachmentsBinding implements ViewBinding {
    /**
     * Shares its object with fileFrame, since bind stores the same cast root in both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView attachment;

    @NonNull
    public final MaterialCardView attachmentViewFrame;

    /**
     * A separate image from attachment, so a click handler on it can be kept apart from one on the
     * preview.
     */
    @NonNull
    public final ImageView deleteAttachment;

    @NonNull
    public final LinearLayout fileFrame;

    @NonNull
    public final TextView filename;

    @NonNull
    public final LinearLayout filenameSection;

    private ListAttachmentsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView attachment,
            @NonNull MaterialCardView attachmentViewFrame,
            @NonNull ImageView deleteAttachment,
            @NonNull LinearLayout fileFrame,
            @NonNull TextView filename,
            @NonNull LinearLayout filenameSection) {
        this.rootView = rootView;
        this.attachment = attachment;
        this.attachmentViewFrame = attachmentViewFrame;
        this.deleteAttachment = deleteAttachment;
        this.fileFrame = fileFrame;
        this.filename = filename;
        this.filenameSection = filenameSection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflated root take layout parameters from it without being
     * attached; attachment, when asked for, happens through addView and needs a non-null parent.
     */
    @NonNull
    public static ListAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_attachments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order and stop at the first null. For example, a layout without
     * filename fails after three successful lookups and never looks up filename_section.
     */
    @NonNull
    public static ListAttachmentsBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.attachment;
            ImageView attachment = ViewBindings.findChildViewById(rootView, id);
            if (attachment == null) {
                break missingId;
            }

            id = R.id.attachmentViewFrame;
            MaterialCardView attachmentViewFrame = ViewBindings.findChildViewById(rootView, id);
            if (attachmentViewFrame == null) {
                break missingId;
            }

            id = R.id.delete_attachment;
            ImageView deleteAttachment = ViewBindings.findChildViewById(rootView, id);
            if (deleteAttachment == null) {
                break missingId;
            }

            // The root cast needs no null check, but a root that is not a LinearLayout throws a
            // ClassCastException here, before filename is looked up.
            LinearLayout fileFrame = (LinearLayout) rootView;

            id = R.id.filename;
            TextView filename = ViewBindings.findChildViewById(rootView, id);
            if (filename == null) {
                break missingId;
            }

            id = R.id.filename_section;
            LinearLayout filenameSection = ViewBindings.findChildViewById(rootView, id);
            if (filenameSection == null) {
                break missingId;
            }

            return new ListAttachmentsBinding((LinearLayout) rootView, attachment,
                    attachmentViewFrame, deleteAttachment, fileFrame, filename, filenameSection);
        }
        // Only the break paths reach this line, so id names the absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
