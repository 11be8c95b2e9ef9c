/*
 * Binds R.layout.custom_user_accounts_dialog: a LinearLayout root holding a RecyclerView,
 * accountsList, and a MaterialButton, newAccount. inflate builds the tree and passes its root to
 * bind. bind looks up both views, accountsList first, and builds the binding only when both exist.
 * This class sets no adapter or layout manager on the list and attaches no click handler to the
 * button.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.zenrebex.gitnex.R;

public final class CustomUserAccountsDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView accountsList;

    @NonNull
    public final MaterialButton newAccount;

    /**
     * Called only from bind, after both lookups have succeeded.
     */
    private CustomUserAccountsDialogBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView accountsList, @NonNull MaterialButton newAccount) {
        this.rootView = rootView;
        this.accountsList = accountsList;
        this.newAccount = newAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomUserAccountsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the root is added to parent before bind runs, so parent must be
     * non-null in that case.
     */
    @NonNull
    public static CustomUserAccountsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_user_accounts_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomUserAccountsDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // If accountsList is missing, the break leaves id at R.id.accountsList and newAccount is
        // never searched for; if only newAccount is missing, id holds R.id.newAccount.
        missingId: {
            id = R.id.accountsList;
            RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
            if (accountsList == null) {
                break missingId;
            }

            id = R.id.newAccount;
            MaterialButton newAccount = ViewBindings.findChildViewById(rootView, id);
            if (newAccount == null) {
                break missingId;
            }

            // The root is cast only at this point, so a root that is not a LinearLayout fails with
            // ClassCastException after both lookups pass.
            return new CustomUserAccountsDialogBinding((LinearLayout) rootView, accountsList,
                    newAccount);
        }
        // The numeric id is turned into its resource name, so the message names whichever of the
        // two views was missing first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
