/*
 * Binds the custom_insert_note layout to typed fields: a LinearProgressIndicator, a
 * SwipeRefreshLayout and a RecyclerView under a CoordinatorLayout root. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves the three ids in order, throws on
 * the first absent one and only then calls the private constructor, so a returned binding has no
 * null fields. Unlike a LinearLayout-rooted binding, getRoot returns the CoordinatorLayout type.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.zenrebex.gitnex.R;

public final class CustomInsertNoteBinding implements ViewBinding {
    /**
     * The root is kept as a CoordinatorLayout, and bind's cast requires the layout to use that
     * root type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    private CustomInsertNoteBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull LinearProgressIndicator progressBar,
        @NonNull SwipeRefreshLayout pullToRefresh,
        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.pullToRefresh = pullToRefresh;
        this.recyclerView = recyclerView;
    }

    /**
     * Narrows the return type of getRoot to CoordinatorLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomInsertNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomInsertNoteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the CoordinatorLayout root rather than the parent.
        View view = inflater.inflate(R.layout.custom_insert_note, parent, false);
        // Needs a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return CustomInsertNoteBinding.bind(view);
    }

    @NonNull
    public static CustomInsertNoteBinding bind(@NonNull View view) {
        // Breaking out leaves id set to the first view that was not found.
        int id;
        // The order is progressBar, pullToRefresh, recyclerView; if pullToRefresh is absent, id
        // stops there and recyclerView is not searched, even though it may exist.
        missingId: {
            id = R.id.progressBar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.pullToRefresh;
            SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(view, id);
            if (pullToRefresh == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires a CoordinatorLayout root; a LinearLayout or other root throws
            // ClassCastException.
            return new CustomInsertNoteBinding((CoordinatorLayout) view, progressBar, pullToRefresh,
                recyclerView);
        }
        String missingId = view.getResources().getResourceName(id);
        // Only the first missing id appears in the message, so several gaps show up one at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
