/*
 * Manages the server accounts stored on the device: creating them, looking them up, changing their
 * connection data and limits, and marking them logged in. Some calls go through UserAccountsDao,
 * and others hand a statement object with a mode byte to Room's DBUtil.performBlocking. In those
 * calls the second and third arguments make a read run read-only outside a transaction, and an
 * update run writable inside one. Every method blocks until the database answers, except
 * getLoggedInUserAccounts, which returns LiveData.
 */
package org.zenrebex.gitnex.database.api;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;

import java.util.List;

import org.zenrebex.gitnex.database.dao.UserAccountsDao;
import org.zenrebex.gitnex.database.models.UserAccount;

import unnamed.DatabaseOperation;
import unnamed.DbQueryFunction;
import unnamed.QueryDispatcher;
import unnamed.UpdateAccountLimitsQuery;
import unnamed.UpdateAccountStatement;

/**
 * The accounts stored on the device. Calls block; the database allows them on the main thread.
 * Some run the first commit's statement classes (Room's query lambdas) on the database directly.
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
		// The new account is marked logged in, so the DAO's isLoggedIn = 1 queries, such as the
		// one behind getLoggedInUserAccounts, include it at once.
		userAccount.setLoggedIn(true);
		// Returns the row id assigned to the inserted account.
		return userAccountsDao.createAccount(userAccount);
	}

	public boolean userAccountExists(String accountName) {
		// Boolean.TRUE.equals turns a null result into false instead of failing on unboxing.
		return Boolean.TRUE.equals(DBUtil.performBlocking(gitnexDatabase, true, false, new DbQueryFunction(accountName, (byte) 12)));
	}

	public UserAccount getAccountByName(String accountName) {
		return (UserAccount) DBUtil.performBlocking(gitnexDatabase, true, false, new DbQueryFunction(accountName, (byte) 11));
	}

	public UserAccount getAccountById(int accountId) {
		// Null when no account has this id.
		return userAccountsDao.getAccountById(accountId);
	}

	/**
	 * The number of logged-in accounts.
	 */
	public Integer getCount() {
		return (Integer) DBUtil.performBlocking(gitnexDatabase, true, false, new QueryDispatcher((byte) 22));
	}

	@SuppressWarnings("unchecked")
	public List<UserAccount> loggedInUserAccounts() {
		return (List<UserAccount>) DBUtil.performBlocking(gitnexDatabase, true, false, new QueryDispatcher((byte) 23));
	}

	/** The logged-in accounts, again whenever the accounts change. */
	public LiveData<List<UserAccount>> getLoggedInUserAccounts() {
		// Room reruns the query whenever UserAccounts changes, and observers get the list ordered
		// by accountId ascending.
		return userAccountsDao.getAllLoggedInAccounts();
	}

	/** Instance URL, token, user name and server version of the account at once. */
	public void updateAll(String instanceUrl, String token, String userName, String serverVersion, int accountId) {
		// Runs inside a write transaction, so all four columns change together or none do.
		DBUtil.performBlocking(gitnexDatabase, false, true, new UpdateAccountStatement(instanceUrl, token, userName, serverVersion, accountId));
	}

	public void updateServerPagingLimit(int maxResponseItems, int defaultPagingNumber, int accountId) {
		// Both limit updates build UpdateAccountLimitsQuery with the same argument layout (two
		// values, then accountId); only the mode byte, 0 here and 1 below, tells them apart.
		DBUtil.performBlocking(gitnexDatabase, false, true, new UpdateAccountLimitsQuery(maxResponseItems, defaultPagingNumber, accountId, (byte) 0));
	}

	public void updateGeneralAttachmentSettings(int maxAttachmentsSize, int maxNumberOfAttachments, int accountId) {
		DBUtil.performBlocking(gitnexDatabase, false, true, new UpdateAccountLimitsQuery(maxAttachmentsSize, maxNumberOfAttachments, accountId, (byte) 1));
	}

	public void updateProxyAuthCredentials(String username, String password, int accountId) {
		// accountId goes first to DatabaseOperation, which is the reverse of this method's own
		// parameter order.
		DBUtil.performBlocking(gitnexDatabase, false, true, new DatabaseOperation(accountId, username, password, (byte) 7));
	}

	/**
	 * An unknown id deletes nothing and raises no error.
	 */
	public void deleteAccount(int accountId) {
		userAccountsDao.deleteAccount(accountId);
	}

	public void updateUsername(int accountId, String userName) {
		userAccountsDao.updateUserName(userName, accountId);
	}

	/**
	 * Sets isLoggedIn back to 1 on an existing row; logging out is available only on the DAO.
	 */
	public void login(int accountId) {
		userAccountsDao.login(accountId);
	}
}
