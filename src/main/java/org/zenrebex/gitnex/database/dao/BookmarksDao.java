/*
 * Declares the Room operations on bookmarks of one account. They are: insert, a live list ordered
 * by id from newest, lookup of one bookmark by its full target, a change of title and url, and
 * delete by id.
 */
package org.zenrebex.gitnex.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import org.zenrebex.gitnex.database.models.Bookmark;

/**
 * bookmarks table; implemented by BookmarksDao_Impl.
 */
@Dao
public interface BookmarksDao {

	@Insert
	long insertBookmark(Bookmark bookmark);

	@Query("SELECT * FROM bookmarks WHERE accountId = :accountId ORDER BY bookmarkId DESC")
	LiveData<List<Bookmark>> fetchBookmarks(int accountId);

	/**
	 * IS instead of = lets a null parameter match a NULL column, so a bookmark with no owner,
	 * repo, section or item can still be found; LIMIT 1 returns at most one row.
	 */
	@Query(
			"SELECT * FROM bookmarks WHERE accountId = :accountId AND type IS :type AND owner IS :owner AND repo IS :repo AND section IS :section AND itemId IS :itemId LIMIT 1")
	Bookmark getBookmark(
			int accountId, String type, String owner, String repo, String section, String itemId);

	/**
	 * Only title and url change; the target columns that getBookmark matches on stay as inserted.
	 */
	@Query("UPDATE bookmarks SET title = :title, url = :url WHERE bookmarkId = :bookmarkId")
	void updateBookmark(String title, String url, int bookmarkId);

	@Query("DELETE FROM bookmarks WHERE bookmarkId = :bookmarkId")
	void deleteBookmark(int bookmarkId);
}
