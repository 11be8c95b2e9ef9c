/*
 * Holds typed references to the eight named child views of the bottomsheet_repo_add_topic layout,
 * plus its ConstraintLayout root. Either inflate method builds the view tree and hands its root to
 * bind, which can also be called directly on an existing tree. bind checks each id in a fixed
 * order and constructs the binding only when all are present. Otherwise it throws with the name of
 * the first id not found, so no returned instance holds a null view.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

/**
 * Binding class for view: bottomsheet_repo_add_topic.xml
 */
public final class BottomsheetRepoAddTopicBinding implements ViewBinding {
    
    /**
     * Typed as ConstraintLayout because bind casts the root view to that type before constructing
     * the binding.
     */
    @NonNull 
    private final ConstraintLayout rootView;

    @NonNull 
    public final MaterialButton btnAddTopic;

    @NonNull 
    public final MaterialButton btnClose;

    @NonNull 
    public final BottomSheetDragHandleView dragHandle;

    @NonNull 
    public final ConstraintLayout headerLayout;

    @NonNull 
    public final CircularProgressIndicator loadingIndicator;

    @NonNull 
    public final TextView sheetTitle;

    @NonNull 
    public final TextInputEditText topicInput;

    @NonNull 
    public final TextInputLayout topicInputLayout;

    /**
     * Only bind calls this, after confirming every argument is non-null. The constructor adds no
     * checks of its own.
     */
    private BottomsheetRepoAddTopicBinding(
            @NonNull ConstraintLayout rootView, 
            @NonNull MaterialButton btnAddTopic, 
            @NonNull MaterialButton btnClose, 
            @NonNull BottomSheetDragHandleView dragHandle, 
            @NonNull ConstraintLayout headerLayout, 
            @NonNull CircularProgressIndicator loadingIndicator, 
            @NonNull TextView sheetTitle, 
            @NonNull TextInputEditText topicInput, 
            @NonNull TextInputLayout topicInputLayout) {
        this.rootView = rootView;
        this.btnAddTopic = btnAddTopic;
        this.btnClose = btnClose;
        this.dragHandle = dragHandle;
        this.headerLayout = headerLayout;
        this.loadingIndicator = loadingIndicator;
        this.sheetTitle = sheetTitle;
        this.topicInput = topicInput;
        this.topicInputLayout = topicInputLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and attachToParent set to false. The root
     * returned by getRoot is then not part of any view hierarchy until the caller adds it.
     */
    @NonNull
    public static BottomsheetRepoAddTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps the inflated top view as the return value while still
     * letting parent shape its layout parameters. addView attaches it afterwards only when asked,
     * which needs a non-null parent.
     */
    @NonNull
    public static BottomsheetRepoAddTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_repo_add_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetRepoAddTopicBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The order matters only for the report. If topicInput and topicInputLayout were both
            // missing, the break would happen at topicInput with id set to R.id.topicInput, and
            // topicInputLayout would never be looked up.
            id = R.id.btn_add_topic;
            MaterialButton btnAddTopic = ViewBindings.findChildViewById(rootView, id);
            if (btnAddTopic == null) {
                break missingId;
            }

            id = R.id.btn_close;
            MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.sheet_title;
            TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (sheetTitle == null) {
                break missingId;
            }

            id = R.id.topicInput;
            TextInputEditText topicInput = ViewBindings.findChildViewById(rootView, id);
            if (topicInput == null) {
                break missingId;
            }

            id = R.id.topicInputLayout;
            TextInputLayout topicInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (topicInputLayout == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view. The cast fails with a
            // ClassCastException if the root is not a ConstraintLayout.
            return new BottomsheetRepoAddTopicBinding((ConstraintLayout) rootView, btnAddTopic,
                    btnClose, dragHandle, headerLayout, loadingIndicator, sheetTitle, topicInput,
                    topicInputLayout);
        }
        // Converts the id into a readable name, for example "org.zenrebex.gitnex:id/topicInput".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException at binding time with the id named, rather than letting
        // a null view fail later without that information.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
