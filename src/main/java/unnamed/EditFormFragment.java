package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.zenrebex.gitnex.databinding.BottomsheetCreateIssueBinding;

/** The issue form (bottomsheet_create_issue), as far as its callers use it so far. */
public abstract class EditFormFragment extends BottomSheetDialogFragment {
    public BottomsheetCreateIssueBinding binding;
    /** The issue being edited; null for a new one. */
    public Issue editedItem;
}
