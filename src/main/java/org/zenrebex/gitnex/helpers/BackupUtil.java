/*
 * Copies the app's SQLite database file out to a document the user chose, and back in. backup
 * first folds the write-ahead log into the main file, then copies it byte for byte. restore copies
 * the document into the cache directory and checks its header. Only then does it close the open
 * database and move the copy into its place. Both go through the private copy loop.
 */
package org.zenrebex.gitnex.helpers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.zenrebex.gitnex.database.db.GitnexDatabase;

/**
 * The app's data backup: one file, a copy of the app's database (accounts, settings, drafts,
 * notes, bookmarks), written and read through a document the user picks.
 */
public class BackupUtil {

	/**
	 * The 16 bytes every SQLite 3 database file starts with, used to tell a database from any
	 * other document.
	 */
	private static final byte[] SQLITE_HEADER = "SQLite format 3\0".getBytes(StandardCharsets.US_ASCII);

	/** Writes the database, its log first folded in, to the document; false when that fails. */
	public static boolean backup(Context context, Uri uri) {
		// The checkpoint writes committed pages from the -wal file into the main file. Without it,
		// changes that sit only in the log would be missing from the copy.
		try (Cursor checkpoint = GitnexDatabase.getDatabaseInstance(context).getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(FULL)")) {
			checkpoint.moveToFirst();
		}
		try (InputStream in = new FileInputStream(context.getDatabasePath(GitnexDatabase.DB_NAME));
				OutputStream out = context.getContentResolver().openOutputStream(uri)) {
			copy(in, out);
			return true;
		} catch (IOException | RuntimeException e) {
			return false;
		}
	}

	/**
	 * Puts the backup in the document in place of the app's database, which is closed for it; the
	 * app must restart afterwards. False, with nothing changed, when the document is no database.
	 */
	public static boolean restore(Context context, Uri uri) {
		// The document is copied first, so a failed read or a rejected file leaves the live
		// database as it was.
		File copy = new File(context.getCacheDir(), "restore.db");
		try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
			copy(in, out);
		} catch (IOException | RuntimeException e) {
			return false;
		}
		try (InputStream in = new FileInputStream(copy)) {
			byte[] header = new byte[SQLITE_HEADER.length];
			// A short read, as from a file under 16 bytes, or a different header rejects the file.
			if (in.read(header) != header.length || !Arrays.equals(header, SQLITE_HEADER)) {
				return false;
			}
		} catch (IOException e) {
			return false;
		}
		// Closed before the swap, so no open connection keeps using the old file.
		GitnexDatabase.getDatabaseInstance(context).close();
		File database = context.getDatabasePath(GitnexDatabase.DB_NAME);
		// The log and shared-memory files belong to the old database; removing them keeps them
		// from being read together with the restored file.
		new File(database.getPath() + "-wal").delete();
		new File(database.getPath() + "-shm").delete();
		// The rename's result is the result of the whole restore.
		return copy.renameTo(database);
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		for (int read; (read = in.read(buffer)) != -1; ) {
			out.write(buffer, 0, read);
		}
	}
}
