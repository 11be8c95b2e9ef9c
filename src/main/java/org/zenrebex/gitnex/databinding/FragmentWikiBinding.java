/*
 * Wraps the fragment_wiki layout in an object with one final field per required view, rooted at a
 * CoordinatorLayout. The layout ids use snake_case, such as create_wiki and pull_to_refresh, while
 * the fields use camelCase, so bind is the only place where each resource id is paired with its
 * field. Callers get an instance from inflate, which inflates the layout and calls bind, or by
 * calling bind on an existing view. bind either returns a complete binding or throws.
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
 * The type Fragment wiki binding.
 */
public final class FragmentWikiBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * Filled from the view with id create_wiki; the field name does not match the id, so the
     * pairing exists only in bind.
     */
    @NonNull
    public final ExtendedFloatingActionButton createWiki;
    @NonNull
    public final TextView noData;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final SwipeRefreshLayout pullToRefresh;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Called only from bind, after all five children were found, so no argument is null.
     */
    private FragmentWikiBinding(@NonNull CoordinatorLayout rootView, @NonNull ExtendedFloatingActionButton createWiki, @NonNull TextView noData, @NonNull LinearProgressIndicator progressBar, @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.createWiki = createWiki;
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
     * Inflate fragment wiki binding.
     *
     * @param inflater the inflater
     * @return the fragment wiki binding
     */
    @NonNull
    public static FragmentWikiBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): there is no parent, and the result is left
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment wiki binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the fragment wiki binding
     */
    @NonNull
    public static FragmentWikiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root get layout params suited to
        // that parent while bind still receives the layout's own root. attachToParent true
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_wiki, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment wiki binding.
     *
     * @param rootView the root view
     * @return the fragment wiki binding
     */
    @NonNull
    public static FragmentWikiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each search, so a break leaves it naming the first missing
            // view. For example, with create_wiki present and no_data absent, the message ends in
            // :id/no_data, which is the snake_case resource name rather than the field name.
            id = R.id.create_wiki;
            ExtendedFloatingActionButton createWiki = ViewBindings.findChildViewById(rootView, id);
            if (createWiki == null) {
                break missingId;
            }

            id = R.id.no_data;
            TextView noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh;
            SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefresh == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout assumes the view handed to bind is this layout's root;
            // any other root type raises ClassCastException.
            return new FragmentWikiBinding((CoordinatorLayout) rootView, createWiki, noData,
                    progressBar, pullToRefresh, recyclerView);
        }
        // Converts the id of the first missing view into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
