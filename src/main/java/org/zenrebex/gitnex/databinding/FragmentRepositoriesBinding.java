/*
 * Holds typed references to the views of the fragment_repositories layout so callers can reach
 * them without repeated id lookups. A caller either uses one of the inflate methods, which both
 * end in bind, or passes an already inflated view straight to bind. bind finds the five required
 * children under the root by id, and the private constructor stores them with the root in final
 * fields, so every instance has all six references set. If any child is absent, bind throws
 * instead of returning a partial object.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.zenrebex.gitnex.R;

/**
 * The type Fragment repositories binding.
 */
public final class FragmentRepositoriesBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
     * CoordinatorLayout, so the layout root must be of that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ExtendedFloatingActionButton addNewRepo;
    @NonNull
    public final TextView noData;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final SwipeRefreshLayout pullToRefresh;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentRepositoriesBinding(@NonNull CoordinatorLayout rootView, @NonNull ExtendedFloatingActionButton addNewRepo, @NonNull TextView noData, @NonNull LinearProgressIndicator progressBar, @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.addNewRepo = addNewRepo;
        this.noData = noData;
        this.progressBar = progressBar;
        this.pullToRefresh = pullToRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment repositories binding.
     *
     * @param inflater the inflater
     * @return the fragment repositories binding
     */
    @NonNull
    public static FragmentRepositoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root is inflated without parent-derived layout params
        // and left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment repositories binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the fragment repositories binding
     */
    @NonNull
    public static FragmentRepositoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that match it.
        // attachToRoot stays false because attaching is done by hand below, so bind always
        // receives the layout's own root. When attachToParent is true, parent must be non-null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_repositories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment repositories binding.
     *
     * @param rootView the root view
     * @return the fragment repositories binding
     */
    @NonNull
    public static FragmentRepositoriesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first stores its id in id, so when a break leaves the block, id names
            // the first missing view in this order. For example, with addNewRepo found and noData
            // absent, the block is left with id equal to R.id.noData and the later views are never
            // searched.
            id = R.id.addNewRepo;
            ExtendedFloatingActionButton addNewRepo = ViewBindings.findChildViewById(rootView, id);
            if (addNewRepo == null) {
                break missingId;
            }

            id = R.id.noData;
            TextView noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.progressBar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.pullToRefresh;
            SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefresh == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view; the cast throws ClassCastException
            // if rootView is not a CoordinatorLayout.
            return new FragmentRepositoriesBinding((CoordinatorLayout) rootView, addNewRepo, noData,
                    progressBar, pullToRefresh, recyclerView);
        }
        // getResourceName turns the integer id into its package:type/entry name, so the message
        // reads like Missing required view with ID: <package>:id/noData rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
