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

import org.zenrebex.gitnex.database.models.Notes;

/**
 * Room DAO for the Notes table, in the form Room 2.7 generates. fetchAllNotes runs again whenever
 * the table changes; the other calls block on their own connection.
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
      return __insertAdapterOfNotes.insertAndReturnId(_connection, notes);
    });
  }

  @NonNull
  @Override
  public LiveData<List<Notes>> fetchAllNotes() {
    final String _sql = "SELECT * FROM Notes ORDER BY modified DESC, noteId DESC";
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notes"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfNoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noteId");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfDatetime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "datetime");
        final int _columnIndexOfModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modified");
        final List<Notes> _result = new ArrayList<Notes>();
        while (_stmt.step()) {
          final Notes _item;
          _item = new Notes();
          _item.setNoteId((int) (_stmt.getLong(_columnIndexOfNoteId)));
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item.setContent(_tmpContent);
          final Integer _tmpDatetime;
          if (_stmt.isNull(_columnIndexOfDatetime)) {
            _tmpDatetime = null;
          } else {
            _tmpDatetime = (int) (_stmt.getLong(_columnIndexOfDatetime));
          }
          _item.setDatetime(_tmpDatetime);
          final Integer _tmpModified;
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null;
          } else {
            _tmpModified = (int) (_stmt.getLong(_columnIndexOfModified));
          }
          _item.setModified(_tmpModified);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Integer fetchNotesCount() {
    final String _sql = "SELECT count(noteId) FROM Notes";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = (int) (_stmt.getLong(0));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateNote(final String content, final long modified, final int noteId) {
    final String _sql = "UPDATE Notes SET content = ?, modified = ? WHERE noteId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (content == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, content);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, modified);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, noteId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllNotes() {
    final String _sql = "DELETE FROM Notes";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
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
