/*
 * Pairs a notification thread with the signed-in account it belongs to, so a merged list of
 * several accounts' threads can tell which account each row came from.
 */
package org.zenrebex.gitnex.models;

import org.zenrebex.gitnex.database.models.UserAccount;

import unnamed.NotificationThread;

/** A row of the notifications list: a thread and the signed-in account it came to. */
public class NotificationItem {

	private final UserAccount account;
	private final NotificationThread thread;

	public NotificationItem(UserAccount account, NotificationThread thread) {
		this.account = account;
		this.thread = thread;
	}

	public UserAccount account() {
		return account;
	}

	public NotificationThread thread() {
		return thread;
	}
}
