/*
 * A function, run against an SQLite connection, that rewrites one note's content and modified
 * time, matched by noteId, and returns null. A null content is stored as SQL NULL. Placeholders
 * bind in order 1 to 3, and the statement is closed in finally even if binding or stepping throws.
 * A noteId with no matching row changes nothing.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class UpdateNoteContent implements Function1<Object, Object> {
    public final String content;
    public final long modified;
    public final int noteId;

    public UpdateNoteContent(String content, long modified, int noteId) {
        this.content = content;
        this.modified = modified;
        this.noteId = noteId;
    }

    @Override
    public final Object invoke(Object connection) {
        long modifiedTime = modified;
        int id = noteId;
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("UPDATE Notes SET content = ?, modified = ? WHERE noteId = ?");
        String text = content;
        try {
            if (text == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, text);
            }
            statement.bindLong(2, modifiedTime);
            statement.bindLong(3, id);
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }
}
