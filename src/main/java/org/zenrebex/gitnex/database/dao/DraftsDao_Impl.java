/*
 * Provides the draft table's data access over a Room database. The constructor builds one
 * insertion adapter and four shared write statements, and the write methods reuse them. Each write
 * binds its arguments, runs inside a transaction and releases its statement in a finally block.
 * The fetch methods return LiveData whose callable re-runs a SELECT whenever the invalidation
 * tracker reports a change in the listed tables, and maps each cursor row by column name into a
 * Draft or DraftWithRepository. The two Integer lookups run at once on the calling thread and
 * release their pooled query before returning.
 */
package org.zenrebex.gitnex.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.zenrebex.gitnex.database.models.Draft;
import org.zenrebex.gitnex.database.models.DraftWithRepository;

/**
 * Its only fields are the database handle and the statement holders, all final and set once in the
 * constructor, so instances keep no per-call state between method calls.
 */
public final class DraftsDao_Impl implements DraftsDao {
 /**
  * Every statement, cursor and transaction goes through this handle, and its invalidation tracker
  * drives the LiveData queries.
  */
 private final RoomDatabase __db;

 /**
  * Supplies the INSERT text and the row binding that insertDraft uses to add a row and get back
  * its row id.
  */
 private final EntityInsertionAdapter<Draft> __insertionAdapterOfDraft;

 /**
  * Each shared statement holder must pair every acquire with a release, which is why each write
  * method releases in an outer finally that runs even when the transaction code throws.
  */
 private final SharedSQLiteStatement __preparedStmtOfUpdateDraft;

 private final SharedSQLiteStatement __preparedStmtOfUpdateDraftByIssueId;

 private final SharedSQLiteStatement __preparedStmtOfDeleteByDraftId;

 private final SharedSQLiteStatement __preparedStmtOfDeleteAllDrafts;

 /**
  * The anonymous subclasses here only supply SQL text and bindings, so constructing the object
  * runs no SQL.
  */
 public DraftsDao_Impl(RoomDatabase __db) {
  this.__db = __db;
  this.__insertionAdapterOfDraft = new EntityInsertionAdapter<Draft>(__db) {
   @Override
   protected String createQuery() {
    // nullif(?, 0) turns a draftId of 0 into NULL, so an unsaved Draft whose id is still 0 lets
    // SQLite choose the id when draftId is the integer primary key, while an id of 7 is stored as
    // 7. OR ABORT makes a constraint conflict fail this statement instead of replacing or skipping
    // the row.
    return "INSERT OR ABORT INTO `Drafts` (`draftId`,`draftRepositoryId`,`draftAccountId`,`issueId`,`draftText`,`draftType`,`commentId`,`issueType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
   }

   @Override
   protected void bind(SupportSQLiteStatement stmt, Draft value) {
    // Positions 1 to 8 follow the column list in createQuery, so a column added there must be
    // bound here at the same position.
    stmt.bindLong(1, value.getDraftId());
    stmt.bindLong(2, value.getDraftRepositoryId());
    stmt.bindLong(3, value.getDraftAccountId());
    stmt.bindLong(4, value.getIssueId());
    // The four string fields may be null, and a null is written with bindNull so the column holds
    // SQL NULL rather than going through bindString.
    if (value.getDraftText() == null) {
     stmt.bindNull(5);
    } else {
     stmt.bindString(5, value.getDraftText());
    }
    if (value.getDraftType() == null) {
     stmt.bindNull(6);
    } else {
     stmt.bindString(6, value.getDraftType());
    }
    if (value.getCommentId() == null) {
     stmt.bindNull(7);
    } else {
     stmt.bindString(7, value.getCommentId());
    }
    if (value.getIssueType() == null) {
     stmt.bindNull(8);
    } else {
     stmt.bindString(8, value.getIssueType());
    }
   }
  };
  this.__preparedStmtOfUpdateDraft = new SharedSQLiteStatement(__db) {
   @Override
   public String createQuery() {
    // Changes only draftText and commentId of the row with the given draftId. The repository,
    // account, issue and type columns keep their values, and an unknown draftId changes nothing
    // without raising an error.
    final String _query = "UPDATE Drafts SET draftText = ?, commentId = ? WHERE draftId = ?";
    return _query;
   }
  };
  this.__preparedStmtOfUpdateDraftByIssueId = new SharedSQLiteStatement(__db) {
   @Override
   public String createQuery() {
    // In SQL, commentId = NULL is never true, so passing a null commentId updates no row, and rows
    // whose stored commentId is NULL are never matched either.
    final String _query = "UPDATE Drafts SET draftText = ? WHERE issueId = ? AND draftRepositoryId = ? AND commentId = ?";
    return _query;
   }
  };
  this.__preparedStmtOfDeleteByDraftId = new SharedSQLiteStatement(__db) {
   @Override
   public String createQuery() {
    final String _query = "DELETE FROM Drafts WHERE draftId = ?";
    return _query;
   }
  };
  this.__preparedStmtOfDeleteAllDrafts = new SharedSQLiteStatement(__db) {
   @Override
   public String createQuery() {
    // Removes every draft whose draftAccountId equals the argument, and leaves the drafts of other
    // accounts in place.
    final String _query = "DELETE FROM Drafts WHERE draftAccountId = ?";
    return _query;
   }
  };
 }

