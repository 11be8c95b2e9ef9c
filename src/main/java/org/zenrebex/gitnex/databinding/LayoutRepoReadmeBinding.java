/*
 * Binds the readme layout, whose root card holds a frame and a RecyclerView for file contents.
 * inflate builds the tree and passes the root to bind. bind looks up the two ID-based children in
 * order, breaking to a shared error path that names the first missing ID, and otherwise returns an
 * immutable binding. Of the three public fields, only two are found by ID.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

/** Binding for {@code layout_repo_readme.xml}. */
public final class LayoutRepoReadmeBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final FrameLayout fileContentsFrame;

    /**
     * Holds the same instance as rootView, so any change made through either field affects a
     * single view, and no ID in the layout is needed for it.
     */
    @NonNull
    public final MaterialCardView fileContentsFrameHeader;

    @NonNull
    public final RecyclerView repoFileContents;

    private LayoutRepoReadmeBinding(@NonNull MaterialCardView rootView,
                                    @NonNull FrameLayout fileContentsFrame,
                                    @NonNull MaterialCardView fileContentsFrameHeader,
                                    @NonNull RecyclerView repoFileContents) {
        this.rootView = rootView;
        this.fileContentsFrame = fileContentsFrame;
        this.fileContentsFrameHeader = fileContentsFrameHeader;
        this.repoFileContents = repoFileContents;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRepoReadmeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRepoReadmeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent only supplies layout parameters for the root; attaching happens below, and
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_repo_readme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRepoReadmeBinding bind(@NonNull View rootView) {
        int id;
        // If fileContentsFrame is missing, the break fires before the header assignment, so the
        // header cast is never reached on that path.
        missingId: {
        id = R.id.fileContentsFrame;
        FrameLayout fileContentsFrame = ViewBindings.findChildViewById(rootView, id);
        if (fileContentsFrame == null) {
            break missingId;
        }

        // The root card itself serves as the header view
        MaterialCardView fileContentsFrameHeader = (MaterialCardView) rootView;

        id = R.id.repoFileContents;
        RecyclerView repoFileContents = ViewBindings.findChildViewById(rootView, id);
        if (repoFileContents == null) {
            break missingId;
        }

        // The root is cast twice, once for the header before the second lookup and once here. A
        // root that is not a MaterialCardView therefore throws ClassCastException as soon as
        // fileContentsFrame is found, before repoFileContents is checked.
        return new LayoutRepoReadmeBinding((MaterialCardView) rootView, fileContentsFrame,
                fileContentsFrameHeader, repoFileContents);
        }
        // id names whichever lookup failed: fileContentsFrame if the first break fired, otherwise
        // repoFileContents.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
