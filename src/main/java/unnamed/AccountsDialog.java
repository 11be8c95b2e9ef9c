/*
 * Shows a bottom sheet that lists the signed-in accounts through AccountSwitchHolder and offers a
 * button to sign in to another account. The list is kept current by observing UserAccountsApi's
 * logged-in accounts for the life of the sheet's view.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.zenrebex.gitnex.activities.LoginActivity;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.databinding.BottomsheetUserAccountsBinding;

/**
 * The accounts sheet: the signed-in accounts (AccountSwitchHolder) to switch to or delete, and a
 * button that signs in to one more.
 */
public class AccountsDialog extends BottomSheetDialogFragment {

    public BottomsheetUserAccountsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetUserAccountsBinding.inflate(inflater, container, false);
        // Gives the adapter the activity as its context, which it uses for TinyDB and the
        // database. It also gets this sheet, so the row handler can reach the dialog.
        AccountSwitchHolder accounts = new AccountSwitchHolder(requireActivity(), this);
        binding.accountsList.setAdapter(accounts);
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, and
        // each emission replaces the adapter's whole list.
        BaseApi.getInstance(requireContext(), UserAccountsApi.class).getLoggedInUserAccounts().observe(getViewLifecycleOwner(), accounts::setAccounts);
        binding.newAccount.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), LoginActivity.class));
            // Closes the sheet after starting the login screen, so the sheet is not left open
            // behind it.
            dismiss();
        });
        return binding.getRoot();
    }
}
