/*
 * Holds the views of one branch row: a single text view for the branch name inside a
 * MaterialCardView root. The inflate overloads build list_branches and call bind, which throws if
 * branch_name is missing.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

/**
 * this viewbinder is used to display the list of branches.
 */
public final class ListBranchesBinding implements ViewBinding {
    /**
     * The card is the root view, so getRoot returns it typed as MaterialCardView and bind casts to
     * that type.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView branchName;

    private ListBranchesBinding(
            @NonNull MaterialCardView rootView,
            @NonNull TextView branchName) {
        this.rootView = rootView;
        this.branchName = branchName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListBranchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches with addView only on request; a null parent with
     * attachToParent true throws a NullPointerException.
     */
    @NonNull
    public static ListBranchesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_branches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListBranchesBinding bind(@NonNull View rootView) {
        // Look up the required child view; if it is missing, report its ID.
        int id;
        missingId: {
            id = R.id.branch_name;
            TextView branchName = ViewBindings.findChildViewById(rootView, id);
            if (branchName == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout's root is anything other than a
            // MaterialCardView.
            return new ListBranchesBinding((MaterialCardView) rootView, branchName);
        }
        // With a single lookup, id can only be branch_name here; getResourceName gives its
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
