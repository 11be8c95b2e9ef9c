/*
 * Declares the Room operations on stored accounts. Logging out clears isLoggedIn and keeps the
 * row; reads return either every account or only those with isLoggedIn = 1, ordered by accountId,
 * as LiveData or as a blocking list. Each update changes one group of columns on the account with
 * the given id, except the token update by account name.
 */
package org.zenrebex.gitnex.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import org.zenrebex.gitnex.database.models.UserAccount;

/**
 * Accounts table; implemented by UserAccountsDao_Impl.
 */
@Dao
public interface UserAccountsDao {

	@Insert
	long createAccount(UserAccount userAccounts);

	@Query("SELECT * FROM UserAccounts ORDER BY accountId ASC")
	LiveData<List<UserAccount>> getAllAccounts();

	@Query("SELECT * FROM UserAccounts WHERE isLoggedIn = 1 ORDER BY accountId ASC")
	LiveData<List<UserAccount>> getAllLoggedInAccounts();

	@Query("SELECT * FROM UserAccounts ORDER BY accountId ASC")
	List<UserAccount> userAccounts();

	@Query("SELECT * FROM UserAccounts WHERE isLoggedIn = 1 ORDER BY accountId ASC")
	List<UserAccount> loggedInUserAccounts();

	/**
	 * Counts only logged-in accounts; the result is 0 when there are none.
	 */
	@Query("SELECT COUNT(accountId) FROM UserAccounts WHERE isLoggedIn = 1")
	Integer getCount();

	/**
	 * The count becomes a Boolean that is true when at least one account has the name; LIMIT 1
	 * changes nothing, because COUNT yields one row anyway.
	 */
	@Query("SELECT COUNT(accountId) FROM UserAccounts WHERE accountName = :accountName LIMIT 1")
	Boolean userAccountExists(String accountName);

	@Query("SELECT * FROM UserAccounts WHERE accountName = :accountName LIMIT 1")
	UserAccount getAccountByName(String accountName);

	@Query("SELECT * FROM UserAccounts WHERE accountId = :accountId LIMIT 1")
	UserAccount getAccountById(int accountId);

	@Query("UPDATE UserAccounts SET serverVersion = :serverVersion WHERE accountId = :accountId")
	void updateServerVersion(String serverVersion, int accountId);

	@Query(
			"UPDATE UserAccounts SET maxResponseItems = :maxResponseItems, defaultPagingNumber = :defaultPagingNumber WHERE accountId = :accountId")
	void updateServerPagingLimit(int maxResponseItems, int defaultPagingNumber, int accountId);

	@Query(
			"UPDATE UserAccounts SET maxAttachmentsSize = :maxAttachmentsSize, maxNumberOfAttachments = :maxNumberOfAttachments WHERE accountId = :accountId")
	void updateGeneralAttachmentSettings(
			int maxAttachmentsSize, int maxNumberOfAttachments, int accountId);

	@Query("UPDATE UserAccounts SET accountName = :accountName WHERE accountId = :accountId")
	void updateAccountName(String accountName, int accountId);

	/**
	 * The parameters are accountId then token, the reverse of the other updates in this interface.
	 */
	@Query("UPDATE UserAccounts SET token = :token WHERE accountId = :accountId")
	void updateAccountToken(int accountId, String token);

	/**
	 * Matches by name, so every account with that name receives the token.
	 */
	@Query("UPDATE UserAccounts SET token = :token WHERE accountName = :accountName")
	void updateAccountTokenByAccountName(String accountName, String token);

	/**
	 * Changes host and token together; userName and serverVersion stay as they are, unlike in
	 * updateAll.
	 */
	@Query(
			"UPDATE UserAccounts SET instanceUrl = :instanceUrl, token = :token WHERE accountId = :accountId")
	void updateHostInfo(String instanceUrl, String token, int accountId);

	@Query("UPDATE UserAccounts SET userName = :userName WHERE accountId = :accountId")
	void updateUserName(String userName, int accountId);

	@Query(
			"UPDATE UserAccounts SET instanceUrl = :instanceUrl, token = :token, userName = :userName, serverVersion = :serverVersion WHERE accountId = :accountId")
	void updateAll(
			String instanceUrl, String token, String userName, String serverVersion, int accountId);

	/**
	 * Clears only isLoggedIn; the row and its token remain, so login can restore the account
	 * without new credentials.
	 */
	@Query("UPDATE UserAccounts SET isLoggedIn = 0 WHERE accountId = :accountId")
	void logout(int accountId);

	@Query("UPDATE UserAccounts SET isLoggedIn = 1 WHERE accountId = :accountId")
	void login(int accountId);

	/**
	 * Unlike logout, this removes the row itself.
	 */
	@Query("DELETE FROM UserAccounts WHERE accountId = :accountId")
	void deleteAccount(int accountId);

	@Query("UPDATE UserAccounts SET provider = :provider WHERE accountId = :accountId")
	void updateProvider(String provider, int accountId);

	/**
	 * The parameters username and password fill the columns proxyAuthUsername and
	 * proxyAuthPassword.
	 */
	@Query(
			"UPDATE UserAccounts SET proxyAuthUsername = :username, proxyAuthPassword = :password WHERE accountId = :accountId")
	void updateProxyAuthCredentials(String username, String password, int accountId);
}
