/*
 * Gives typed access to the views of the fragment_search_issues layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and hand the result to bind. bind looks
 * up four required children by id and passes them, with the root, to the private constructor. The
 * result is either a fully populated binding or a NullPointerException naming the first child that
 * could not be found.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.zenrebex.gitnex.R;

/**
 * The type Fragment search issues binding.
 */
public final class FragmentSearchIssuesBinding implements ViewBinding {
    /**
     * Set from the view given to bind after a cast, so that view must be a LinearLayout or bind
     * fails with ClassCastException; getRoot returns it with that narrower type.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView noData;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final SwipeRefreshLayout pullToRefresh;
    @NonNull
    public final RecyclerView recyclerViewSearchIssues;

    private FragmentSearchIssuesBinding(@NonNull LinearLayout rootView, @NonNull TextView noData, @NonNull LinearProgressIndicator progressBar, @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerViewSearchIssues) {
        this.rootView = rootView;
        this.noData = noData;
        this.progressBar = progressBar;
        this.pullToRefresh = pullToRefresh;
        this.recyclerViewSearchIssues = recyclerViewSearchIssues;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment search issues binding.
     *
     * @param inflater the inflater
     * @return the fragment search issues binding
     */
    @NonNull
    public static FragmentSearchIssuesBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment; the caller must add getRoot()
        // to a view hierarchy itself before it can be shown.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment search issues binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the fragment search issues binding
     */
    @NonNull
    public static FragmentSearchIssuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false and attaching is done with addView afterwards. With true,
        // inflate would return the parent rather than the layout root, and bind would search and
        // cast the wrong view. attachToParent may only be true when parent is non-null.
        View root = inflater.inflate(R.layout.fragment_search_issues, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment search issues binding.
     *
     * @param rootView the root view
     * @return the fragment search issues binding
     */
    @NonNull
    public static FragmentSearchIssuesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of these checks decides which id the error reports. id is updated before
            // each lookup, so if both noData and recyclerViewSearchIssues are missing, the message
            // names noData.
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

            id = R.id.recyclerViewSearchIssues;
            RecyclerView recyclerViewSearchIssues = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSearchIssues == null) {
                break missingId;
            }

            // All four children are known to be non-null here, matching the @NonNull fields they
            // are stored in.
            return new FragmentSearchIssuesBinding((LinearLayout) rootView, noData, progressBar,
                    pullToRefresh, recyclerViewSearchIssues);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
