/*
 * Binds the views of the fragment_user_accounts layout: a coordinator root holding an extended
 * floating action button, a swipe-to-refresh container and a RecyclerView. inflate creates the
 * tree and passes it to bind, which looks up the three children by ID and then calls the private
 * constructor. The userAccountsFrame field is the root itself, not a child. If a lookup finds
 * nothing, bind throws, so an existing instance has every field set.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import org.zenrebex.gitnex.R;

/**
 * A view binding class for the layout file: R.layout.fragment_user_accounts.
 */
public final class FragmentUserAccountsBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ExtendedFloatingActionButton addNewAccount;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Refers to the same CoordinatorLayout as rootView.
     */
    @NonNull
    public final CoordinatorLayout userAccountsFrame;

    /**
     * Private; bind is the only caller.
     */
    private FragmentUserAccountsBinding(
            @NonNull CoordinatorLayout
            rootView, @NonNull ExtendedFloatingActionButton addNewAccount,
            @NonNull SwipeRefreshLayout pullToRefresh,
            @NonNull RecyclerView recyclerView,
            @NonNull CoordinatorLayout userAccountsFrame
    ) {
        this.rootView = rootView;
        this.addNewAccount = addNewAccount;
        this.pullToRefresh = pullToRefresh;
        this.recyclerView = recyclerView;
        this.userAccountsFrame = userAccountsFrame;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the coordinator itself is returned; a non-null parent lends only
        // layout params.
        View root = inflater.inflate(R.layout.fragment_user_accounts, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserAccountsBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so after a break it holds the first absent ID,
        // checked in the order addNewAccount, pullToRefresh, recyclerView.
        missingId: {
            id = R.id.addNewAccount;
            ExtendedFloatingActionButton addNewAccount = rootView.findViewById(id);
            if (addNewAccount == null) {
                break missingId;
            }

            id = R.id.pullToRefresh;
            SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
            if (pullToRefresh == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Cast from the root with no lookup, so this field cannot be reported missing. A root
            // that is not a CoordinatorLayout throws ClassCastException.
            CoordinatorLayout userAccountsFrame = (CoordinatorLayout) rootView;

            return new FragmentUserAccountsBinding((CoordinatorLayout) rootView, addNewAccount,
                    pullToRefresh, recyclerView, userAccountsFrame);
        }
        // Maps the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
