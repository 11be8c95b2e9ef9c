/*
 * Room entity for one row of the UserAccounts table. Each private field is a column, and Room
 * reads and writes it through its getter and setter pair. The class holds no logic. Every value is
 * stored as given, with no check, so nulls, empty strings and zero limits pass straight through to
 * the database.
 */
package org.zenrebex.gitnex.database.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One signed-in (or signed-out) account on a forge instance: its host, token and the limits the
 * server reported.
 */
@Entity(tableName = "UserAccounts")
public class UserAccount {

	/**
	 * Left at 0 on a new object, so Room assigns the next free id when the row is inserted. The
	 * generated id is what setAccountId receives when Room later fills an object from the row.
	 */
	@PrimaryKey(autoGenerate = true)
	private int accountId;

	private String accountName;
	private String instanceUrl;
	private String userName;
	private String token;
	private String serverVersion;
	/**
	 * Signing out can leave the row in place with this flag false, so the other fields, token
	 * included, stay readable from it.
	 */
	private boolean isLoggedIn;
	/**
	 * These four ints are 0 on a new object until a setter stores a value, so a 0 read back may
	 * mean nothing was ever set.
	 */
	private int maxResponseItems;
	private int defaultPagingNumber;
	private int maxAttachmentsSize;
	private int maxNumberOfAttachments;
	private String provider;
	/**
	 * Proxy credentials are kept apart from the account's own token and user name, and may be null
	 * when no proxy sign-in is stored.
	 */
	private String proxyAuthUsername;
	private String proxyAuthPassword;

	public int getAccountId() {
		return accountId;
	}

	public void setAccountId(int accountId) {
		this.accountId = accountId;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getInstanceUrl() {
		return instanceUrl;
	}

	public void setInstanceUrl(String instanceUrl) {
		this.instanceUrl = instanceUrl;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getServerVersion() {
		return serverVersion;
	}

	public void setServerVersion(String serverVersion) {
		this.serverVersion = serverVersion;
	}

	public boolean isLoggedIn() {
		return isLoggedIn;
	}

	public void setLoggedIn(boolean loggedIn) {
		isLoggedIn = loggedIn;
	}

	public int getMaxResponseItems() {
		return maxResponseItems;
	}

	public void setMaxResponseItems(int maxResponseItems) {
		this.maxResponseItems = maxResponseItems;
	}

	public int getDefaultPagingNumber() {
		return defaultPagingNumber;
	}

	public void setDefaultPagingNumber(int defaultPagingNumber) {
		this.defaultPagingNumber = defaultPagingNumber;
	}

	public int getMaxAttachmentsSize() {
		return maxAttachmentsSize;
	}

	public void setMaxAttachmentsSize(int maxAttachmentsSize) {
		this.maxAttachmentsSize = maxAttachmentsSize;
	}

	public int getMaxNumberOfAttachments() {
		return maxNumberOfAttachments;
	}

	public void setMaxNumberOfAttachments(int maxNumberOfAttachments) {
		this.maxNumberOfAttachments = maxNumberOfAttachments;
	}

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public String getProxyAuthUsername() {
		return proxyAuthUsername;
	}

	public void setProxyAuthUsername(String proxyAuthUsername) {
		this.proxyAuthUsername = proxyAuthUsername;
	}

	public String getProxyAuthPassword() {
		return proxyAuthPassword;
	}

	public void setProxyAuthPassword(String proxyAuthPassword) {
		this.proxyAuthPassword = proxyAuthPassword;
	}
}
