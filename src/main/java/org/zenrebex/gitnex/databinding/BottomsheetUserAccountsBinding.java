/*
 * Binds the user-accounts bottom sheet layout to typed references for its list, drag handle,
 * new-account button and title. The inflate methods build the view tree and pass it to bind. bind
 * can also be called on an existing tree; it looks up the four ids in order and throws on the
 * first one that is absent. A built instance never holds a null view.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

import org.zenrebex.gitnex.R;

public final class BottomsheetUserAccountsBinding implements ViewBinding {
    /**
     * Returned by getRoot, typed to match the cast done in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The list view itself. Its adapter and layout manager are not set here and stay the caller's
     * job.
     */
    @NonNull
    public final RecyclerView accountsList;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final MaterialButton newAccount;

    @NonNull
    public final TextView sheetTitle;

    /**
     * Reached only through bind, after all four lookups have returned views.
     */
    private BottomsheetUserAccountsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView accountsList, @NonNull BottomSheetDragHandleView dragHandle,
            @NonNull MaterialButton newAccount, @NonNull TextView sheetTitle) {
        this.rootView = rootView;
        this.accountsList = accountsList;
        this.dragHandle = dragHandle;
        this.newAccount = newAccount;
        this.sheetTitle = sheetTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetUserAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        // The root gets no parent layout params this way, so its layout_ attributes are not
        // applied until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetUserAccountsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the new root, not the parent, is returned and bound. The
        // manual addView then attaches it only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bottomsheet_user_accounts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetUserAccountsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            // The first absent id stops the search. For example, if accountsList is present but
            // drag_handle is not, the error names drag_handle.
            id = R.id.accountsList;
            RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
            if (accountsList == null) {
                break missingId;
            }

            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.newAccount;
            MaterialButton newAccount = ViewBindings.findChildViewById(rootView, id);
            if (newAccount == null) {
                break missingId;
            }

            id = R.id.sheet_title;
            TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (sheetTitle == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a ConstraintLayout.
            return new BottomsheetUserAccountsBinding((ConstraintLayout) rootView, accountsList,
                    dragHandle, newAccount, sheetTitle);
        }
        // The name comes back in package:type/entry form, for example ending in :id/newAccount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
