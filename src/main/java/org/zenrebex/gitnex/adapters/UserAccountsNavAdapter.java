/*
 * Shows the signed-in accounts as a horizontal row of avatars. show() is the only way to build the
 * adapter: it sets the layout manager and adapter on the given list. It then observes the accounts
 * query for the activity's lifetime, and each update replaces the whole list and redraws every
 * row. Tapping any row opens the same accounts dialog.
 */
package org.zenrebex.gitnex.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.databinding.NavUserAccountsBinding;

import unnamed.AccountsDialog;

/**
 * The signed-in accounts as a row of avatars (drawer header, home screen), kept up to date; a tap
 * opens the accounts sheet.
 */
public class UserAccountsNavAdapter extends RecyclerView.Adapter<UserAccountsNavAdapter.ViewHolder> {

	private final AppCompatActivity activity;
	/**
	 * Starts empty, so the row shows nothing until the query first delivers accounts.
	 */
	private List<UserAccount> accounts = new ArrayList<>();

	/**
	 * Private, so adapters come only from show(), which always connects them to the list and the
	 * query.
	 */
	private UserAccountsNavAdapter(AppCompatActivity activity) {
		this.activity = activity;
	}

	/** Shows the signed-in accounts in the list, for as long as the screen lives. */
	public static void show(AppCompatActivity activity, RecyclerView list) {
		UserAccountsNavAdapter adapter = new UserAccountsNavAdapter(activity);
		list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
		list.setAdapter(adapter);
		// Tied to the activity's lifecycle, so updates stop when the activity is destroyed and no
		// removal is needed.
		BaseApi.getInstance(activity, UserAccountsApi.class).getLoggedInUserAccounts().observe(activity, accounts -> {
			adapter.accounts = accounts;
			// Redraws every row, because the whole list is replaced rather than compared item by
			// item.
			adapter.notifyDataSetChanged();
		});
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(NavUserAccountsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		// Only the account name is set, as the avatar's description for accessibility; every row
		// opens the same dialog, whatever its position.
		holder.binding.userAccountAvatar.setContentDescription(accounts.get(position).getAccountName());
		holder.binding.getRoot().setOnClickListener(v -> new AccountsDialog().show(activity.getSupportFragmentManager(), "AccountsDialog"));
	}

	@Override
	public int getItemCount() {
		return accounts.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		final NavUserAccountsBinding binding;

		ViewHolder(NavUserAccountsBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
