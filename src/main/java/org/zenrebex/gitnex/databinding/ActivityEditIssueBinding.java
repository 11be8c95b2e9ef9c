/*
 * Holds typed references to the thirteen named views of the issue-editing layout: title,
 * description and due-date inputs with their layouts, a milestone dropdown, attachment containers,
 * a RecyclerView and the app bar. The inflate overloads inflate R.layout.activity_edit_issue,
 * attach it only when asked, and pass the root to bind. bind resolves each id in a fixed order and
 * constructs the binding only when all are found. Otherwise it throws naming the first absent id.
 * After construction the object is a plain holder of final references.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

public final class ActivityEditIssueBinding implements ViewBinding {
    /**
     * Private root returned by getRoot as a CoordinatorLayout, narrowing the View type declared by
     * ViewBinding.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public field is final and non-null once constructed, because bind rejects any missing
     * view before calling the constructor.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout attachmentFrame;

    @NonNull
    public final LinearLayout attachmentsView;

    @NonNull
    public final TextInputEditText editIssueDescription;

    @NonNull
    public final TextInputLayout editIssueDescriptionLayout;

    @NonNull
    public final TextInputEditText editIssueDueDate;

    @NonNull
    public final TextInputLayout editIssueDueDateLayout;

    /**
     * Typed as a plain AutoCompleteTextView rather than a Material input class; bind's generic
     * lookup casts to this type, so the layout view must be one.
     */
    @NonNull
    public final AutoCompleteTextView editIssueMilestoneSpinner;

    @NonNull
    public final TextInputLayout editIssueMilestoneSpinnerLayout;

    @NonNull
    public final TextInputEditText editIssueTitle;

    @NonNull
    public final TextInputLayout editIssueTitleLayout;

    /**
     * Named in camel case from the layout id markdown_preview, unlike the other ids here, which
     * already match their field names.
     */
    @NonNull
    public final RecyclerView markdownPreview;

    @NonNull
    public final MaterialToolbar topAppBar;

    /**
     * Private, so instances exist only through bind; it copies each reference into its field with
     * no checks.
     */
    private ActivityEditIssueBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull LinearLayout attachmentFrame,
            @NonNull LinearLayout attachmentsView,
            @NonNull TextInputEditText editIssueDescription,
            @NonNull TextInputLayout editIssueDescriptionLayout,
            @NonNull TextInputEditText editIssueDueDate,
            @NonNull TextInputLayout editIssueDueDateLayout,
            @NonNull AutoCompleteTextView editIssueMilestoneSpinner,
            @NonNull TextInputLayout editIssueMilestoneSpinnerLayout,
            @NonNull TextInputEditText editIssueTitle,
            @NonNull TextInputLayout editIssueTitleLayout,
            @NonNull RecyclerView markdownPreview,
            @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.attachmentFrame = attachmentFrame;
        this.attachmentsView = attachmentsView;
        this.editIssueDescription = editIssueDescription;
        this.editIssueDescriptionLayout = editIssueDescriptionLayout;
        this.editIssueDueDate = editIssueDueDate;
        this.editIssueDueDateLayout = editIssueDueDateLayout;
        this.editIssueMilestoneSpinner = editIssueMilestoneSpinner;
        this.editIssueMilestoneSpinnerLayout = editIssueMilestoneSpinnerLayout;
        this.editIssueTitle = editIssueTitle;
        this.editIssueTitleLayout = editIssueTitleLayout;
        this.markdownPreview = markdownPreview;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditIssueBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false yield an unattached root without parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditIssueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is this layout's root; a
        // given parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_edit_issue, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and then parent must be non-null because
            // it is dereferenced.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditIssueBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so its last value identifies the failed lookup after a
        // break.
        int id;
        // Lookups follow declaration order and stop at the first null, so exactly one id is
        // reported even when several are missing. Example: if editIssueDueDate is absent, the
        // first five lookups succeed, id is R.id.editIssueDueDate at the break, and the milestone,
        // title, preview and toolbar lookups never run.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.attachmentFrame;
            LinearLayout attachmentFrame = ViewBindings.findChildViewById(rootView, id);
            if (attachmentFrame == null) {
                break missingId;
            }

            id = R.id.attachmentsView;
            LinearLayout attachmentsView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsView == null) {
                break missingId;
            }

            id = R.id.editIssueDescription;
            TextInputEditText editIssueDescription = ViewBindings.findChildViewById(rootView, id);
            if (editIssueDescription == null) {
                break missingId;
            }

            id = R.id.editIssueDescriptionLayout;
            TextInputLayout editIssueDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (editIssueDescriptionLayout == null) {
                break missingId;
            }

            id = R.id.editIssueDueDate;
            TextInputEditText editIssueDueDate = ViewBindings.findChildViewById(rootView, id);
            if (editIssueDueDate == null) {
                break missingId;
            }

            id = R.id.editIssueDueDateLayout;
            TextInputLayout editIssueDueDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (editIssueDueDateLayout == null) {
                break missingId;
            }

            id = R.id.editIssueMilestoneSpinner;
            AutoCompleteTextView editIssueMilestoneSpinner = ViewBindings.findChildViewById(rootView, id);
            if (editIssueMilestoneSpinner == null) {
                break missingId;
            }

            id = R.id.editIssueMilestoneSpinnerLayout;
            TextInputLayout editIssueMilestoneSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (editIssueMilestoneSpinnerLayout == null) {
                break missingId;
            }

            id = R.id.editIssueTitle;
            TextInputEditText editIssueTitle = ViewBindings.findChildViewById(rootView, id);
            if (editIssueTitle == null) {
                break missingId;
            }

            id = R.id.editIssueTitleLayout;
            TextInputLayout editIssueTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (editIssueTitleLayout == null) {
                break missingId;
            }

            // Searches the snake_case id markdown_preview while the field uses camelCase; renaming
            // either side must keep this pairing.
            id = R.id.markdown_preview;
            RecyclerView markdownPreview = ViewBindings.findChildViewById(rootView, id);
            if (markdownPreview == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups are non-null; the cast throws
            // ClassCastException if the root is not a CoordinatorLayout.
            return new ActivityEditIssueBinding((CoordinatorLayout) rootView, appBarLayout,
                    attachmentFrame, attachmentsView, editIssueDescription, editIssueDescriptionLayout,
                    editIssueDueDate, editIssueDueDateLayout, editIssueMilestoneSpinner,
                    editIssueMilestoneSpinnerLayout, editIssueTitle, editIssueTitleLayout,
                    markdownPreview, topAppBar);
        }
        // Resolves the numeric id to its full package:type/entry name, for example one ending in
        // id/editIssueDueDate, for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absent view as NullPointerException instead of returning a binding with null
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
