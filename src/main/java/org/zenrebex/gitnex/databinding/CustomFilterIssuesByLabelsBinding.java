/*
 * Binds the custom_filter_issues_by_labels layout to typed fields: a filter MaterialButton, a
 * FlexboxLayout container for labels and a LinearProgressIndicator, under a LinearLayout root. The
 * inflate overloads inflate the layout and call bind. bind finds the three views by id in a fixed
 * order and throws on the first absent one. The private constructor runs only after all lookups
 * succeed, so each field of a returned binding is non-null.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.zenrebex.gitnex.R;

public final class CustomFilterIssuesByLabelsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton filterButton;

    /**
     * Typed as FlexboxLayout, so the view under R.id.labelsContainer must be that class for the
     * assignment from findChildViewById to succeed.
     */
    @NonNull
    public final FlexboxLayout labelsContainer;

    @NonNull
    public final LinearProgressIndicator progressBar;

    /**
     * Private so instances are made only by bind once all three views were found.
     */
    private CustomFilterIssuesByLabelsBinding(
        @NonNull LinearLayout rootView,
        @NonNull MaterialButton filterButton,
        @NonNull FlexboxLayout labelsContainer,
        @NonNull LinearProgressIndicator progressBar) {
        this.rootView = rootView;
        this.filterButton = filterButton;
        this.labelsContainer = labelsContainer;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomFilterIssuesByLabelsBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomFilterIssuesByLabelsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root rather than the parent.
        View view = inflater.inflate(R.layout.custom_filter_issues_by_labels, parent, false);
        // When true, parent must be non-null for this addView call.
        if (attachToParent) {
            parent.addView(view);
        }
        return CustomFilterIssuesByLabelsBinding.bind(view);
    }

    @NonNull
    public static CustomFilterIssuesByLabelsBinding bind(@NonNull View view) {
        // Breaking out leaves id set to the first view that was not found.
        int id;
        // The order is filterButton, labelsContainer, progressBar; if labelsContainer is absent,
        // id ends on it and progressBar is never searched.
        missingId: {
            id = R.id.filterButton;
            MaterialButton filterButton = ViewBindings.findChildViewById(view, id);
            if (filterButton == null) {
                break missingId;
            }

            id = R.id.labelsContainer;
            FlexboxLayout labelsContainer = ViewBindings.findChildViewById(view, id);
            if (labelsContainer == null) {
                break missingId;
            }

            id = R.id.progressBar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type throws ClassCastException.
            return new CustomFilterIssuesByLabelsBinding((LinearLayout) view, filterButton,
                labelsContainer, progressBar);
        }
        String missingId = view.getResources().getResourceName(id);
        // Throwing keeps the @NonNull return of bind, so callers never see a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
