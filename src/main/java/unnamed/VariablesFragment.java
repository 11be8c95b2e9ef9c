/*
 * Builds the repository variables screen around an ActionsViewModel shared across the activity.
 * Refresh and all observers are delegated to VariableActionCallback instances with different kind
 * bytes. Creating and deleting go through the view model, and their results come back through
 * created and deleteStatus. A successful creation closes the sheet, which is kept in a field for
 * that purpose, and reloads the list.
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

import java.util.ArrayList;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomsheetCreateRepoActionVariableBinding;
import org.zenrebex.gitnex.databinding.FragmentRepositoryActionsBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/**
 * The variables of a repository's actions (argument "repository"): listed, created in a sheet,
 * deleted (long press, after asking); VariableActionCallback applies the answers.
 */
public class VariablesFragment extends Fragment {

    public FragmentRepositoryActionsBinding binding;
    public ActionsViewModel viewModel;
    public RecyclerAdapter adapter;
    public RepositoryContext repository;
    public BottomSheetDialog sheet;
    /**
     * Read once when the view is made and passed to every list load.
     */
    public int resultLimit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRepositoryActionsBinding.inflate(inflater, container, false);
        repository = RepositoryContext.fromBundle(requireArguments());
        resultLimit = ActivityStoreProvider.resultLimit(requireContext());
        // Scoped to the activity, so its LiveData outlive this fragment's view and their last
        // values are delivered again to a new view.
        viewModel = new ViewModelProvider(requireActivity()).get(ActionsViewModel.class);
        adapter = new RecyclerAdapter(requireContext(), new ArrayList<>(), this, (byte) 30);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.pullToRefresh.setOnRefreshListener(new VariableActionCallback(this, (byte) 0));
        viewModel.variables.observe(getViewLifecycleOwner(), new VariableActionCallback(this, (byte) 2));
        viewModel.created.observe(getViewLifecycleOwner(), new VariableActionCallback(this, (byte) 3));
        viewModel.loaded.observe(getViewLifecycleOwner(), new VariableActionCallback(this, (byte) 4));
        viewModel.error.observe(getViewLifecycleOwner(), new VariableActionCallback(this, (byte) 5));
        // All observers are bound to the view lifecycle, so they stop before onDestroyView clears
        // binding.
        viewModel.deleteStatus.observe(getViewLifecycleOwner(), new VariableActionCallback(this, (byte) 1));
        fetchData();
        return binding.getRoot();
    }

    public void fetchData() {
        viewModel.loadVariables(requireContext(), repository.getOwner(), repository.getName(), resultLimit);
    }

    /** A variable made closes its sheet and the list is read again. */
    public void updateViews() {
        binding.expressiveLoader.setVisibility(View.GONE);
        // created is reset to false first, so the same true value is not handled again when the
        // shared LiveData redelivers it.
        if (Boolean.TRUE.equals(viewModel.created.getValue())) {
            viewModel.created.setValue(false);
            // sheet is null when no create sheet has been opened yet.
            if (sheet != null) sheet.dismiss();
            fetchData();
        }
    }

    public void confirmDelete(ActionVariable variable) {
        // Nothing is deleted until the user confirms, and the result arrives later through
        // deleteStatus.
        new AlertDialog.Builder(requireContext()).setTitle(variable.getName()).setMessage(R.string.variableDeleteMessage)
                .setPositiveButton(R.string.labelDelete, (d, w) -> viewModel.deleteVariable(requireContext(), repository.getOwner(), repository.getName(), variable.getName()))
                .setNegativeButton(R.string.cancelButton, null).show();
    }

    /** A new variable: its name (needed), value (needed) and description. */
    public void showCreateSheet() {
        BottomsheetCreateRepoActionVariableBinding form = BottomsheetCreateRepoActionVariableBinding.inflate(getLayoutInflater());
        form.loadingIndicator.setVisibility(View.GONE);
        form.btnClose.setOnClickListener(v -> sheet.dismiss());
        form.createButton.setOnClickListener(v -> {
            // Both fields are trimmed, so a value of only spaces counts as empty.
            String name = String.valueOf(form.variableName.getText()).trim();
            String value = String.valueOf(form.variableValue.getText()).trim();
            // Old errors are cleared first, so a corrected field does not keep its message.
            form.variableNameLayout.setError(null);
            form.variableValueLayout.setError(null);
            // Only one error is shown at a time; when both fields are empty, the name field gets
            // it.
            if (name.isEmpty() || value.isEmpty()) {
                (name.isEmpty() ? form.variableNameLayout : form.variableValueLayout).setError(getString(R.string.variableFieldError));
                return;
            }
            CreateVariableOption option = new CreateVariableOption();
            option.setValue(value);
            // The description is optional and may be sent as an empty string; the name is passed
            // separately from the option.
            option.setDescription(String.valueOf(form.variableDescription.getText()).trim());
            viewModel.createVariable(requireContext(), repository.getOwner(), repository.getName(), name, option);
        });
        // Each call makes a new sheet and stores it in the field that updateViews dismisses.
        sheet = new BottomSheetDialog(requireContext());
        sheet.setContentView(form.getRoot());
        sheet.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, nothing may use binding until onCreateView runs again.
        binding = null;
    }
}
