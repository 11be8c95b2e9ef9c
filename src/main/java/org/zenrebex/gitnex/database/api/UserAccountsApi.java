package org.zenrebex.gitnex.database.api;

import android.content.Context;

import java.util.List;

import org.zenrebex.gitnex.database.dao.UserAccountsDao;
import org.zenrebex.gitnex.database.models.UserAccount;

/**
 * The accounts stored on the device. Calls block; the database allows them on the main thread.
 */
public class UserAccountsApi extends BaseApi {

	private final UserAccountsDao userAccountsDao;

	public UserAccountsApi(Context context) {
		super(context);
		userAccountsDao = gitnexDatabase.userAccountsDao();
	}

	/**
	 * Stores a new, logged-in account and returns its id.
	 */
	public long createNewAccount(
			String accountName,
			String instanceUrl,
			String userName,
			String token,
			String serverVersion,
			String provider,
			int maxResponseItems,
			int defaultPagingNumber,
			String proxyAuthUsername,
			String proxyAuthPassword) {
		UserAccount userAccount = new UserAccount();
		userAccount.setAccountName(accountName);
		userAccount.setInstanceUrl(instanceUrl);
		userAccount.setUserName(userName);
		userAccount.setToken(token);
		userAccount.setServerVersion(serverVersion);
		userAccount.setProvider(provider);
		userAccount.setMaxResponseItems(maxResponseItems);
		userAccount.setDefaultPagingNumber(defaultPagingNumber);
		userAccount.setProxyAuthUsername(proxyAuthUsername);
		userAccount.setProxyAuthPassword(proxyAuthPassword);
		userAccount.setLoggedIn(true);
		return userAccountsDao.createAccount(userAccount);
	}

	public boolean userAccountExists(String accountName) {
		return Boolean.TRUE.equals(userAccountsDao.userAccountExists(accountName));
	}

	public UserAccount getAccountByName(String accountName) {
		return userAccountsDao.getAccountByName(accountName);
	}

	public UserAccount getAccountById(int accountId) {
		return userAccountsDao.getAccountById(accountId);
	}

	/**
	 * The number of logged-in accounts.
	 */
	public Integer getCount() {
		return userAccountsDao.getCount();
	}

	public List<UserAccount> loggedInUserAccounts() {
		return userAccountsDao.loggedInUserAccounts();
	}

	public void updateTokenByAccountName(String accountName, String token) {
		userAccountsDao.updateAccountTokenByAccountName(accountName, token);
	}

	public void updateUsername(int accountId, String userName) {
		userAccountsDao.updateUserName(userName, accountId);
	}

	public void login(int accountId) {
		userAccountsDao.login(accountId);
	}
}
