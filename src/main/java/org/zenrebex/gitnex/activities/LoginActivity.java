/*
 * Signs a user in to a forge instance with an access token and records the account. onCreate fills
 * the protocol and provider pickers and gives each button its own LoginButtonListener code.
 * proceedLogin asks the server for the token's user. On a 200 reply, saveAccount creates or
 * refreshes the stored account, starts background reads of the instance's paging and attachment
 * limits, switches the app to that account and replaces the task with MainActivity. The public
 * fields hold the form's state: instanceUri, the proxy credentials and the version fields must be
 * set before proceedLogin runs. The nested bottom sheets collect proxy credentials, explain tokens
 * and ask for a version by hand.
 */
package org.zenrebex.gitnex.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.net.URI;


import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.core.MainApplication;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.databinding.ActivityLoginBinding;
import org.zenrebex.gitnex.databinding.BottomsheetManualVersionBinding;
import org.zenrebex.gitnex.databinding.BottomsheetProxyAuthBinding;
import org.zenrebex.gitnex.databinding.BottomsheetTokenHelpBinding;
import org.zenrebex.gitnex.helpers.BackupUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ApiSettings;
import unnamed.AttachmentSettings;
import unnamed.BaseActivity;
import unnamed.ItemBinding;
import unnamed.LoginButtonListener;
import unnamed.LoginClickListener;
import unnamed.LoginSheetCallback;
import unnamed.ProfileFiles;
import unnamed.TaggedRunnable;
import unnamed.User;
import unnamed.VersionValidator;
import unnamed.ViewBase;

/**
 * Signs in to a forge instance with an access token: checks the server's version and paging
 * settings, then the token's user, stores the account and opens the main screen.
 */
public class LoginActivity extends BaseActivity {

	public static int initMarker;
	public static final int CLASS_INIT = 0;

