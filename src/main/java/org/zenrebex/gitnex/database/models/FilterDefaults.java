/*
 * Maps the filterDefaults table as an immutable row. Room can only build it through the
 * constructor, because the fields are final and there are no setters, so the parameter names must
 * stay equal to the column names. accountId, groupKey and filterKey together form the primary key.
 */
package org.zenrebex.gitnex.database.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * The last value chosen for one list filter (filterKey within groupKey) of an account.
 */
@Entity(
		tableName = "filterDefaults",
		primaryKeys = {"accountId", "groupKey", "filterKey"})
public class FilterDefaults {

	private final int accountId;
	// @NonNull is required because primary key columns are created NOT NULL. The same holds for
	// filterKey.
	@NonNull private final String groupKey;
	@NonNull private final String filterKey;
	// The only nullable column, so a filter can be stored with no value.
	private final String value;
	// long maps to INTEGER NOT NULL.
	private final long updatedAt;

	public FilterDefaults(
			int accountId,
			@NonNull String groupKey,
			@NonNull String filterKey,
			String value,
			long updatedAt) {
		this.accountId = accountId;
		this.groupKey = groupKey;
		this.filterKey = filterKey;
		this.value = value;
		this.updatedAt = updatedAt;
	}

	public int getAccountId() {
		return accountId;
	}

	@NonNull public String getGroupKey() {
		return groupKey;
	}

	@NonNull public String getFilterKey() {
		return filterKey;
	}

	public String getValue() {
		return value;
	}

	public long getUpdatedAt() {
		return updatedAt;
	}
}
