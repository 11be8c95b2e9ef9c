/*
 * Binds custom_repository_delete_dialog, a LinearLayout root holding a title, a description, a
 * text input and its TextInputLayout for a repository name, a progress indicator and a delete
 * button. inflate creates the tree, and bind resolves all six children in a fixed order before
 * building the binding, so none of its public fields is null. The binding only stores references
 * into the view tree it was given.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

/**
 * A view binding for CustomRepositoryDeleteDialogBinding
 */
public final class CustomRepositoryDeleteDialogBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final MaterialButton delete;
    @NonNull public final TextView description;
    @NonNull public final LinearProgressIndicator processingRequest;
    /**
     * This is a separate reference from repoNameForDeletionLayout. bind looks each one up by its
     * own id, so both must exist in the layout.
     */
    @NonNull public final TextInputEditText repoNameForDeletion;
    @NonNull public final TextInputLayout repoNameForDeletionLayout;
    @NonNull public final TextView title;

    private CustomRepositoryDeleteDialogBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton delete, @NonNull TextView description,
            @NonNull LinearProgressIndicator processingRequest,
            @NonNull TextInputEditText repoNameForDeletion,
            @NonNull TextInputLayout repoNameForDeletionLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.delete = delete;
        this.description = description;
        this.processingRequest = processingRequest;
        this.repoNameForDeletion = repoNameForDeletion;
        this.repoNameForDeletionLayout = repoNameForDeletionLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomRepositoryDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() into a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomRepositoryDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false in the inflater call, so parent only lends layout parameters. The
        // addView below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.custom_repository_delete_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomRepositoryDeleteDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and then breaks on null, so the block is left normally only
        // through its return.
        missingId: {
            // Checks run in the order delete, description, processingRequest, repoNameForDeletion,
            // repoNameForDeletionLayout, title, and the first missing view in this order is the
            // one reported.
            id = R.id.delete;
            MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.processingRequest;
            // A view with this id that is not a LinearProgressIndicator throws ClassCastException
            // at this assignment instead of breaking.
            LinearProgressIndicator processingRequest = ViewBindings.findChildViewById(rootView, id);
            if (processingRequest == null) {
                break missingId;
            }

            id = R.id.repoNameForDeletion;
            TextInputEditText repoNameForDeletion = ViewBindings.findChildViewById(rootView, id);
            if (repoNameForDeletion == null) {
                break missingId;
            }

            id = R.id.repoNameForDeletionLayout;
            TextInputLayout repoNameForDeletionLayout = ViewBindings.findChildViewById(rootView, id);
            if (repoNameForDeletionLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The LinearLayout cast fails with ClassCastException for a root of another type.
            return new CustomRepositoryDeleteDialogBinding((LinearLayout) rootView, delete,
                    description, processingRequest, repoNameForDeletion, repoNameForDeletionLayout,
                    title);
        }
        // For example, with delete, description and processingRequest found but
        // repoNameForDeletion absent, id is R.id.repoNameForDeletion and the exception message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
