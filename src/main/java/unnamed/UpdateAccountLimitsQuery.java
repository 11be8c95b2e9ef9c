/*
 * A function object that runs on a SQLite connection and updates two limit columns of one
 * UserAccounts row. The kind byte picks the pair: 0 sets maxResponseItems and defaultPagingNumber,
 * and any other value sets maxAttachmentsSize and maxNumberOfAttachments. The three ints bind in
 * order to the two columns and the accountId, and invoke returns null.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class UpdateAccountLimitsQuery implements Function1<Object, Object> {
    public final byte kind;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;

    public UpdateAccountLimitsQuery(int secondValue,
                                    int thirdValue,
                                    int fourthValue,
                                    byte kind) {
        this.kind = kind;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final Object invoke(Object db) {
        // Only 0 is tested, so every other byte, such as 1 or -1, takes the attachment update.
        switch (kind) {
            case 0:
                return invokeV0(db, secondValue, thirdValue, fourthValue);
            default:
                return invokeV1(db, secondValue, thirdValue, fourthValue);
        }
    }

    private static Void invokeV0(Object input, int a, int b, int c) {
        // Throws ClassCastException if the argument isn't a SQLiteConnection.
        SQLiteConnection db = (SQLiteConnection) input;
        SQLiteStatement stmt = db.prepare("UPDATE UserAccounts SET maxResponseItems = ?, defaultPagingNumber = ? WHERE accountId = ?");
        // The statement is closed in finally even if a bind or step throws. Placeholders count
        // from 1.
        try {
            stmt.bindLong(1, a);
            stmt.bindLong(2, b);
            stmt.bindLong(3, c);
            // Runs the update once; an accountId that matches no row changes nothing and raises no
            // error.
            stmt.step();
            return null;
        } finally {
            stmt.close();
        }
    }

    private static Void invokeV1(Object input, int a, int b, int c) {
        SQLiteConnection db = (SQLiteConnection) input;
        SQLiteStatement stmt = db.prepare("UPDATE UserAccounts SET maxAttachmentsSize = ?, maxNumberOfAttachments = ? WHERE accountId = ?");
        try {
            stmt.bindLong(1, a);
            stmt.bindLong(2, b);
            stmt.bindLong(3, c);
            stmt.step();
            return null;
        } finally {
            stmt.close();
        }
    }
}