 @Override
 public long insertDraft(final Draft drafts) {
  // Throws when the calling thread is inside a Room suspending transaction, so this blocking
  // method is not mixed with one.
  __db.assertNotSuspendingTransaction();
  __db.beginTransaction();
  try {
   // Marking success before endTransaction commits the insert. If insertAndReturnId throws, the
   // transaction ends unmarked and is rolled back, and the exception reaches the caller.
   long _result = __insertionAdapterOfDraft.insertAndReturnId(drafts);
   __db.setTransactionSuccessful();
   return _result;
  } finally {
   __db.endTransaction();
  }
 }

 @Override
 public void updateDraft(final String draftText, final int draftId, final String commentId) {
  __db.assertNotSuspendingTransaction();
  // Arguments are bound before beginTransaction, and the outer try makes sure the statement goes
  // back to its holder even if opening the transaction fails.
  final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDraft.acquire();
  int _argIndex = 1;
  if (draftText == null) {
   _stmt.bindNull(_argIndex);
  } else {
   _stmt.bindString(_argIndex, draftText);
  }
  _argIndex = 2;
  if (commentId == null) {
   _stmt.bindNull(_argIndex);
  } else {
   _stmt.bindString(_argIndex, commentId);
  }
  _argIndex = 3;
  _stmt.bindLong(_argIndex, draftId);
  try {
   __db.beginTransaction();
   try {
    // The count of changed rows that executeUpdateDelete returns is dropped, so callers cannot
    // tell whether any row matched.
    _stmt.executeUpdateDelete();
    __db.setTransactionSuccessful();
   } finally {
    __db.endTransaction();
   }
  } finally {
   __preparedStmtOfUpdateDraft.release(_stmt);
  }
 }

 @Override
 public void updateDraftByIssueId(final String draftText, final int issueId,
     final int draftRepositoryId, final String commentId) {
  __db.assertNotSuspendingTransaction();
  final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDraftByIssueId.acquire();
  int _argIndex = 1;
  if (draftText == null) {
   _stmt.bindNull(_argIndex);
  } else {
   _stmt.bindString(_argIndex, draftText);
  }
  _argIndex = 2;
  // Index 2 is issueId and index 3 is draftRepositoryId, matching the order of the WHERE clause.
  _stmt.bindLong(_argIndex, issueId);
  _argIndex = 3;
  _stmt.bindLong(_argIndex, draftRepositoryId);
  _argIndex = 4;
  if (commentId == null) {
   _stmt.bindNull(_argIndex);
  } else {
   _stmt.bindString(_argIndex, commentId);
  }
  try {
   __db.beginTransaction();
   try {
    _stmt.executeUpdateDelete();
    __db.setTransactionSuccessful();
   } finally {
    __db.endTransaction();
   }
  } finally {
   __preparedStmtOfUpdateDraftByIssueId.release(_stmt);
  }
 }

 @Override
 public void deleteByDraftId(final int draftId) {
  __db.assertNotSuspendingTransaction();
  final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDraftId.acquire();
  int _argIndex = 1;
  _stmt.bindLong(_argIndex, draftId);
  try {
   __db.beginTransaction();
   try {
    _stmt.executeUpdateDelete();
    __db.setTransactionSuccessful();
   } finally {
    __db.endTransaction();
   }
  } finally {
   __preparedStmtOfDeleteByDraftId.release(_stmt);
  }
 }

