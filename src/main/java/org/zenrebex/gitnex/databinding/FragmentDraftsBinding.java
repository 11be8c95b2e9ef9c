/*
 * Wraps the fragment_drafts layout, a RelativeLayout root holding a no-data TextView, a
 * SwipeRefreshLayout and a RecyclerView. inflate builds the tree and calls bind, and bind returns
 * a binding only when all three children are found. Otherwise it throws a NullPointerException
 * that names the first missing id. The root serves both as rootView and as draftsFrame.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

/** Relative layout data binding class*/
public final class FragmentDraftsBinding implements ViewBinding {
    /**
     * Holds the same object as draftsFrame, because bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout draftsFrame;

    @NonNull
    public final TextView noData;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentDraftsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout draftsFrame,
                                  @NonNull TextView noData, @NonNull SwipeRefreshLayout pullToRefresh,
                                  @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.draftsFrame = draftsFrame;
        this.noData = noData;
        this.pullToRefresh = pullToRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflation never attaches, so parent only supplies layout params. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_drafts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDraftsBinding bind(@NonNull View rootView) {
        // id is assigned only from the noData lookup onward. This is safe because every break
        // comes after an assignment. If noData and pullToRefresh are found but recyclerView is
        // not, id is R.id.recyclerView when the error is built.
        int id;
        missingId:
        {
            // No lookup is needed because the root is the draftsFrame view itself. A root that is
            // not a RelativeLayout throws ClassCastException here, before any id is checked.
            RelativeLayout draftsFrame = (RelativeLayout) rootView;

            id = R.id.noData;
            TextView noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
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

            return new FragmentDraftsBinding(draftsFrame, draftsFrame, noData, pullToRefresh, recyclerView);
        }
        // getResourceName converts the id left in id into a package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
