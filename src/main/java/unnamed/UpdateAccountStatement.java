/*
 * Database callback that rewrites the instance URL, token, user name and server version of the
 * account with the given id. It prepares the statement on the connection it receives, binds the
 * five parameters in placeholder order and steps once.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class UpdateAccountStatement implements Function1<Object, Object> {
    public final int accountId;
    public final String token;
    public final String userName;
    public final String instanceUrl;
    public final String serverVersion;

    /**
     * Constructor arguments come URL first and id last, unlike the field order.
     */
    public UpdateAccountStatement(String instanceUrl, String token, String userName, String serverVersion, int accountId) {
        this.accountId = accountId;
        this.token = token;
        this.userName = userName;
        this.instanceUrl = instanceUrl;
        this.serverVersion = serverVersion;
    }

    @Override
    public Object invoke(Object arrayMap) {
        SQLiteConnection db = (SQLiteConnection) arrayMap;
        SQLiteStatement stmt = db.prepare(
                "UPDATE UserAccounts SET instanceUrl = ?, token = ?, userName = ?, serverVersion = ? WHERE accountId = ?"
        );
        try {
            // Null strings are bound as SQL NULL because bindText takes only non-null text.
            if (this.instanceUrl == null) stmt.bindNull(1);
            else stmt.bindText(1, this.instanceUrl);
            if (this.token == null) stmt.bindNull(2);
            else stmt.bindText(2, this.token);
            if (this.userName == null) stmt.bindNull(3);
            else stmt.bindText(3, this.userName);
            if (this.serverVersion == null) stmt.bindNull(4);
            else stmt.bindText(4, this.serverVersion);
            stmt.bindLong(5, this.accountId);
            stmt.step();
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            stmt.close();
        }
        return null;
    }
}
