/*
 * Implements NotesDao over a RoomDatabase. The insert uses one EntityInsertAdapter built in the
 * constructor. fetchAllNotes hands a query object to the invalidation tracker, so its LiveData
 * reruns whenever the Notes table changes. Every other call runs a block through
 * DBUtil.performBlocking: read-only outside a transaction for reads, and writable inside one for
 * changes. The hand-written blocks prepare, bind and step a statement and close it in finally.
 */
package org.zenrebex.gitnex.database.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import org.zenrebex.gitnex.database.models.Notes;

import unnamed.QueryDispatcher;
import unnamed.UpdateNoteContent;

/**
 * Room DAO for the Notes table, in the form Room 2.7 generates. fetchAllNotes runs again whenever
 * the table changes; the other calls block on their own connection. Reads, the update and the
 * delete run the first commit's statement classes (QueryDispatcher 9, 10, 12; UpdateNoteContent).
 */
public final class NotesDao_Impl implements NotesDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Notes> __insertAdapterOfNotes;

  public NotesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfNotes = new EntityInsertAdapter<Notes>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Notes` (`noteId`,`content`,`datetime`,`modified`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Notes entity) {
        // Bound even when it is 0; the nullif in the SQL then leaves the id to SQLite.
        statement.bindLong(1, entity.getNoteId());
        if (entity.getContent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getContent());
        }
        // datetime and modified are nullable Integers; null is stored as SQL NULL.
        if (entity.getDatetime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDatetime());
        }
        if (entity.getModified() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getModified());
        }
      }
    };
  }

  @Override
  public long insertNote(final Notes notes) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the id of the new note row.
      return __insertAdapterOfNotes.insertAndReturnId(_connection, notes);
    });
  }

  @NonNull
  @Override
  public LiveData<List<Notes>> fetchAllNotes() {
    // The raw LiveData cast lets the query object's result pass as a list of Notes; false keeps
    // the query outside a transaction.
    return (LiveData) __db.getInvalidationTracker().createLiveData(new String[]{"Notes"}, false, new QueryDispatcher((byte) 10));
  }

  @Override
  public Integer fetchNotesCount() {
    // Read-only count; the cast assumes QueryDispatcher mode 9 yields an Integer.
    return (Integer) DBUtil.performBlocking(__db, true, false, new QueryDispatcher((byte) 9));
  }

  @Override
  public void updateNote(final String content, final long modified, final int noteId) {
    DBUtil.performBlocking(__db, false, true, new UpdateNoteContent(content, modified, noteId));
  }

  @Override
  public void deleteAllNotes() {
    // Runs as a write inside a transaction, like the other changes to the table.
    DBUtil.performBlocking(__db, false, true, new QueryDispatcher((byte) 12));
  }

  @Override
  public void deleteNote(final int noteId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM Notes WHERE noteId = ?");
      try {
        // An id that has no row deletes nothing and raises no error.
        _stmt.bindLong(1, noteId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Notes fetchNoteById(final int noteId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT content FROM Notes WHERE noteId = ?");
      try {
        _stmt.bindLong(1, noteId);
        // When no row has the id, the result is null rather than an empty Notes.
        if (!_stmt.step()) {
          return null;
        }
        final Notes _result = new Notes();
        // The id is taken from the argument, because the SELECT returns only content.
        _result.setNoteId(noteId);
        // Column 0 is content, the only column selected; NULL becomes null.
        _result.setContent(_stmt.isNull(0) ? null : _stmt.getText(0));
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