 @Override
 public void deleteAllDrafts(final int accountId) {
  __db.assertNotSuspendingTransaction();
  final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDrafts.acquire();
  int _argIndex = 1;
  _stmt.bindLong(_argIndex, accountId);
  try {
   __db.beginTransaction();
   try {
    _stmt.executeUpdateDelete();
    __db.setTransactionSuccessful();
   } finally {
    __db.endTransaction();
   }
  } finally {
   __preparedStmtOfDeleteAllDrafts.release(_stmt);
  }
 }

 @Override
 public LiveData<List<DraftWithRepository>> fetchAllDrafts(final int accountId) {
  final String _sql = "SELECT * FROM Drafts JOIN Repositories ON Repositories.repositoryId = Drafts.draftRepositoryId WHERE draftAccountId = ? ORDER BY draftId DESC";
  final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
  int _argIndex = 1;
  _statement.bindLong(_argIndex, accountId);
  // Listing both tables makes a change in either Drafts or Repositories re-run the callable. The
  // false flag means the query is not wrapped in a transaction.
  return __db.getInvalidationTracker().createLiveData(new String[] {"Drafts","Repositories"}, false, new Callable<List<DraftWithRepository>>() {
   @Override
   public List<DraftWithRepository> call() throws Exception {
    // false asks for no cursor copy and null passes no cancellation signal. The cursor is closed
    // in the finally block after each run.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
     // Columns are looked up by name rather than position, and a name missing from the result
     // makes getColumnIndexOrThrow throw instead of reading the wrong column.
     final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftId");
     final int _cursorIndexOfDraftRepositoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftRepositoryId");
     final int _cursorIndexOfDraftAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftAccountId");
     final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
     final int _cursorIndexOfDraftText = CursorUtil.getColumnIndexOrThrow(_cursor, "draftText");
     final int _cursorIndexOfDraftType = CursorUtil.getColumnIndexOrThrow(_cursor, "draftType");
     final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
     final int _cursorIndexOfIssueType = CursorUtil.getColumnIndexOrThrow(_cursor, "issueType");
     final int _cursorIndexOfRepositoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "repositoryId");
     final int _cursorIndexOfRepoAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "repoAccountId");
     final int _cursorIndexOfRepositoryOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "repositoryOwner");
     final int _cursorIndexOfRepositoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "repositoryName");
     final int _cursorIndexOfMostVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "mostVisited");
     // The list is sized to the row count up front, and an empty result yields an empty list,
     // never null.
     final List<DraftWithRepository> _result = new ArrayList<DraftWithRepository>(_cursor.getCount());
     while(_cursor.moveToNext()) {
      final DraftWithRepository _item;
      _item = new DraftWithRepository();
      final int _tmpDraftId;
      _tmpDraftId = _cursor.getInt(_cursorIndexOfDraftId);
      _item.setDraftId(_tmpDraftId);
      final int _tmpDraftRepositoryId;
      _tmpDraftRepositoryId = _cursor.getInt(_cursorIndexOfDraftRepositoryId);
      _item.setDraftRepositoryId(_tmpDraftRepositoryId);
      final int _tmpDraftAccountId;
      _tmpDraftAccountId = _cursor.getInt(_cursorIndexOfDraftAccountId);
      _item.setDraftAccountId(_tmpDraftAccountId);
      final int _tmpIssueId;
      _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
      _item.setIssueId(_tmpIssueId);
      final String _tmpDraftText;
      // Each text column is checked with isNull first so the model receives a real null for SQL
      // NULL.
      if (_cursor.isNull(_cursorIndexOfDraftText)) {
       _tmpDraftText = null;
      } else {
       _tmpDraftText = _cursor.getString(_cursorIndexOfDraftText);
      }
      _item.setDraftText(_tmpDraftText);
      final String _tmpDraftType;
      if (_cursor.isNull(_cursorIndexOfDraftType)) {
       _tmpDraftType = null;
      } else {
       _tmpDraftType = _cursor.getString(_cursorIndexOfDraftType);
      }
      _item.setDraftType(_tmpDraftType);
      final String _tmpCommentId;
      if (_cursor.isNull(_cursorIndexOfCommentId)) {
       _tmpCommentId = null;
      } else {
       _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
      }
      _item.setCommentId(_tmpCommentId);
      final String _tmpIssueType;
      if (_cursor.isNull(_cursorIndexOfIssueType)) {
       _tmpIssueType = null;
      } else {
       _tmpIssueType = _cursor.getString(_cursorIndexOfIssueType);
      }
      _item.setIssueType(_tmpIssueType);
      final int _tmpRepositoryId;
      // From here on the columns come from the joined Repositories row, so each item carries both
      // the draft and its repository.
      _tmpRepositoryId = _cursor.getInt(_cursorIndexOfRepositoryId);
      _item.setRepositoryId(_tmpRepositoryId);
      final int _tmpRepoAccountId;
      _tmpRepoAccountId = _cursor.getInt(_cursorIndexOfRepoAccountId);
      _item.setRepoAccountId(_tmpRepoAccountId);
      final String _tmpRepositoryOwner;
      if (_cursor.isNull(_cursorIndexOfRepositoryOwner)) {
       _tmpRepositoryOwner = null;
      } else {
       _tmpRepositoryOwner = _cursor.getString(_cursorIndexOfRepositoryOwner);
      }
      _item.setRepositoryOwner(_tmpRepositoryOwner);
      final String _tmpRepositoryName;
      if (_cursor.isNull(_cursorIndexOfRepositoryName)) {
       _tmpRepositoryName = null;
      } else {
       _tmpRepositoryName = _cursor.getString(_cursorIndexOfRepositoryName);
      }
      _item.setRepositoryName(_tmpRepositoryName);
      final int _tmpMostVisited;
      _tmpMostVisited = _cursor.getInt(_cursorIndexOfMostVisited);
      _item.setMostVisited(_tmpMostVisited);
      _result.add(_item);
     }
     return _result;
    } finally {
     _cursor.close();
    }
   }

   @Override
   protected void finalize() {
    _statement.release();
   }
  });
 }

 @Override
 public LiveData<List<Draft>> fetchDrafts(final int accountId) {
  final String _sql = "SELECT * FROM Drafts WHERE draftAccountId = ? ORDER BY draftId DESC";
  final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
  int _argIndex = 1;
  _statement.bindLong(_argIndex, accountId);
  return __db.getInvalidationTracker().createLiveData(new String[]{"Drafts"}, false, new Callable<List<Draft>>() {
   @Override
   public List<Draft> call() throws Exception {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
     final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftId");
     final int _cursorIndexOfDraftRepositoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftRepositoryId");
     final int _cursorIndexOfDraftAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftAccountId");
     final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
     final int _cursorIndexOfDraftText = CursorUtil.getColumnIndexOrThrow(_cursor, "draftText");
     final int _cursorIndexOfDraftType = CursorUtil.getColumnIndexOrThrow(_cursor, "draftType");
     final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
     final int _cursorIndexOfIssueType = CursorUtil.getColumnIndexOrThrow(_cursor, "issueType");
     final List<Draft> _result = new ArrayList<Draft>(_cursor.getCount());
     while(_cursor.moveToNext()) {
      final Draft _item;
      _item = new Draft();
      final int _tmpDraftId;
      _tmpDraftId = _cursor.getInt(_cursorIndexOfDraftId);
      _item.setDraftId(_tmpDraftId);
      final int _tmpDraftRepositoryId;
      _tmpDraftRepositoryId = _cursor.getInt(_cursorIndexOfDraftRepositoryId);
      _item.setDraftRepositoryId(_tmpDraftRepositoryId);
      final int _tmpDraftAccountId;
      _tmpDraftAccountId = _cursor.getInt(_cursorIndexOfDraftAccountId);
      _item.setDraftAccountId(_tmpDraftAccountId);
      final int _tmpIssueId;
      _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
      _item.setIssueId(_tmpIssueId);
      final String _tmpDraftText;
      if (_cursor.isNull(_cursorIndexOfDraftText)) {
       _tmpDraftText = null;
      } else {
       _tmpDraftText = _cursor.getString(_cursorIndexOfDraftText);
      }
      _item.setDraftText(_tmpDraftText);
      final String _tmpDraftType;
      if (_cursor.isNull(_cursorIndexOfDraftType)) {
       _tmpDraftType = null;
      } else {
       _tmpDraftType = _cursor.getString(_cursorIndexOfDraftType);
      }
      _item.setDraftType(_tmpDraftType);
      final String _tmpCommentId;
      if (_cursor.isNull(_cursorIndexOfCommentId)) {
       _tmpCommentId = null;
      } else {
       _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
      }
      _item.setCommentId(_tmpCommentId);
      final String _tmpIssueType;
      if (_cursor.isNull(_cursorIndexOfIssueType)) {
       _tmpIssueType = null;
      } else {
       _tmpIssueType = _cursor.getString(_cursorIndexOfIssueType);
      }
      _item.setIssueType(_tmpIssueType);
      _result.add(_item);
     }
     return _result;
    } finally {
     _cursor.close();
    }
   }

   @Override
   protected void finalize() {
    _statement.release();
   }
  });
 }

 @Override
 public LiveData<Draft> fetchSingleDraftByAccountIdAndRepositoryId(final int accountId,
     final int repositoryId) {
  // Several drafts can match one account and repository, but moveToFirst reads only the first, and
  // with no ORDER BY the SQL leaves open which one that is.
  final String _sql = "SELECT * FROM Drafts WHERE draftAccountId = ? and draftRepositoryId = ?";
  final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
  int _argIndex = 1;
  _statement.bindLong(_argIndex, accountId);
  _argIndex = 2;
  _statement.bindLong(_argIndex, repositoryId);
  // Only Drafts is observed here, so this query re-runs on changes to that table alone.
  return __db.getInvalidationTracker().createLiveData(new String[]{"Drafts"}, false, new Callable<Draft>() {
   @Override
   public Draft call() throws Exception {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
     final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftId");
     final int _cursorIndexOfDraftRepositoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftRepositoryId");
     final int _cursorIndexOfDraftAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftAccountId");
     final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
     final int _cursorIndexOfDraftText = CursorUtil.getColumnIndexOrThrow(_cursor, "draftText");
     final int _cursorIndexOfDraftType = CursorUtil.getColumnIndexOrThrow(_cursor, "draftType");
     final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
     final int _cursorIndexOfIssueType = CursorUtil.getColumnIndexOrThrow(_cursor, "issueType");
     final Draft _result;
     if(_cursor.moveToFirst()) {
      _result = new Draft();
      final int _tmpDraftId;
      _tmpDraftId = _cursor.getInt(_cursorIndexOfDraftId);
      _result.setDraftId(_tmpDraftId);
      final int _tmpDraftRepositoryId;
      _tmpDraftRepositoryId = _cursor.getInt(_cursorIndexOfDraftRepositoryId);
      _result.setDraftRepositoryId(_tmpDraftRepositoryId);
      final int _tmpDraftAccountId;
      _tmpDraftAccountId = _cursor.getInt(_cursorIndexOfDraftAccountId);
      _result.setDraftAccountId(_tmpDraftAccountId);
      final int _tmpIssueId;
      _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
      _result.setIssueId(_tmpIssueId);
      final String _tmpDraftText;
      if (_cursor.isNull(_cursorIndexOfDraftText)) {
       _tmpDraftText = null;
      } else {
       _tmpDraftText = _cursor.getString(_cursorIndexOfDraftText);
      }
      _result.setDraftText(_tmpDraftText);
      final String _tmpDraftType;
      if (_cursor.isNull(_cursorIndexOfDraftType)) {
       _tmpDraftType = null;
      } else {
       _tmpDraftType = _cursor.getString(_cursorIndexOfDraftType);
      }
      _result.setDraftType(_tmpDraftType);
      final String _tmpCommentId;
      if (_cursor.isNull(_cursorIndexOfCommentId)) {
       _tmpCommentId = null;
      } else {
       _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
      }
      _result.setCommentId(_tmpCommentId);
      final String _tmpIssueType;
      if (_cursor.isNull(_cursorIndexOfIssueType)) {
       _tmpIssueType = null;
      } else {
       _tmpIssueType = _cursor.getString(_cursorIndexOfIssueType);
      }
      _result.setIssueType(_tmpIssueType);
     } else {
      // When no row matches, the LiveData emits null, so observers must handle a null Draft.
      _result = null;
     }
     return _result;
    } finally {
     _cursor.close();
    }
   }

   @Override
   protected void finalize() {
    _statement.release();
   }
  });
 }

 @Override
 public LiveData<Draft> fetchDraftById(final int draftId) {
  final String _sql = "SELECT * FROM Drafts WHERE draftId = ?";
  final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
  int _argIndex = 1;
  _statement.bindLong(_argIndex, draftId);
  return __db.getInvalidationTracker().createLiveData(new String[]{"Drafts"}, false, new Callable<Draft>() {
   @Override
   public Draft call() throws Exception {
    // Same cursor handling as the list queries, but only the first row is mapped.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
     final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftId");
     final int _cursorIndexOfDraftRepositoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftRepositoryId");
     final int _cursorIndexOfDraftAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftAccountId");
     final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
     final int _cursorIndexOfDraftText = CursorUtil.getColumnIndexOrThrow(_cursor, "draftText");
     final int _cursorIndexOfDraftType = CursorUtil.getColumnIndexOrThrow(_cursor, "draftType");
     final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
     final int _cursorIndexOfIssueType = CursorUtil.getColumnIndexOrThrow(_cursor, "issueType");
     final Draft _result;
     if(_cursor.moveToFirst()) {
      _result = new Draft();
      final int _tmpDraftId;
      _tmpDraftId = _cursor.getInt(_cursorIndexOfDraftId);
      _result.setDraftId(_tmpDraftId);
      final int _tmpDraftRepositoryId;
      _tmpDraftRepositoryId = _cursor.getInt(_cursorIndexOfDraftRepositoryId);
      _result.setDraftRepositoryId(_tmpDraftRepositoryId);
      final int _tmpDraftAccountId;
      _tmpDraftAccountId = _cursor.getInt(_cursorIndexOfDraftAccountId);
      _result.setDraftAccountId(_tmpDraftAccountId);
      final int _tmpIssueId;
      _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
      _result.setIssueId(_tmpIssueId);
      final String _tmpDraftText;
      if (_cursor.isNull(_cursorIndexOfDraftText)) {
       _tmpDraftText = null;
      } else {
       _tmpDraftText = _cursor.getString(_cursorIndexOfDraftText);
      }
      _result.setDraftText(_tmpDraftText);
      final String _tmpDraftType;
      if (_cursor.isNull(_cursorIndexOfDraftType)) {
       _tmpDraftType = null;
      } else {
       _tmpDraftType = _cursor.getString(_cursorIndexOfDraftType);
      }
      _result.setDraftType(_tmpDraftType);
      final String _tmpCommentId;
      if (_cursor.isNull(_cursorIndexOfCommentId)) {
       _tmpCommentId = null;
      } else {
       _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
      }
      _result.setCommentId(_tmpCommentId);
      final String _tmpIssueType;
      if (_cursor.isNull(_cursorIndexOfIssueType)) {
       _tmpIssueType = null;
      } else {
       _tmpIssueType = _cursor.getString(_cursorIndexOfIssueType);
      }
      _result.setIssueType(_tmpIssueType);
     } else {
      _result = null;
     }
     return _result;
    } finally {
     _cursor.close();
    }
   }

   @Override
   protected void finalize() {
    _statement.release();
   }
  });
 }

 @Override
 public LiveData<Draft> fetchDraftByIssueId(final int issueId) {
  final String _sql = "SELECT * FROM Drafts WHERE issueId = ?";
  final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
  int _argIndex = 1;
  _statement.bindLong(_argIndex, issueId);
  return __db.getInvalidationTracker().createLiveData(new String[]{"Drafts"}, false, new Callable<Draft>() {
   @Override
   public Draft call() throws Exception {
    // The cursor is closed after each run, while the pooled statement stays bound for later
    // re-runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
     final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftId");
     final int _cursorIndexOfDraftRepositoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftRepositoryId");
     final int _cursorIndexOfDraftAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftAccountId");
     final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
     final int _cursorIndexOfDraftText = CursorUtil.getColumnIndexOrThrow(_cursor, "draftText");
     final int _cursorIndexOfDraftType = CursorUtil.getColumnIndexOrThrow(_cursor, "draftType");
     final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
     final int _cursorIndexOfIssueType = CursorUtil.getColumnIndexOrThrow(_cursor, "issueType");
     final Draft _result;
     if(_cursor.moveToFirst()) {
      _result = new Draft();
      final int _tmpDraftId;
      _tmpDraftId = _cursor.getInt(_cursorIndexOfDraftId);
      _result.setDraftId(_tmpDraftId);
      final int _tmpDraftRepositoryId;
      _tmpDraftRepositoryId = _cursor.getInt(_cursorIndexOfDraftRepositoryId);
      _result.setDraftRepositoryId(_tmpDraftRepositoryId);
      final int _tmpDraftAccountId;
      _tmpDraftAccountId = _cursor.getInt(_cursorIndexOfDraftAccountId);
      _result.setDraftAccountId(_tmpDraftAccountId);
      final int _tmpIssueId;
      _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
      _result.setIssueId(_tmpIssueId);
      final String _tmpDraftText;
      if (_cursor.isNull(_cursorIndexOfDraftText)) {
       _tmpDraftText = null;
      } else {
       _tmpDraftText = _cursor.getString(_cursorIndexOfDraftText);
      }
      _result.setDraftText(_tmpDraftText);
      final String _tmpDraftType;
      if (_cursor.isNull(_cursorIndexOfDraftType)) {
       _tmpDraftType = null;
      } else {
       _tmpDraftType = _cursor.getString(_cursorIndexOfDraftType);
      }
      _result.setDraftType(_tmpDraftType);
      final String _tmpCommentId;
      if (_cursor.isNull(_cursorIndexOfCommentId)) {
       _tmpCommentId = null;
      } else {
       _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
      }
      _result.setCommentId(_tmpCommentId);
      final String _tmpIssueType;
      if (_cursor.isNull(_cursorIndexOfIssueType)) {
       _tmpIssueType = null;
      } else {
       _tmpIssueType = _cursor.getString(_cursorIndexOfIssueType);
      }
      _result.setIssueType(_tmpIssueType);
     } else {
      _result = null;
     }
     return _result;
    } finally {
     _cursor.close();
    }
   }

   @Override
   protected void finalize() {
    _statement.release();
   }
  });
 }

 @Override
 public Integer checkDraftDao(final int issueId, final int draftRepositoryId,
     final String commentId) {
  final String _sql = "SELECT count(draftId) FROM Drafts WHERE issueId = ? AND draftRepositoryId = ? AND commentId = ?";
  final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
  int _argIndex = 1;
  _statement.bindLong(_argIndex, issueId);
  _argIndex = 2;
  _statement.bindLong(_argIndex, draftRepositoryId);
  _argIndex = 3;
  // Binding a null commentId makes commentId = NULL never true, so the count is 0 for a null
  // argument.
  if (commentId == null) {
   _statement.bindNull(_argIndex);
  } else {
   _statement.bindString(_argIndex, commentId);
  }
  // The check comes after binding but before the query runs, and a failure here throws before the
  // cursor is opened.
  __db.assertNotSuspendingTransaction();
  final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
  try {
   final Integer _result;
   if(_cursor.moveToFirst()) {
    final Integer _tmp;
    if (_cursor.isNull(0)) {
     _tmp = null;
    } else {
     _tmp = _cursor.getInt(0);
    }
    _result = _tmp;
   } else {
    _result = null;
   }
   return _result;
  } finally {
   // The cursor is closed before the query goes back to the pool, and both happen in finally so an
   // exception leaks neither.
   _cursor.close();
   _statement.release();
  }
 }

 @Override
 public Integer getDraftId(final int issueId, final int draftRepositoryId) {
  final String _sql = "SELECT draftId FROM Drafts WHERE issueId = ? AND draftRepositoryId = ?";
  final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
  int _argIndex = 1;
  _statement.bindLong(_argIndex, issueId);
  _argIndex = 2;
  _statement.bindLong(_argIndex, draftRepositoryId);
  __db.assertNotSuspendingTransaction();
  final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
  try {
   final Integer _result;
   if(_cursor.moveToFirst()) {
    final Integer _tmp;
    if (_cursor.isNull(0)) {
     _tmp = null;
    } else {
     _tmp = _cursor.getInt(0);
    }
    _result = _tmp;
   } else {
    _result = null;
   }
   return _result;
  } finally {
   _cursor.close();
   // Unlike the LiveData queries, this query is used once, so it is released right after its
   // single read.
   _statement.release();
  }
 }

 /**
  * Returns an empty list because every column maps to an int or a String, so no type converter is
  * needed.
  */
 public static List<Class<?>> getRequiredConverters() {
  return Collections.emptyList();
 }
}
