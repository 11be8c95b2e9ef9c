/*
 * Shows the users who reacted with one emoji by passing data through the fragment's argument
 * Bundle. newInstance stores the emoji and an ArrayList copy of the users. onCreateView inflates
 * the layout, checks each required child view and keeps the binding. onViewCreated reads the
 * arguments back, sets the title, fills a RecyclerView through SimpleListAdapter and switches
 * between the list and the empty layout. The binding is valid only from onCreateView until
 * onDestroyView clears it.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomsheetReactionUsersBinding;

/**
 * Bottom sheet showing the list of users who reacted with a specific emoji.
 */
public class ReactionUsersSheet extends BottomSheetDialogFragment {

    /**
     * The same keys are used by newInstance for writing and by onViewCreated for reading, so they
     * must stay in step.
     */
    private static final String ARG_EMOJI = "emoji";
    private static final String ARG_USERS = "users";

    public BottomsheetReactionUsersBinding binding;

    public static ReactionUsersSheet newInstance(String emoji, List users) {
        ReactionUsersSheet sheet = new ReactionUsersSheet();
        Bundle args = new Bundle();
        args.putString(ARG_EMOJI, emoji);
        // Wrapping the users in an ArrayList gives putSerializable a Serializable list whatever
        // list type the caller passed. The items themselves must also be serializable for the
        // Bundle to be saved.
        args.putSerializable(ARG_USERS, new ArrayList<>(users));
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_reaction_users, container, false);
        // id always holds the view currently being checked, so the exception names the first
        // missing one. For example, a missing recycler view reports recyclerView.
        int id = R.id.btn_close;
        MaterialButton btnClose = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_close);
        if (btnClose != null) {
            id = R.id.drag_handle;
            if (ViewBindings.findChildViewById(view, R.id.drag_handle) != null) {
                id = R.id.header_layout;
                if (ViewBindings.findChildViewById(view, R.id.header_layout) != null) {
                    id = R.id.layout_empty;
                    View emptyView = ViewBindings.findChildViewById(view, R.id.layout_empty);
                    if (emptyView != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                        if (recyclerView != null) {
                            id = R.id.sheet_title;
                            TextView sheetTitle = (TextView) ViewBindings.findChildViewById(view, R.id.sheet_title);
                            if (sheetTitle != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // fails.
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = BottomsheetReactionUsersBinding.bind(root);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // With collapsing skipped, dragging the sheet down hides it instead of stopping at a
        // half-open height.
        if (dialog instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialog).getBehavior().setSkipCollapsed(true);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Nulled so the destroyed view hierarchy is not kept alive. Any binding access after this
        // point would fail.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // A missing Bundle or a missing key falls back to the thumbs-up emoji.
        String emoji = arguments != null ? arguments.getString(ARG_EMOJI, "👍") : "👍";
        List users;
        if (arguments == null) {
            users = new ArrayList<>();
        } else {
            // Any failure while reading the list falls back to an empty one
            try {
                // A null value or any exception while reading the list both give an empty list,
                // which shows the empty layout.
                users = (List) arguments.getSerializable(ARG_USERS);
                if (users == null) {
                    users = new ArrayList<>();
                }
            } catch (Exception e) {
                users = new ArrayList<>();
            }
        }

        ((TextView) binding.sheetTitle).setText(getString(R.string.reactions_by, emoji));

        SimpleListAdapter adapter = new SimpleListAdapter(requireContext(), users, (byte) 3);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(requireContext()));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);

        // An empty list shows the empty layout and hides the recycler. A non-empty list does the
        // reverse.
        if (users.isEmpty()) {
            ((LinearLayout) binding.layoutEmpty.getRoot()).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.layoutEmpty.getRoot()).setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
        }

        ((MaterialButton) binding.btnClose).setOnClickListener(new ClickAction(this, (byte) 22));
    }
}
