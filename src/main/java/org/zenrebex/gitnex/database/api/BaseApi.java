/*
 * Gives every database API the app's GitnexDatabase, taken in the constructor, and one executor
 * shared by all subclasses for writes that nobody waits for.
 */
package org.zenrebex.gitnex.database.api;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.zenrebex.gitnex.database.db.GitnexDatabase;

/**
 * Base of the database APIs: each wraps DAOs of the app's one GitnexDatabase.
 */
public abstract class BaseApi {

	/**
	 * Static and single-threaded, so writes queued by different APIs never overlap and run in the
	 * order they were submitted.
	 */
	private static final ExecutorService executorService = Executors.newSingleThreadExecutor();

	protected final GitnexDatabase gitnexDatabase;

	protected BaseApi(Context context) {
		gitnexDatabase = GitnexDatabase.getDatabaseInstance(context);
	}

	/**
	 * An API of the given class over the app's database, or null if it can't be made.
	 */
	public static <T extends BaseApi> T getInstance(
			@NonNull Context context, @NonNull Class<T> clazz) {
		try {
			// Needs an accessible constructor taking exactly a Context; if it is missing,
			// inaccessible or throws, the result is null, so callers must check it.
			return clazz.getDeclaredConstructor(Context.class).newInstance(context);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	// Writes that nobody waits for run one after another on a background thread.
	protected static void executeAsync(Runnable runnable) {
		executorService.execute(runnable);
	}
}
