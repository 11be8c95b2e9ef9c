/*
 * Preference access over a WorkDatabase_Impl: reads wrap a DbQueryFunction and writes a
 * DbWriteFunction, each run through ImageHeaderParserUtils.performBlocking on the database. The
 * observable read instead registers with the invalidation tracker for the Preference table.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;

public final class WorkPreferenceDao implements PreferenceDao {
    public final WorkDatabase_Impl database;
    public final EntityConverter converter;

    public WorkPreferenceDao(WorkDatabase_Impl workDatabase_Impl) {
        workDatabase_Impl.getClass();
        this.database = workDatabase_Impl;
        this.converter = new EntityConverter((byte) 5);
    }

    @Override
    public final Long getLongValue(String key) {
        // getClass on a null key throws NullPointerException, so a null key fails before any query
        // is built.
        key.getClass();
        DbQueryFunction dbQueryFunction = new DbQueryFunction(key, (byte) 8);
        return (Long) ImageHeaderParserUtils.performBlocking(this.database, true, false, dbQueryFunction);
    }

    @Override
    public final LiveDataHolder getObservableLongValue(String key) {
        key.getClass();
        return this.database.getInvalidationTracker().a(new String[]{"Preference"}, false, new DbQueryFunction(key, (byte) 7));
    }

    @Override
    public final void insertPreference(Preference preference) {
        // A null preference fails here the same way, before any write is started.
        preference.getClass();
        DbWriteFunction writeFunction = new DbWriteFunction(this, preference, (byte) 8);
        ImageHeaderParserUtils.performBlocking(this.database, false, true, writeFunction);
    }
}
