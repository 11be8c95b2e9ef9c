/*
 * Lists the signed-in accounts in the accounts sheet. The in-use account is found by comparing
 * each id with the stored currentActiveAccountId. A row tap goes to RepoMenuClickListener, which
 * reaches context, prefs and dialog through this adapter. The bin calls
 * UserAccountsApi.deleteAccount directly. AccountsDialog feeds the list through setAccounts each
 * time its LiveData emits.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.mikael.urlbuilder.UrlBuilder;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.databinding.ListUserAccountsBinding;
import org.zenrebex.gitnex.helpers.TinyDB;

/**
 * The accounts sheet's list: each signed-in account with its instance, the one in use marked. A tap
 * switches to the account (RepoMenuClickListener's default kind, which reads context, prefs and
 * dialog), the bin deletes one that is not in use.
 */
public final class AccountSwitchHolder extends RecyclerView.Adapter<AccountSwitchHolder.Row> {

    public final Context context;
    public final TinyDB prefs;
    public final AccountsDialog dialog;
    /**
     * Starts empty, so the list shows no rows until setAccounts is first called.
     */
    private List<UserAccount> accounts = new ArrayList<>();

    public AccountSwitchHolder(Context context, AccountsDialog dialog) {
        this.context = context;
        this.prefs = new TinyDB(context);
        this.dialog = dialog;
    }

    public void setAccounts(List<UserAccount> accounts) {
        this.accounts = accounts;
        // Redraws every row, because the whole list is replaced.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(ListUserAccountsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        UserAccount account = accounts.get(position);
        // Exactly the account whose id matches the stored one counts as in use, and that row hides
        // its bin.
        boolean inUse = prefs.getInt("currentActiveAccountId") == account.getAccountId();
        row.binding.userId.setText(account.getUserName());
        // Keeps the instance URL's scheme and host and replaces its path with "/".
        row.binding.accountUrl.setText(UrlBuilder.fromString(account.getInstanceUrl()).withPath("/").toString());
        // Each mark hides with its word.
        ((View) row.binding.activeAccount.getParent()).setVisibility(inUse ? View.VISIBLE : View.GONE);
        ((View) row.binding.deleteAccount.getParent()).setVisibility(inUse ? View.GONE : View.VISIBLE);
        // Passes this adapter and the row's account with kind 13 to RepoMenuClickListener, which
        // handles the switch.
        row.binding.getRoot().setOnClickListener(new RepoMenuClickListener(this, account, (byte) 13));
        // Deletes the account row from the local database. The bin is hidden for the in-use
        // account, so that account cannot be deleted from here.
        row.binding.deleteAccount.setOnClickListener(v -> BaseApi.getInstance(context, UserAccountsApi.class).deleteAccount(account.getAccountId()));
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    static final class Row extends RecyclerView.ViewHolder {
        final ListUserAccountsBinding binding;

        Row(ListUserAccountsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
