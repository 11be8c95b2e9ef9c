/*
 * Holds the views of the tracked-time bottom sheet for code that inflates bottomsheet_tracked_time
 * and looks the views up itself. As a ViewBinding, it exposes the sheet's root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

/** The views of the tracked-time sheet (bottomsheet_tracked_time, which has no binding class). */
public final class ItemData implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton addTimeButton;
    public final MaterialButton btnClose;
    public final LoadingIndicator loadingIndicator;
    public final TextInputEditText hoursInput;
    public final EmptyStateBinding emptyState;
    public final TextInputEditText minutesInput;
    public final TextView totalTime;
    public final RecyclerView trackedTimeRecyclerView;
    /**
     * The same RecyclerView as trackedTimeRecyclerView, under a second name.
     */
    public final RecyclerView recyclerView;
    /** An organization's edit form, which ViewActionHandler's kind 9 fills; no layout holds it yet (compiled, not joined). */
    public TextInputEditText nameInput, descriptionInput, fullNameInput, websiteInput;
    /**
     * These form fields are neither final nor set by the constructor, so they stay null until a
     * caller assigns them.
     */
    public MaterialSwitch visibilitySwitch, dashboardSwitch;

    public ItemData(ConstraintLayout root, MaterialButton addTimeButton, MaterialButton btnClose, LoadingIndicator loadingIndicator,
            TextInputEditText hoursInput, EmptyStateBinding emptyState, TextInputEditText minutesInput, TextView totalTime,
            RecyclerView trackedTimeRecyclerView) {
        this.root = root;
        this.addTimeButton = addTimeButton;
        this.btnClose = btnClose;
        this.loadingIndicator = loadingIndicator;
        this.hoursInput = hoursInput;
        this.emptyState = emptyState;
        this.minutesInput = minutesInput;
        this.totalTime = totalTime;
        this.trackedTimeRecyclerView = trackedTimeRecyclerView;
        // Both list fields get one and the same view, so an adapter set through either field
        // changes the same list.
        this.recyclerView = trackedTimeRecyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
