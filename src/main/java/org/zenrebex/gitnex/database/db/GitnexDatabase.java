/*
 * Keeps one Room database per application context in static fields. getDatabaseInstance builds it
 * on first use, then returns the cached instance until a different application object asks, at
 * which point it closes the old instance and builds a new one. Callers then reach the tables
 * through the abstract DAO accessors.
 */
package org.zenrebex.gitnex.database.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import org.zenrebex.gitnex.database.dao.AppSettingsDao;
import org.zenrebex.gitnex.database.dao.BookmarksDao;
import org.zenrebex.gitnex.database.dao.DraftsDao;
import org.zenrebex.gitnex.database.dao.FilterDefaultsDao;
import org.zenrebex.gitnex.database.dao.NotesDao;
import org.zenrebex.gitnex.database.dao.RepositoriesDao;
import org.zenrebex.gitnex.database.dao.UserAccountsDao;
import org.zenrebex.gitnex.database.models.AppSettings;
import org.zenrebex.gitnex.database.models.Bookmark;
import org.zenrebex.gitnex.database.models.Draft;
import org.zenrebex.gitnex.database.models.FilterDefaults;
import org.zenrebex.gitnex.database.models.Notes;
import org.zenrebex.gitnex.database.models.Repository;
import org.zenrebex.gitnex.database.models.UserAccount;

/**
 * The app's Room database; Room finds its implementation, GitnexDatabase_Impl, by name. Queries
 * may run on the main thread, since screens and callbacks read accounts there.
 */
@Database(
		entities = {
			UserAccount.class,
			Repository.class,
			Draft.class,
			FilterDefaults.class,
			AppSettings.class,
			Notes.class,
			Bookmark.class
		},
		version = 1,
		exportSchema = false)
public abstract class GitnexDatabase extends RoomDatabase {

	// Every build below opens this same file, so a rebuilt instance reopens the existing data.
	public static final String DB_NAME = "gitnex";
	private static GitnexDatabase gitnexDatabase;
	// Context the cached instance was built with. It is compared by reference, so only the
	// identical application object counts as the same one.
	private static Context databaseContext;

	/**
	 * One database per application; a new application (as each Robolectric test makes) gets a
	 * new one and the old one is closed.
	 */
	public static synchronized GitnexDatabase getDatabaseInstance(@NonNull Context context) {
		// Falls back to the given context when it has no application context, so the check below
		// always has an object to compare.
		Context appContext =
				context.getApplicationContext() != null ? context.getApplicationContext() : context;
		// Two activities of one app share one application context and so share one instance. A
		// call from a new application closes the first instance, so references handed out earlier
		// point at a closed database.
		if (gitnexDatabase == null || databaseContext != appContext) {
			if (gitnexDatabase != null) {
				gitnexDatabase.close();
			}
			// No migrations are added here, so the file on disk must already match schema version
			// 1.
			gitnexDatabase =
					Room.databaseBuilder(appContext, GitnexDatabase.class, DB_NAME)
							.allowMainThreadQueries()
							.build();
			databaseContext = appContext;
		}
		return gitnexDatabase;
	}

	public abstract UserAccountsDao userAccountsDao();

	public abstract RepositoriesDao repositoriesDao();

	public abstract DraftsDao draftsDao();

	public abstract FilterDefaultsDao filterDefaultsDao();

	public abstract AppSettingsDao appSettingsDao();

	public abstract NotesDao notesDao();

	public abstract BookmarksDao bookmarksDao();
}
