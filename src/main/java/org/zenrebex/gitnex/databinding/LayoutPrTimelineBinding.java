/*
 * Gives typed access to the single RecyclerView inside the timeline layout. inflate builds the
 * tree and passes its root to bind, which finds that one child by ID and throws if it is absent.
 * As a result, any binding that is returned always holds a non-null list.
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

import org.zenrebex.gitnex.R;

/** View binding for {@code layout_pr_timeline.xml}. */
public final class LayoutPrTimelineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView timelineRecyclerView;

    private LayoutPrTimelineBinding(@NonNull LinearLayout rootView,
                                    @NonNull RecyclerView timelineRecyclerView) {
        this.rootView = rootView;
        this.timelineRecyclerView = timelineRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPrTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPrTimelineBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Here the parent only supplies layout parameters for the root; the view is attached
        // separately below, so the inflater never adds it.
        View root = inflater.inflate(R.layout.layout_pr_timeline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrTimelineBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block; the failure is raised inline, and
        // the message can only name this ID.
        int id = R.id.timelineRecyclerView;
        RecyclerView timelineRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (timelineRecyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to LinearLayout only after the lookup succeeds, so a root of a
        // different type throws ClassCastException instead.
        return new LayoutPrTimelineBinding((LinearLayout) rootView, timelineRecyclerView);
    }
}
