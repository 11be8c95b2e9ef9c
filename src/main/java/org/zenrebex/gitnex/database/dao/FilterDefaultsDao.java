/*
 * Declares the Room operations on saved filter defaults, with rows addressed by account, group key
 * and filter key. They can be read singly, by group or for the whole account, and deleted the same
 * ways.
 */
package org.zenrebex.gitnex.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.zenrebex.gitnex.database.models.FilterDefaults;

/**
 * filterDefaults table; implemented by FilterDefaultsDao_Impl.
 */
@Dao
public interface FilterDefaultsDao {

	/**
	 * REPLACE deletes any row that conflicts on a unique constraint and inserts the new one, so
	 * saving again overwrites the old row instead of failing.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void upsert(FilterDefaults row);

	@Query(
			"SELECT * FROM filterDefaults WHERE accountId = :accountId AND groupKey = :groupKey AND filterKey = :filterKey LIMIT 1")
	@Nullable FilterDefaults get(int accountId, @Nullable String groupKey, @Nullable String filterKey);

	@Query("SELECT * FROM filterDefaults WHERE accountId = :accountId AND groupKey = :groupKey")
	@NonNull List<FilterDefaults> getAllForGroup(int accountId, @Nullable String groupKey);

	@Query("SELECT * FROM filterDefaults WHERE accountId = :accountId")
	@NonNull List<FilterDefaults> getAllForAccount(int accountId);

	/**
	 * A null groupKey or filterKey deletes nothing, because = never matches NULL.
	 */
	@Query(
			"DELETE FROM filterDefaults WHERE accountId = :accountId AND groupKey = :groupKey AND filterKey = :filterKey")
	void delete(int accountId, @Nullable String groupKey, @Nullable String filterKey);

	@Query("DELETE FROM filterDefaults WHERE accountId = :accountId")
	void deleteAllForAccount(int accountId);
}
