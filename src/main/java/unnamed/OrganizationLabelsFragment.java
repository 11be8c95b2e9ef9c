/*
 * Runs a list of labels in one of two modes chosen by the arguments: an "orgName" string selects
 * organization mode; otherwise a RepositoryContext is read from the same bundle. It wires a
 * LabelsViewModel's loading, labels and error LiveData to one LabelsAdapter shared by the main
 * list and the search results list, and loads when opened and on pull-to-refresh. Creating and
 * editing share one bottom-sheet form whose colour comes from ColorFamilyPicker. As a TeamListHost
 * it also answers the organization screen's search, permission and create requests.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.OrganizationDetailActivity;
import org.zenrebex.gitnex.databinding.BottomsheetCreateLabelBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/**
 * The labels of an organization (argument "orgName", a tab of its screen, whose dock searches
 * and adds) or of a repository (argument "repository", a section of its screen, with its own add
 * button): list, search, create, edit and delete with a colour picked from families or typed.
 */
public class OrganizationLabelsFragment extends Fragment implements TeamListHost {

    /**
     * This is set to null in onDestroyView, so code running after the view is gone cannot use it.
     */
    public RecyclerFragmentBinding binding;
    public LabelsViewModel viewModel;
    public LabelsAdapter adapter;
    public boolean searchMode;
    public int resultLimit;
    /**
     * Holds the open form sheet; the form's Close and Save buttons dismiss it through this field.
     */
    public BottomSheetDialog sheet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerFragmentBinding.inflateLabels(inflater, container);
        viewModel = new ViewModelProvider(this).get(LabelsViewModel.class);
        viewModel.org = requireArguments().getString("orgName");
        // Exactly one of org and repository is set: in organization mode repository is null.
        viewModel.repository = viewModel.org == null ? RepositoryContext.fromBundle(requireArguments()) : null;
        resultLimit = ActivityStoreProvider.resultLimit(requireContext());
        adapter = new LabelsAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.searchResultsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Both lists share one adapter, so they show the same rows.
        binding.searchResultsRecycler.setAdapter(adapter);
        binding.searchView.setVisible(false);
        binding.searchView.getEditText().addTextChangedListener(new SearchTextWatcher(this, (byte) 12));
        View create = binding.rootView.findViewById(R.id.createLabel);
        // The button in the layout shows only for a repository; an organization creates labels
        // from its screen's dock through showCreateDialog.
        create.setVisibility(viewModel.org == null ? View.VISIBLE : View.GONE);
        create.setOnClickListener(v -> showLabelSheet(null));
        binding.pullToRefresh.setOnRefreshListener(() -> {
            // The pull spinner stops at once; updateLoading shows any progress through the loader
            // instead.
            binding.pullToRefresh.setRefreshing(false);
            viewModel.load(requireContext(), resultLimit);
        });
        viewModel.loading.observe(getViewLifecycleOwner(), this::updateLoading);
        viewModel.labels.observe(getViewLifecycleOwner(), labels -> {
            adapter.updateList(labels);
            // This runs again with the current loading flag, so the empty view matches the size of
            // the new list.
            updateLoading(Boolean.TRUE.equals(viewModel.loading.getValue()));
        });
        viewModel.error.observe(getViewLifecycleOwner(), message -> ViewBase.showMessage(requireContext(), message));
        viewModel.load(requireContext(), resultLimit);
        return binding.rootView;
    }

    public void updateLoading(boolean loading) {
        // While loading with no rows, the loader shows; when not loading with no rows, the empty
        // view shows; once there are rows, neither shows, so a reload over existing rows shows no
        // loader.
        boolean empty = adapter.items.isEmpty();
        binding.expressiveLoader.setVisibility(loading && empty ? View.VISIBLE : View.GONE);
        binding.layoutEmpty.getRoot().setVisibility(!loading && empty ? View.VISIBLE : View.GONE);
    }

    /** A label's menu: edit it, or delete it after asking. */
    public void showLabelMenu(Label label) {
        new AlertDialog.Builder(requireContext()).setTitle(label.getName())
                .setItems(new String[] {getString(R.string.labelEdit), getString(R.string.labelDelete)}, (dialog, which) -> {
                    // Index 0 is Edit and index 1 is Delete, following the order of the array.
                    if (which == 0) {
                        showLabelSheet(label);
                    } else {
                        new AlertDialog.Builder(requireContext()).setTitle(label.getName()).setMessage(R.string.labelDeleteMessage)
                                .setPositiveButton(R.string.labelDelete, (d, w) -> viewModel.delete(requireContext(), label, resultLimit))
                                .setNegativeButton(R.string.cancelButton, null).show();
                    }
                }).show();
    }

    /** The sheet that creates a label (label null) or edits it. */
    public void showLabelSheet(Label label) {
        BottomsheetCreateLabelBinding form = BottomsheetCreateLabelBinding.inflate(getLayoutInflater());
        // A one-element array lets the picker's lambda replace the colour. A new label starts from
        // COLOR_FAMILIES[4][4]; an edit starts from the label's colour with its '#' removed.
        String[] color = {label == null ? ColorFamilyPicker.COLOR_FAMILIES[4][4] : label.getColor().replace("#", "")};
        form.loadingIndicator.setVisibility(View.GONE);
        if (label != null) {
            form.labelName.setText(label.getName());
            form.labelDesc.setText(label.getDescription());
            form.exclusiveSwitch.setChecked(label.isExclusive());
            form.sheetTitle.setText(R.string.labelEditTitle);
        }
        // parseColor needs '#' followed by hex digits, so the colour is kept without the '#' and
        // prefixed only for display.
        form.selectedColorIndicator.setBackgroundColor(android.graphics.Color.parseColor("#" + color[0]));
        form.colorPickerTrigger.setOnClickListener(v -> {
            ColorFamilyPicker picker = new ColorFamilyPicker();
            picker.listener = picked -> {
                color[0] = picked;
                form.selectedColorIndicator.setBackgroundColor(android.graphics.Color.parseColor("#" + picked));
            };
            picker.show(getChildFragmentManager(), "color_picker");
        });
        form.btnClose.setOnClickListener(v -> sheet.dismiss());
        form.btnSave.setOnClickListener(v -> {
            String name = String.valueOf(form.labelName.getText()).trim();
            // A blank or whitespace-only name stops the save and puts an error on the field; the
            // sheet stays open.
            if (name.isEmpty()) {
                form.labelNameLayout.setError(getString(R.string.labelNameError));
                return;
            }
            form.labelNameLayout.setError(null);
            // A null label means a new one is created; otherwise that label is changed to the
            // trimmed name, colour, description and exclusive flag.
            viewModel.save(requireContext(), label, name, color[0], String.valueOf(form.labelDesc.getText()).trim(), form.exclusiveSwitch.isChecked(), resultLimit);
            sheet.dismiss();
        });
        // The sheet is created after the listeners above because they read the field only when
        // clicked, and by then it is set.
        sheet = new BottomSheetDialog(requireContext());
        sheet.setContentView(form.getRoot());
        sheet.show();
    }

    @Override
    public void openSearch() {
        binding.searchView.show();
    }

    /** An organization's owners and admins add labels. */
    @Override
    public boolean canCreate() {
        // The host is cast to OrganizationDetailActivity, so this holds only in organization mode.
        // Permissions that are not loaded yet (null) count as no.
        OrganizationPermissions permissions = ((OrganizationDetailActivity) requireActivity()).viewModel.permissions.getValue();
        return permissions != null && Boolean.TRUE.equals(permissions.getIsAdmin());
    }

    @Override
    public void showCreateDialog() {
        showLabelSheet(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view be freed while the fragment itself lives on, for
        // example on the back stack.
        binding = null;
    }
}
