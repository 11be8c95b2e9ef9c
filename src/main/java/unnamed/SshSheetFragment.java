/*
 * Lists the signed-in account's SSH keys in a paged list with pull-to-refresh, and lets the user
 * delete one after confirming. onCreateView builds the binding, view model, adapter and scroll
 * listener, and registers the fragment with AccountSettingsActivity. It then hands every
 * view-model stream to an SshKeyCallback whose kind byte picks the reaction, and ends by calling
 * fetchData for the first page. fetchData resets scrollListener, so it can only run once
 * onCreateView has created it. updateViews reads adapter.items, so it shows whatever the adapter
 * holds at the moment it is called.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.AccountSettingsActivity;

import org.zenrebex.gitnex.databinding.FragmentProfileEmailsBinding;

/**
 * The account's SSH keys (account settings' second tab); a key is deleted after a long press and a
 * confirmation. Results reach the screen through SshKeyCallback.
 */
public class SshSheetFragment extends Fragment {

    public FragmentProfileEmailsBinding binding;
    public SshKeysViewModel viewModel;
    public RecyclerAdapter adapter;
    public PageLoadListener scrollListener;
    /** The sheet that adds a key, while it is open. */
    public Dialog dialog;
    /**
     * Page size, read once from ActivityStoreProvider in onCreateView and passed to every key
     * request.
     */
    public int resultLimit;
    /** Whether the key being added may only read (the add sheet's switch, KeyCheckListener). */
    public boolean readOnly;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileEmailsBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(SshKeysViewModel.class);
        ((AccountSettingsActivity) requireActivity()).sshKeysFragment = this;
        resultLimit = ActivityStoreProvider.resultLimit(requireContext());
        adapter = new RecyclerAdapter(requireContext(), new ArrayList<>(), this, (byte) 18);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Kept in a field so fetchData can reset it when the list starts over from page 1.
        scrollListener = new PageLoadListener(this, layoutManager, (byte) 1);
        binding.recyclerView.addOnScrollListener(scrollListener);
        // The refresh gesture and the keys observer below share kind 2, so both run the same
        // callback code.
        binding.pullToRefresh.setOnRefreshListener(new SshKeyCallback(this, (byte) 2));
        // Observers are bound to the view's lifecycle, so they stop when the view is destroyed and
        // are not added twice when it is recreated.
        viewModel.keys.observe(getViewLifecycleOwner(), new SshKeyCallback(this, (byte) 2));
        viewModel.loaded.observe(getViewLifecycleOwner(), new SshKeyCallback(this, (byte) 3));
        viewModel.addKeyStatus.observe(getViewLifecycleOwner(), new SshKeyCallback(this, (byte) 4));
        viewModel.deleteKeyStatus.observe(getViewLifecycleOwner(), new SshKeyCallback(this, (byte) 5));
        viewModel.error.observe(getViewLifecycleOwner(), new SshKeyCallback(this, (byte) 6));
        // The first page is requested on every view creation, not only the first.
        fetchData();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the tab shown is resumed: the dock's add button adds to it.
        ((AccountSettingsActivity) requireActivity()).currentFragment = this;
    }

    public void fetchData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Reset before page 1 is requested, so the paging state matches a list that begins again
        // from its first page.
        scrollListener.reset();
        viewModel.loadMoreKeys(requireContext(), 1, resultLimit, true);
    }

    /** Shows the list, or "no keys" when it is empty, once loading is over. */
    public void updateViews() {
        // With zero items the progress bar and recyclerView are hidden and noDataEmails is shown;
        // with one or more, the list shows and noDataEmails is hidden.
        boolean empty = adapter.items.isEmpty();
        binding.progressBar.setVisibility(View.GONE);
        binding.noDataEmails.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** Asks, then deletes the key on the server. */
    public void confirmDelete(PublicKeyInfo key) {
        // The delete request goes out only from the positive button; the cancel button has a null
        // listener, so it just closes the dialog.
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.deleteGenericTitle, key.getTitle()))
                .setNegativeButton(R.string.cancelButton, null)
                .setPositiveButton(R.string.menuDeleteText, (d, which) -> viewModel.deleteKey(requireContext(), key))
                .show();
    }
}
