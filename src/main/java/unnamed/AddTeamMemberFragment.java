/*
 * Bottom-sheet dialog that loads the current members of a team given by a "teamId" argument and
 * lets the user search for accounts by name. onViewCreated reads the id, gets the view model,
 * starts the member fetch, and binds the search field, search icon, suffix text and close button.
 * It also attaches observers to the view model's users, teams and loading live data. Network
 * replies reach the screen through the view model, whose values the observers pass on. addMember
 * hides the keyboard and starts a user search, which the loading flag keeps from overlapping with
 * one already running.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import org.zenrebex.gitnex.databinding.BottomsheetAddTeamMemberBinding;

public class AddTeamMemberFragment extends ReminderDialogFragment {
    public AddTeamMemberViewModel viewModel;
    public BottomsheetAddTeamMemberBinding binding;
    public long teamId;
    public TeamMemberAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a clone bound to requireContext() gives the views the fragment's context
        // and theme rather than the ones the passed inflater carries.
        LayoutInflater contextInflater = inflater.cloneInContext(requireContext());
        binding = BottomsheetAddTeamMemberBinding.inflate(contextInflater, container, false);

        return (ConstraintLayout) binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view, so nothing may use it after this point; observers
        // stop first because they are bound to the view lifecycle.
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = this.getDialog();

        if(dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            // Non-cancelable, so back presses and touches outside the sheet do not dismiss it.
            bottomSheetDialog.setCancelable(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        BaseBundle arguments = this.getArguments();
        if(arguments != null) {
            // -1 marks a missing id; when the arguments exist but lack the key, the dialog stays
            // open and only the member fetch is skipped.
            teamId = arguments.getLong("teamId", -1L);
        }
        else {
            teamId = -1L;
            // The method keeps running after this call, so the setup below still executes against
            // a closing dialog.
            dismissDialog();
        }

        ViewModelProvider viewModelProviderFactory = new ViewModelProvider(this);
        String canonicalName = AddTeamMemberViewModel.class.getCanonicalName();
        if(canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key matches the default ViewModelProvider key, so this returns the same instance
        // that get(Class) would for this fragment.
        viewModel = viewModelProviderFactory.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, AddTeamMemberViewModel.class);

        if(teamId != -1) {
            // Only page 1 with a limit of 100 is requested, so a team with more members is loaded
            // only up to that count.
            ProfileFiles.getApi(getContext(), OrganizationApi.class).getTeamMembers(teamId, 1, 100).enqueue(new AddMemberCallback(viewModel, (byte) 0));
        }

        ((TextView) binding.sheetTitle).setText(org.zenrebex.gitnex.R.string.add_team_member);

        // The adapter starts empty, takes the id as an int and gets a back reference to this
        // fragment.
        adapter = new TeamMemberAdapter(new ArrayList<>(), getContext(), (int) teamId, viewModel);
        adapter.fragment = this;
        ((RecyclerView) binding.rvUserSearch).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) binding.rvUserSearch).setAdapter(adapter);

        ((TextInputLayout) binding.searchInputLayout).setEndIconOnClickListener(new AddMemberClickListener(this, (byte) 0));
        // The word beside the search icon (the field's suffix, always shown) searches too.
        ((TextInputLayout) binding.searchInputLayout).getSuffixTextView().setOnClickListener(new AddMemberClickListener(this, (byte) 0));
        ((MaterialButton) binding.btnClose).setOnClickListener(new AddMemberClickListener(this, (byte) 1));

        ((TextInputEditText) binding.searchInput).setOnEditorActionListener(new EditorActionHandler(this, (byte) 1));

        // Observers are tied to the view lifecycle owner so they detach before onDestroyView nulls
        // the binding.
        viewModel.users.observe(getViewLifecycleOwner(), new AddMemberObserver(this, (byte) 0));
        viewModel.teams.observe(getViewLifecycleOwner(), new AddMemberObserver(this, (byte) 1));
        viewModel.loading.observe(getViewLifecycleOwner(), new AddMemberObserver(this, (byte) 2));
    }

    public final void addMember() {
        String username = String.valueOf(((TextInputEditText) binding.searchInput).getText()).trim();

        // Input is trimmed before the check, so " a " does nothing while "ab" searches.
        if(username.length() > 1) {
            ((android.view.inputmethod.InputMethodManager) requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
            ((TextInputEditText) binding.searchInput).clearFocus();

            AddTeamMemberViewModel viewModel = this.viewModel;

            Context context = this.getContext();
            // The page size for the search comes from ActivityStoreProvider.resultLimit rather
            // than a fixed number.
            int limit = ActivityStoreProvider.resultLimit(getContext());
            androidx.lifecycle.MutableLiveData<Boolean> loading = viewModel.loading;

            // A null or false loading value counts as idle; while a search is running, a new
            // request is dropped, not queued.
            if(loading.getValue() == null || !(Boolean) loading.getValue()) {
                // The flag is set before the call is enqueued so a second tap during the request
                // is rejected; nothing in this method clears it.
                loading.setValue(true);

                ProfileFiles.getApi(context, UserService.class).searchUsers(username, null, 1, limit)
                        .enqueue(new AddMemberCallback(viewModel, (byte) 1));
            }
        }
    }
}
