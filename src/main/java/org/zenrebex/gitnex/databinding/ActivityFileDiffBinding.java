/*
 * Holds typed references to the views of the activity_file_diff layout, so callers use fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by ID, checks that it exists and hands all of them to the private
 * constructor. Callers can also call bind on a tree they inflated themselves. A missing child
 * makes bind throw instead of returning a partial object, so every public field is non-null once
 * an instance exists.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.zenrebex.gitnex.R;

/**
 * A view binding class for the layout file: R.layout.activity_file_diff.
 */
public final class ActivityFileDiffBinding implements ViewBinding {
    /**
     * Top view of the inflated tree, reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout filesDiffFrame;

    @NonNull
    public final ListView listView;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Private, so instances come only from bind after every required view has been found.
     */
    private ActivityFileDiffBinding(
            @NonNull LinearLayout
            rootView, @NonNull AppBarLayout appbar,
            @NonNull ImageView close,
            @NonNull LinearLayout filesDiffFrame,
            @NonNull ListView listView,
            @NonNull LinearProgressIndicator progressBar,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView toolbarTitle
    ) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.close = close;
        this.filesDiffFrame = filesDiffFrame;
        this.listView = listView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFileDiffBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFileDiffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false. A non-null parent only supplies layout params
        // here, and attaching is done by hand below, so the returned root is the layout's own top
        // view and not the parent.
        View root = inflater.inflate(R.layout.activity_file_diff, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFileDiffBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out of this labelled block leaves id at
        // the first view not found, checked in the order appbar, close, filesDiffFrame, listView,
        // progress_bar, toolbar, toolbar_title.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.filesDiffFrame;
            LinearLayout filesDiffFrame = rootView.findViewById(id);
            if (filesDiffFrame == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            LinearProgressIndicator progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other view type fails here with
            // ClassCastException.
            return new ActivityFileDiffBinding((LinearLayout) rootView, appbar, close, filesDiffFrame,
                    listView, progressBar, toolbar, toolbarTitle);
        }
        // Turns the numeric ID into its resource name, so the exception names the absent view (for
        // example the toolbar_title entry) instead of printing a bare int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
