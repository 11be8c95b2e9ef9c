/*
 * Bottom sheet for one issue, named by owner, repo and index, that shows a dependencies list and a
 * search results list. newInstance stores the three values as fragment arguments. onCreateView
 * inflates the layout, checks each required child and builds the binding. onViewCreated reads the
 * arguments, takes an activity-scoped DependencyPresenter, wires both lists, the search triggers
 * and five presenter observers, then asks the presenter to load. The binding exists only between
 * onCreateView and onDestroyView, and cancelling the sheet clears presenter.c.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomsheetDependenciesBinding;

public class DependenciesSheet extends BottomSheetDialogFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; code that runs outside that window
     * finds it null.
     */
    public BottomsheetDependenciesBinding binding;
    public DependencyPresenter presenter;
    public DependencyAdapter dependenciesAdapter;
    public DependencyAdapter searchAdapter;
    /**
     * These three are filled from the arguments in onViewCreated; they stay null, null and 0 when
     * no arguments were set.
     */
    public String owner;
    public String repo;
    public long issueIndex;

    /**
     * The keys "owner", "repo" and "issue_index" must match the ones read in onViewCreated;
     * keeping them in the arguments bundle lets the framework restore them when it re-creates the
     * fragment.
     */
    public static DependenciesSheet newInstance(long issueIndex, String owner, String repo) {
        DependenciesSheet fragment = new DependenciesSheet();
        Bundle args = new Bundle();
        args.putString("owner", owner);
        args.putString("repo", repo);
        args.putLong("issue_index", issueIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.bottomsheet_dependencies, container, false);
        // id is set to each view just before it is looked up, so when a lookup returns null the
        // exception at the end names that view; for example, a missing searchInput leaves id at
        // R.id.searchInput.
        int id = R.id.btn_close;
        MaterialButton btnClose = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_close);
        if (btnClose != null) {
            id = R.id.dependenciesRecyclerView;
            RecyclerView rvDependencies = (RecyclerView) ViewBindings.findChildViewById(view, R.id.dependenciesRecyclerView);
            if (rvDependencies != null) {
                id = R.id.expressive_loader;
                LoadingIndicator expressiveLoader = (LoadingIndicator) ViewBindings.findChildViewById(view, R.id.expressive_loader);
                if (expressiveLoader != null) {
                    id = R.id.header_layout;
                    ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.header_layout);
                    if (headerLayout != null) {
                        id = R.id.layout_empty;
                        View layoutEmptyView = ViewBindings.findChildViewById(view, R.id.layout_empty);
                        if (layoutEmptyView != null) {
                            // The empty-state area is an included layout, so it is bound through
                            // its own EmptyStateBinding instead of being cast.
                            EmptyStateBinding layoutEmpty = EmptyStateBinding.bind(layoutEmptyView);
                            id = R.id.searchInput;
                            TextInputEditText etSearch = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.searchInput);
                            if (etSearch != null) {
                                id = R.id.searchInputLayout;
                                TextInputLayout tilSearch = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.searchInputLayout);
                                if (tilSearch != null) {
                                    id = R.id.searchResultsRecyclerView;
                                    RecyclerView rvSearchResults = (RecyclerView) ViewBindings.findChildViewById(view, R.id.searchResultsRecyclerView);
                                    if (rvSearchResults != null) {
                                        id = R.id.sheet_title;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.sheet_title);
                                        if (tvTitle != null) {
                                            // Assumes the layout's root is a ConstraintLayout; any
                                            // other root type throws ClassCastException here.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = BottomsheetDependenciesBinding.bind(root);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nine lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments, owner and repo stay null and issueIndex stays 0, and those values
        // still go to loadDependencies.
        if (args != null) {
            owner = args.getString("owner");
            repo = args.getString("repo");
            issueIndex = args.getLong("issue_index");
        }

        // The presenter comes from the host activity, so it is shared with it and outlives this
        // sheet's view.
        this.presenter = new ViewModelProvider(requireActivity()).get(DependencyPresenter.class);
        {
            ((MaterialButton) this.binding.btnClose).setOnClickListener(new SheetClickListener(this, (byte) 0));

            // The two adapters differ by their boolean flag (true here, false for search) and by
            // the SheetCallback kind they report through (0 here, 1 for search).
            this.dependenciesAdapter = new DependencyAdapter(new ArrayList<>(), true);
            ((RecyclerView) this.binding.dependenciesRecyclerView).setLayoutManager(new LinearLayoutManager(requireContext()));
            ((RecyclerView) this.binding.dependenciesRecyclerView).setAdapter(this.dependenciesAdapter);

            // Row events from this list reach SheetCallback kind 0.
            this.dependenciesAdapter.listener = new SheetCallback(this, (byte) 0);

            this.searchAdapter = new DependencyAdapter(new ArrayList<>(), false);
            ((RecyclerView) this.binding.searchResultsRecyclerView).setLayoutManager(new LinearLayoutManager(requireContext()));
            ((RecyclerView) this.binding.searchResultsRecyclerView).setAdapter(this.searchAdapter);

            this.searchAdapter.listener = new SheetCallback(this, (byte) 1);

            ((TextInputLayout) this.binding.searchInputLayout).setEndIconOnClickListener(new SheetClickListener(this, (byte) 1));
            // The word beside the search icon (the field's suffix, always shown) searches too.
            ((TextInputLayout) this.binding.searchInputLayout).getSuffixTextView().setOnClickListener(new SheetClickListener(this, (byte) 1));

            // Observers are bound to the view's lifecycle, so LiveData removes them when the view
            // is destroyed and none runs after binding is set to null. Each observer gets its own
            // SheetCallback kind, from 2 to 6.
            this.presenter.d.observe(getViewLifecycleOwner(), new SheetCallback(this, (byte) 2));
            this.presenter.b.observe(getViewLifecycleOwner(), new SheetCallback(this, (byte) 3));
            this.presenter.c.observe(getViewLifecycleOwner(), new SheetCallback(this, (byte) 4));
            this.presenter.g.observe(getViewLifecycleOwner(), new SheetCallback(this, (byte) 5));
            this.presenter.f.observe(getViewLifecycleOwner(), new SheetCallback(this, (byte) 6));

            // Loading is requested only after every observer is registered, using the fields just
            // read from the arguments.
            this.presenter.loadDependencies(requireContext(), this.owner, this.repo, this.issueIndex);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped to release the destroyed
        // view hierarchy.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The instanceof test below also covers the case where no dialog exists, since null is not
        // an instance of any type.
        Dialog dialog = getDialog();
        // Opened in full and not dragged, so dragging does not fight the lists' scrolling.
        if (dialog instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            ((BottomSheetDialog) dialog).getBehavior().setDraggable(false);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // The presenter belongs to the activity and keeps its data, so c is reset to an empty list
        // on cancel. Otherwise the next sheet that observes c in this activity would first receive
        // the old list.
        this.presenter.c.setValue(new ArrayList<>());
    }
}