	public ActivityLoginBinding binding;
	/**
	 * Kept in step with the protocol picker by a TextChange watcher, so it always holds the
	 * picker's current text.
	 */
	public String protocol;
	/**
	 * Kept in step with the provider picker the same way, and stored with a new account as its
	 * provider.
	 */
	public String provider;
	/**
	 * Proxy basic-auth credentials, or null when none were given; every API call made here
	 * receives them, and they are stored with the account.
	 */
	public String proxyUsername;
	public String proxyPassword;
	/**
	 * Must be non-null before proceedLogin; its string form is the account's URL, and its host and
	 * port make up the account name.
	 */
	public URI instanceUri;
	/**
	 * Version text typed by hand; saveAccount uses it only when serverVersion is null.
	 */
	public String serverVersionInput;
	public VersionValidator serverVersion;
	/**
	 * Paging limits stored with the account until the instance's own settings/api reply replaces
	 * them.
	 */
	public int maxResponseItems = 50;
	public int defaultPagingNum = 30;
	/** Picks the backup file to restore (RestoreBackupClickListener). */
	public final ActivityResultLauncher<String[]> restoreLauncher =
		registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> restoreBackup(this, uri));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityLoginBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		String[] protocols = {"HTTPS", "HTTP"};
		String[] providers = {"forgejo", "gitea"};
		binding.protocolSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, protocols));
		binding.providerSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, providers));
		// The watchers are added before the setText calls below, so those calls already set
		// protocol and provider.
		binding.protocolSpinner.addTextChangedListener(new TextChange(text -> protocol = text));
		binding.providerSpinner.addTextChangedListener(new TextChange(text -> provider = text));
		// Passing false as the filter argument sets the text without opening the dropdown, but the
		// watchers still fire, so protocol becomes "HTTPS" and provider becomes "forgejo".
		binding.protocolSpinner.setText(protocols[0], false);
		binding.providerSpinner.setText(providers[0], false);

		String instanceUrl = getIntent().getStringExtra("instanceUrl");
		if (instanceUrl != null) {
			binding.instanceUrl.setText(instanceUrl);
		}
		// The button is shown only on SDK level 37 or newer, and only while that permission is
		// still missing.
		boolean askLocalNetwork = Build.VERSION.SDK_INT >= 37
			&& checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") != PackageManager.PERMISSION_GRANTED;
		binding.actionButton.setVisibility(askLocalNetwork ? View.VISIBLE : View.GONE);

		// Every button shares one listener class, and the byte code is the only thing that tells
		// them apart, so each button needs its own code.
		binding.proxyAuthButton.setOnClickListener(new LoginButtonListener(this, (byte) 0));
		binding.tokenHelpButton.setOnClickListener(new LoginButtonListener(this, (byte) 1));
		binding.actionButton.setOnClickListener(new LoginButtonListener(this, (byte) 2));
		binding.loginButton.setOnClickListener(new LoginButtonListener(this, (byte) 3));
		binding.restoreFromBackup.setOnClickListener(new LoginButtonListener(this, (byte) 4));
	}

	public void disableProcessButton() {
		binding.loginButton.setEnabled(false);
	}

	public void enableProcessButton() {
		binding.loginButton.setEnabled(true);
	}

	/** Reads the token's user, then stores the account and opens the main screen. */
	public void proceedLogin(String token) {
		ProfileFiles.createApi(ctx, instanceUri.toString(), "token " + token, null, proxyUsername, proxyPassword)
			.getCurrentUser().enqueue(new Callback<User>() {

				@Override
				public void onResponse(@NonNull Call<User> call, @NonNull Response<User> response) {
					if (response.code() == 200 && response.body() != null) {
						saveAccount(response.body().getLogin(), token);
						return;
					}
					int message = response.code() == 401 ? R.string.authorizeError : R.string.genericServerResponseError;
					ViewBase.showMessage(ctx, getString(message));
					enableProcessButton();
				}

				@Override
				public void onFailure(@NonNull Call<User> call, @NonNull Throwable t) {
					ViewBase.showMessage(ctx, getString(R.string.network_error));
					enableProcessButton();
				}
			});
	}

	/**
	 * Builds the account name as login@host, adding ":port" only when the URI has an explicit port
	 * (getPort is -1 when it has none). For example, login "dev" on host H with port 3000 gives
	 * "dev@H:3000", and with no port it gives "dev@H".
	 */
	private void saveAccount(String login, String token) {
		String host = instanceUri.getPort() == -1 ? instanceUri.getHost() : instanceUri.getHost() + ":" + instanceUri.getPort();
		String accountName = login + "@" + host;
		String version = serverVersion == null ? serverVersionInput : serverVersion.toString();
		UserAccountsApi accounts = BaseApi.getInstance(ctx, UserAccountsApi.class);
		// Accounts are matched by that name. A sign-in to an existing account overwrites its URL,
		// token, version, paging limits and proxy credentials, and marks it logged in, instead of
		// adding a duplicate.
		UserAccount account = accounts.getAccountByName(accountName);
		if (account == null) {
			long id = accounts.createNewAccount(accountName, instanceUri.toString(), login, token, version, provider,
				maxResponseItems, defaultPagingNum, proxyUsername, proxyPassword);
			// createNewAccount returns a long row id, which is narrowed to int for the lookup.
			account = accounts.getAccountById((int) id);
		} else {
			accounts.updateAll(instanceUri.toString(), token, login, version, account.getAccountId());
			accounts.updateServerPagingLimit(maxResponseItems, defaultPagingNum, account.getAccountId());
			accounts.updateProxyAuthCredentials(proxyUsername, proxyPassword, account.getAccountId());
			accounts.login(account.getAccountId());
		}
		// Started before the activity finishes; the callbacks keep only the DAO and the account
		// id, so they can still write once this screen is gone.
		saveInstanceLimits(accounts, account.getAccountId(), token);
		((MainApplication) getApplicationContext()).switchToAccount(account, false);
		// Clearing the task means Back from the main screen cannot return to the sign-in form.
		startActivity(new Intent(ctx, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
		finish();
	}

	/**
	 * Restores the app's data from the backup file, then restarts the app a moment later; also
	 * for the settings' backup screen.
	 */
	public static void restoreBackup(BaseActivity ctx, Uri uri) {
		// The document picker delivers null when the user cancels, so there is nothing to restore.
		if (uri == null) {
			return;
		}
		if (BackupUtil.restore(ctx, uri)) {
			ViewBase.showMessage(ctx, ctx.getString(R.string.restoreSuccess));
			// The 1.5-second delay leaves the success message visible before the posted task runs.
			new Handler(Looper.getMainLooper()).postDelayed(new TaggedRunnable(ctx, (byte) 18), 1500);
		} else {
			ViewBase.showMessage(ctx, ctx.getString(R.string.restoreError));
		}
	}

	/**
	 * Stores the instance's attachment and paging limits (GET settings/attachment, settings/api) with
	 * the account: the paging limits that the sign-in asked for may answer after the account is saved.
	 */
	private void saveInstanceLimits(UserAccountsApi accounts, int accountId, String token) {
		// Both requests reuse one API object and run in parallel; their order of arrival does not
		// matter, because each one writes separate columns.
		ProfileFiles api = ProfileFiles.createApi(ctx, instanceUri.toString(), "token " + token, null, proxyUsername, proxyPassword);
		api.requestUser().enqueue(new Callback<ApiSettings>() {

				@Override
				public void onResponse(@NonNull Call<ApiSettings> call, @NonNull Response<ApiSettings> response) {
					ApiSettings settings = response.body();
					// The server's values are taken only from a 200 reply with both numbers
					// present. Otherwise the defaults that saveAccount stored remain.
					if (response.code() == 200 && settings != null && settings.maxResponseItems != null && settings.defaultPagingNum != null) {
						// Math.toIntExact throws ArithmeticException if a value does not fit in an
						// int.
						accounts.updateServerPagingLimit(Math.toIntExact(settings.maxResponseItems), Math.toIntExact(settings.defaultPagingNum), accountId);
					}
				}

				@Override
				public void onFailure(@NonNull Call<ApiSettings> call, @NonNull Throwable t) {
				}
			});
		// Failures of either request are ignored, so the account keeps whatever limits it already
		// had.
		api.getAttachmentSettings().enqueue(new Callback<AttachmentSettings>() {

				@Override
				public void onResponse(@NonNull Call<AttachmentSettings> call, @NonNull Response<AttachmentSettings> response) {
					AttachmentSettings settings = response.body();
					// Unlike the request above, this one accepts any 2xx code, but it still needs
					// both numbers.
					if (response.isSuccessful() && settings != null && settings.getMaxSize() != null && settings.getMaxFiles() != null) {
						accounts.updateGeneralAttachmentSettings(Math.toIntExact(settings.getMaxSize()), Math.toIntExact(settings.getMaxFiles()), accountId);
					}
				}

				@Override
				public void onFailure(@NonNull Call<AttachmentSettings> call, @NonNull Throwable t) {
				}
			});
	}

	/** Hands each new text of a field to its consumer. */
	private static class TextChange implements TextWatcher {
		private final Consumer<String> consumer;

		TextChange(Consumer<String> consumer) {
			this.consumer = consumer;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Only the final text matters, so the two earlier callbacks are left empty.
			consumer.accept(s.toString());
		}
	}

	/** Proxy (basic authentication) credentials for instances behind a proxy. */
	public static class ProxyAuthBottomSheet extends BottomSheetDialogFragment {
		/**
		 * Set by the caller before the sheet is shown, to fill in the stored values.
		 */
		public String proxyUsername;
		public String proxyPassword;
		/**
		 * Must be non-null before Clear or Save is tapped; Clear passes two nulls to remove the
		 * credentials.
		 */
		public LoginSheetCallback callback;

		@Override
		public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			BottomsheetProxyAuthBinding binding = BottomsheetProxyAuthBinding.inflate(inflater, container, false);
			binding.proxyUsername.setText(proxyUsername);
			binding.proxyPassword.setText(proxyPassword);
			binding.btnClose.setOnClickListener(v -> dismiss());
			binding.btnClear.setOnClickListener(v -> {
				callback.onProxyCredentials(null, null);
				dismiss();
			});
			binding.btnSave.setOnClickListener(v -> {
				// String.valueOf turns each field's Editable into a String before it is passed on.
				callback.onProxyCredentials(String.valueOf(binding.proxyUsername.getText()), String.valueOf(binding.proxyPassword.getText()));
				dismiss();
			});
			return binding.getRoot();
		}
	}

	/** How to make an access token. */
	public static class TokenHelpBottomSheet extends BottomSheetDialogFragment {

		@Override
		public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			BottomsheetTokenHelpBinding binding = BottomsheetTokenHelpBinding.inflate(inflater, container, false);
			binding.sheetTitle.setText(R.string.tokenHelp);
			binding.tokenHelpMessage.setText(R.string.tokenHelpText);
			return binding.getRoot();
		}
	}

	/** Asks for the server's version when the server does not tell one that the app can read. */
	public static class VersionDialog extends BottomSheetDialogFragment {
		public BottomsheetManualVersionBinding binding;
		/**
		 * When set, its owner must be a LoginActivity, because dismissDialog casts it.
		 */
		public ItemBinding pendingLogin;

		@Override
		public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			binding = BottomsheetManualVersionBinding.inflate(inflater, container, false);
			binding.btnClose.setOnClickListener(new LoginClickListener(this, (byte) 0));
			binding.btnSave.setOnClickListener(new LoginClickListener(this, (byte) 1));
			return binding.getRoot();
		}

		/**
		 * Closing the sheet without saving ends the pending sign-in, so the login button is turned
		 * back on.
		 */
		public void dismissDialog() {
			dismiss();
			if (pendingLogin != null) {
				((LoginActivity) pendingLogin.owner).enableProcessButton();
			}
		}

		public Context getHostContext() {
			// requireContext throws IllegalStateException if the sheet is not attached.
			return requireContext();
		}
	}
}
