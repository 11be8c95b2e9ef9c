/*
 * Loads the account's addresses from the server into emails and shows them through EmailsAdapter.
 * It also reports what happened to an added address. loadEmails runs on creation and on
 * pull-to-refresh, and each answer replaces the whole list. An add runs in EmailsViewModel: its
 * addEmailStatus reaches emailAdded, which closes the sheet held in dialog and reloads the list on
 * success. dialog is a public field, so it is set from outside this class.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.AccountSettingsActivity;
import org.zenrebex.gitnex.databinding.FragmentProfileEmailsBinding;
import org.zenrebex.gitnex.databinding.ListAccountSettingsEmailsBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The account's e-mail addresses, the primary one marked (account settings' first tab); the dock's
 * add button opens the sheet that adds one (NavClickListener).
 */
public class EmailSheetFragment extends Fragment {

    public FragmentProfileEmailsBinding binding;
    public EmailsViewModel viewModel;
    /** The sheet that adds an address, while it is open. */
    public android.app.Dialog dialog;
    /**
     * The adapter reads this list directly, so each replacement must be followed by a notify.
     */
    private List<EmailAddress> emails = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileEmailsBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(EmailsViewModel.class);
        // With the view's lifecycle, answers arrive only while the view exists. The initial -1 is
        // ignored by emailAdded.
        viewModel.addEmailStatus.observe(getViewLifecycleOwner(), this::emailAdded);
        ((AccountSettingsActivity) requireActivity()).emailsFragment = this;
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(new EmailsAdapter());
        binding.recyclerView.addOnScrollListener(new PageLoadListener(this, layoutManager, (byte) 0));
        binding.pullToRefresh.setOnRefreshListener(this::loadEmails);
        // This first load shows the progress bar's run, and the callback hides the bar.
        loadEmails();
        return binding.getRoot();
    }

    public void loadEmails() {
        ProfileFiles.getApi(requireContext(), UserService.class).listEmails().enqueue(new Callback<List<EmailAddress>>() {
            @Override
            public void onResponse(@NonNull Call<List<EmailAddress>> call, @NonNull Response<List<EmailAddress>> response) {
                // The answer can come after onDestroyView has nulled binding, so it stops before
                // touching any view.
                if (binding == null) {
                    return;
                }
                binding.pullToRefresh.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                // On 401 the old rows stay and the auth dialog is shown instead.
                if (response.code() == 401) {
                    AuthDialogs.showUnauthorized(requireContext());
                    return;
                }
                // An unsuccessful answer or an empty body gives an empty list, so stale rows are
                // dropped and the no-data view shows, as with a 500.
                emails = response.isSuccessful() && response.body() != null ? response.body() : new ArrayList<>();
                binding.noDataEmails.setVisibility(emails.isEmpty() ? View.VISIBLE : View.GONE);
                // The whole list was swapped, so no finer notify applies.
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<List<EmailAddress>> call, @NonNull Throwable t) {
                if (binding != null) {
                    binding.pullToRefresh.setRefreshing(false);
                    binding.progressBar.setVisibility(View.GONE);
                    ViewBase.showMessage(requireContext(), getString(R.string.network_error));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the tab shown is resumed: the dock's add button adds to it.
        ((AccountSettingsActivity) requireActivity()).currentFragment = this;
    }

    /** The server's answer to an added address: 201 closes the sheet and lists the address. */
    private void emailAdded(Integer status) {
        // -1 is the "nothing new" value, and it is also what this method resets to.
        if (status == -1) {
            return;
        }
        if (status == 201) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ViewBase.showMessage(requireContext(), getString(R.string.emailAdded));
            loadEmails();
        } else if (status == 401) {
            AuthDialogs.showUnauthorized(requireContext());
        } else if (status == 422) {
            ViewBase.showMessage(requireContext(), getString(R.string.emailErrorInvalid));
        } else {
            ViewBase.showMessage(requireContext(), getString(R.string.genericError));
        }
        // LiveData hands its latest value to a new observer, for instance after the view is
        // recreated. Resetting to -1 keeps a handled answer from closing the sheet or reloading
        // twice.
        viewModel.addEmailStatus.setValue(-1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With binding null, the late callbacks above see that the view is gone.
        binding = null;
    }

    private class EmailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass. The row's binding is
            // bound again from itemView in onBindViewHolder.
            return new RecyclerView.ViewHolder(ListAccountSettingsEmailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EmailAddress email = emails.get(position);
            ListAccountSettingsEmailsBinding row = ListAccountSettingsEmailsBinding.bind(holder.itemView);
            row.userEmail.setText(email.getEmail());
            // The primary marker is shown only on the primary address and hidden on recycled rows
            // otherwise.
            row.primaryFrame.setVisibility(email.isPrimary() ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return emails.size();
        }
    }
}
