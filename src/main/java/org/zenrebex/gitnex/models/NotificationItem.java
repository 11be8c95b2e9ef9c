package org.zenrebex.gitnex.models;

import unnamed.NotificationThread;

/** A row of the notifications list, as far as its callers use it so far. */
public abstract class NotificationItem {

	public abstract NotificationThread thread();
}
