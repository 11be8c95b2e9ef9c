/*
 * Reads and writes per-account settings as rows of the filterDefaults table through the database's
 * FilterDefaultsDao, all under the group key "notifications".
 */
package unnamed;

import android.content.Context;

import org.zenrebex.gitnex.database.dao.FilterDefaultsDao;
import org.zenrebex.gitnex.database.db.GitnexDatabase;
import org.zenrebex.gitnex.database.models.FilterDefaults;

/**
 * Notification list settings of an account, kept in the filterDefaults table; account -1 holds
 * the values that every account shares.
 */
public final class CommonStatics {

    private static final String GROUP_KEY = "notifications";

    private CommonStatics() {}

    public static void putSetting(int accountId, Context context, String key, String value) {
        // The upsert replaces any row with the same account, group and key, and stamps it with the
        // current time in milliseconds.
        dao(context).upsert(new FilterDefaults(accountId, GROUP_KEY, key, value, System.currentTimeMillis()));
    }

    /** The stored value, or defaultValue when none is stored. */
    public static String getSetting(int accountId, Context context, String key, String defaultValue) {
        FilterDefaults row = dao(context).get(accountId, GROUP_KEY, key);
        // A missing row and a row holding null both give defaultValue.
        return row == null || row.getValue() == null ? defaultValue : row.getValue();
    }

    private static FilterDefaultsDao dao(Context context) {
        return GitnexDatabase.getDatabaseInstance(context).filterDefaultsDao();
    }
}
