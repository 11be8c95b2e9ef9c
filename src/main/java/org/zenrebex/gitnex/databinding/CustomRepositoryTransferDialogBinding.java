/*
 * Binds the nine child views of R.layout.custom_repository_transfer_dialog, under a LinearLayout
 * root, to final fields: two TextViews, two input fields with their two layouts, a scroll
 * container, a progress indicator and a button. inflate builds the tree and passes its root to
 * bind. bind looks up each view in the order the constructor takes them and builds the binding
 * only if all nine are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class CustomRepositoryTransferDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final NestedScrollView mainView;

    @NonNull
    public final TextInputEditText ownerNameForTransfer;

    @NonNull
    public final TextInputLayout ownerNameForTransferLayout;

    @NonNull
    public final LinearProgressIndicator processingRequest;

    @NonNull
    public final TextInputEditText repoNameForTransfer;

    @NonNull
    public final TextInputLayout repoNameForTransferLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final MaterialButton transfer;

    /**
     * Only bind calls this. ownerNameForTransfer and repoNameForTransfer share a type, as do their
     * layouts and the two TextViews, so swapping them in that call would still compile.
     */
    private CustomRepositoryTransferDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
            @NonNull NestedScrollView mainView, @NonNull TextInputEditText ownerNameForTransfer,
            @NonNull TextInputLayout ownerNameForTransferLayout,
            @NonNull LinearProgressIndicator processingRequest, @NonNull TextInputEditText repoNameForTransfer,
            @NonNull TextInputLayout repoNameForTransferLayout, @NonNull TextView title,
            @NonNull MaterialButton transfer) {
        this.rootView = rootView;
        this.description = description;
        this.mainView = mainView;
        this.ownerNameForTransfer = ownerNameForTransfer;
        this.ownerNameForTransferLayout = ownerNameForTransferLayout;
        this.processingRequest = processingRequest;
        this.repoNameForTransfer = repoNameForTransfer;
        this.repoNameForTransferLayout = repoNameForTransferLayout;
        this.title = title;
        this.transfer = transfer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's own layout params are not applied and the caller must attach
     * getRoot() itself.
     */
    @NonNull
    public static CustomRepositoryTransferDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only for layout params, and the root is added by hand
     * when attachToParent is true; that case needs a non-null parent.
     */
    @NonNull
    public static CustomRepositoryTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_repository_transfer_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first id with no matching view, and id keeps that value for the error. For
     * example, if title is missing, the seven lookups before it succeed, the break leaves id at
     * R.id.title, and transfer is never searched for.
     */
    @NonNull
    public static CustomRepositoryTransferDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.mainView;
            NestedScrollView mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.ownerNameForTransfer;
            TextInputEditText ownerNameForTransfer = ViewBindings.findChildViewById(rootView, id);
            if (ownerNameForTransfer == null) {
                break missingId;
            }

            id = R.id.ownerNameForTransferLayout;
            TextInputLayout ownerNameForTransferLayout = ViewBindings.findChildViewById(rootView, id);
            if (ownerNameForTransferLayout == null) {
                break missingId;
            }

            id = R.id.processingRequest;
            LinearProgressIndicator processingRequest = ViewBindings.findChildViewById(rootView, id);
            if (processingRequest == null) {
                break missingId;
            }

            id = R.id.repoNameForTransfer;
            TextInputEditText repoNameForTransfer = ViewBindings.findChildViewById(rootView, id);
            if (repoNameForTransfer == null) {
                break missingId;
            }

            id = R.id.repoNameForTransferLayout;
            TextInputLayout repoNameForTransferLayout = ViewBindings.findChildViewById(rootView, id);
            if (repoNameForTransferLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.transfer;
            MaterialButton transfer = ViewBindings.findChildViewById(rootView, id);
            if (transfer == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a LinearLayout fails with
            // ClassCastException after all nine lookups pass.
            return new CustomRepositoryTransferDialogBinding((LinearLayout) rootView, description, mainView,
                    ownerNameForTransfer, ownerNameForTransferLayout, processingRequest, repoNameForTransfer,
                    repoNameForTransferLayout, title, transfer);
        }
        // Reached only through a break. The resource name makes the message readable, and
        // NullPointerException is unchecked, so callers are not forced to catch it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
