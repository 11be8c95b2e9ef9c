/*
 * Gives the issue description section, a ConstraintLayout root, typed references to an accent
 * view, a title, an attachments container and a RecyclerView for the content. Callers inflate
 * layout_issue_description through one of the overloads or bind an existing view, and in both
 * cases bind resolves the four children by ID. Binding stops at the first missing child with a
 * NullPointerException carrying its resource name.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

public final class LayoutIssueDescriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout attachmentsContainer;

    /**
     * Typed as a plain View, so any view type under that ID satisfies the lookup.
     */
    @NonNull
    public final View descAccent;

    @NonNull
    public final TextView descTitle;

    /**
     * A RecyclerView, so the description is shown through an adapter rather than set as text.
     */
    @NonNull
    public final RecyclerView descriptionContent;

    private LayoutIssueDescriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout attachmentsContainer, @NonNull View descAccent,
            @NonNull TextView descTitle, @NonNull RecyclerView descriptionContent) {
        this.rootView = rootView;
        this.attachmentsContainer = attachmentsContainer;
        this.descAccent = descAccent;
        this.descTitle = descTitle;
        this.descriptionContent = descriptionContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIssueDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIssueDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the ConstraintLayout itself as the result passed to
        // bind.
        View root = inflater.inflate(R.layout.layout_issue_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIssueDescriptionBinding bind(@NonNull View rootView) {
        int id;
        // Checks run attachments, accent, title, content. Each assigns id first, so the code after
        // the block knows which lookup failed.
        missingId: {
            id = R.id.attachments_container;
            LinearLayout attachmentsContainer = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsContainer == null) {
                break missingId;
            }

            id = R.id.desc_accent;
            View descAccent = ViewBindings.findChildViewById(rootView, id);
            if (descAccent == null) {
                break missingId;
            }

            id = R.id.desc_title;
            TextView descTitle = ViewBindings.findChildViewById(rootView, id);
            if (descTitle == null) {
                break missingId;
            }

            id = R.id.description_content;
            RecyclerView descriptionContent = ViewBindings.findChildViewById(rootView, id);
            if (descriptionContent == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout at the top of the layout and throws
            // ClassCastException otherwise.
            return new LayoutIssueDescriptionBinding((ConstraintLayout) rootView,
                    attachmentsContainer, descAccent, descTitle, descriptionContent);
        }
        // If desc_accent is absent, for example, the attachments lookup passes and the accent
        // lookup breaks with id equal to R.id.desc_accent. That name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
