/*
 * Implements BookmarksDao over a RoomDatabase. Inserts go through one EntityInsertAdapter built in
 * the constructor, and reads map each result row with __readBookmark. Both directions handle
 * nullable strings through bindTextOrNull and __textOrNull, so a null Java string and SQL NULL map
 * to each other. fetchBookmarks returns LiveData from the invalidation tracker on the bookmarks
 * table. The other calls run a block through DBUtil.performBlocking and close their statement in
 * finally.
 */
package org.zenrebex.gitnex.database.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zenrebex.gitnex.database.models.Bookmark;

/**
 * Room DAO for the bookmarks table, in the form Room 2.7 generates. fetchBookmarks runs again
 * whenever the table changes; the other calls block on their own connection.
 */
public final class BookmarksDao_Impl implements BookmarksDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Bookmark> __insertAdapterOfBookmark;

  public BookmarksDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBookmark = new EntityInsertAdapter<Bookmark>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `bookmarks` (`bookmarkId`,`accountId`,`type`,`owner`,`repo`,`section`,`itemId`,`subtitle`,`title`,`url`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Bookmark entity) {
        // The binding indexes must follow the column list in createQuery, from 1 for bookmarkId to
        // 11 for createdAt; bookmarkId is bound even when it is 0.
        statement.bindLong(1, entity.getBookmarkId());
        statement.bindLong(2, entity.getAccountId());
        bindTextOrNull(statement, 3, entity.getType());
        bindTextOrNull(statement, 4, entity.getOwner());
        bindTextOrNull(statement, 5, entity.getRepo());
        bindTextOrNull(statement, 6, entity.getSection());
        bindTextOrNull(statement, 7, entity.getItemId());
        bindTextOrNull(statement, 8, entity.getSubtitle());
        bindTextOrNull(statement, 9, entity.getTitle());
        bindTextOrNull(statement, 10, entity.getUrl());
        statement.bindLong(11, entity.getCreatedAt());
      }
    };
  }

  @Override
  public long insertBookmark(final Bookmark bookmark) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the id of the inserted row; INSERT OR ABORT throws on a constraint failure instead
      // of replacing a row.
      return __insertAdapterOfBookmark.insertAndReturnId(_connection, bookmark);
    });
  }

  @NonNull
  @Override
  public LiveData<List<Bookmark>> fetchBookmarks(final int accountId) {
    final String _sql = "SELECT * FROM bookmarks WHERE accountId = ? ORDER BY bookmarkId DESC";
    // The block runs outside a transaction, and the LiveData reruns it on any change to the
    // bookmarks table, including changes to rows of other accounts.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmarks"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, accountId);
        final List<Bookmark> _result = new ArrayList<Bookmark>();
        // Each step moves to the next row; the list is empty, not null, when the account has no
        // bookmarks.
        while (_stmt.step()) {
          _result.add(__readBookmark(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Bookmark getBookmark(final int accountId, final String type, final String owner,
      final String repo, final String section, final String itemId) {
    // IS compares NULL with NULL as equal, so a null itemId finds the bookmark of the section.
    final String _sql = "SELECT * FROM bookmarks WHERE accountId = ? AND type IS ? AND owner IS ? AND repo IS ? AND section IS ? AND itemId IS ? LIMIT 1";
    // Read-only and outside a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, accountId);
        bindTextOrNull(_stmt, 2, type);
        bindTextOrNull(_stmt, 3, owner);
        bindTextOrNull(_stmt, 4, repo);
        bindTextOrNull(_stmt, 5, section);
        bindTextOrNull(_stmt, 6, itemId);
        // Only the first row is read; when nothing matches, step returns false and the result is
        // null.
        return _stmt.step() ? __readBookmark(_stmt) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateBookmark(final String title, final String url, final int bookmarkId) {
    final String _sql = "UPDATE bookmarks SET title = ?, url = ? WHERE bookmarkId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindTextOrNull(_stmt, 1, title);
        bindTextOrNull(_stmt, 2, url);
        // bookmarkId binds to the third ?, after the new title and url.
        _stmt.bindLong(3, bookmarkId);
        // A bookmarkId that has no row updates nothing and raises no error.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteBookmark(final int bookmarkId) {
    final String _sql = "DELETE FROM bookmarks WHERE bookmarkId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, bookmarkId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Maps the current row of a SELECT * on bookmarks; columns are found by name.
  private static Bookmark __readBookmark(@NonNull final SQLiteStatement _stmt) {
    final Bookmark _item = new Bookmark();
    // Ids are read as longs and narrowed to int; getColumnIndexOrThrow throws if a column is
    // missing from the result.
    _item.setBookmarkId((int) (_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmarkId"))));
    _item.setAccountId((int) (_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId"))));
    _item.setType(__textOrNull(_stmt, "type"));
    _item.setOwner(__textOrNull(_stmt, "owner"));
    _item.setRepo(__textOrNull(_stmt, "repo"));
    _item.setSection(__textOrNull(_stmt, "section"));
    _item.setItemId(__textOrNull(_stmt, "itemId"));
    _item.setSubtitle(__textOrNull(_stmt, "subtitle"));
    _item.setTitle(__textOrNull(_stmt, "title"));
    _item.setUrl(__textOrNull(_stmt, "url"));
    // createdAt is kept as a long, without narrowing.
    _item.setCreatedAt(_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt")));
    return _item;
  }

  private static String __textOrNull(@NonNull final SQLiteStatement _stmt, final String column) {
    final int _index = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, column);
    // isNull is checked first, so a NULL column comes back as null rather than as text.
    return _stmt.isNull(_index) ? null : _stmt.getText(_index);
  }

  /**
   * The insert binder and every query share this helper, so all text parameters treat null the
   * same way.
   */
  private static void bindTextOrNull(@NonNull final SQLiteStatement _stmt, final int index,
      final String value) {
    if (value == null) {
      _stmt.bindNull(index);
    } else {
      _stmt.bindText(index, value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: no column here needs a type converter.
    return Collections.emptyList();
  }
}
