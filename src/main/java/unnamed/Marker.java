/*
 * Reads and writes the app's settings by key through AppDatabaseSettings, and checks and toggles
 * bookmarks in the app database. Every bookmark call is scoped to the active account, read from
 * TinyDB under "currentActiveAccountId". A place is matched on all of type, owner, repository,
 * section and itemId, so a section's bookmark (itemId null) and an item's bookmark in that section
 * are separate rows.
 */
package unnamed;

import android.content.Context;

import org.zenrebex.gitnex.database.dao.BookmarksDao;
import org.zenrebex.gitnex.database.db.GitnexDatabase;
import org.zenrebex.gitnex.database.models.Bookmark;
import org.zenrebex.gitnex.helpers.AppDatabaseSettings;
import org.zenrebex.gitnex.helpers.TinyDB;

/**
 * Bookmarks of the account in use: a place is its type (e.g. "repo"), owner, repository, section
 * (e.g. "pulls", "wiki") and, for one item of the section, itemId (null for the section); and the
 * app's settings by key (AppDatabaseSettings); as far as its callers use it so far.
 */
public final class Marker {

    private Marker() {}

    /**
     * Same lookup as readSetting; both return AppDatabaseSettings' value for the key.
     */
    public static String getSetting(Context context, String key) {
        return AppDatabaseSettings.getSettingsValue(context, key);
    }

    public static String readSetting(Context context, String key) {
        return AppDatabaseSettings.getSettingsValue(context, key);
    }

    /**
     * The value comes before the key here, the reverse of
     * AppDatabaseSettings.updateSettingsValue's own order.
     */
    public static void putSetting(String value, String key, Context context) {
        AppDatabaseSettings.updateSettingsValue(context, value, key);
    }

    public static boolean isBookmarked(Context context, String type, String owner, String repo, String section, String itemId) {
        // True only when a row matches all six values for the current account.
        return dao(context).getBookmark(accountId(context), type, owner, repo, section, itemId) != null;
    }

    /** Removes the place's bookmark if there is one, else adds one with the given texts and link. */
    public static void toggleBookmark(Context context, String type, String owner, String repo, String section, String itemId,
            String subtitle, String title, String url) {
        BookmarksDao dao = dao(context);
        // The account is read once, so the lookup and the new row both use the same account id.
        int accountId = accountId(context);
        Bookmark bookmark = dao.getBookmark(accountId, type, owner, repo, section, itemId);
        if (bookmark != null) {
            // A second toggle on the same place deletes the row found by the first, so calls
            // alternate between adding and removing.
            dao.deleteBookmark(bookmark.getBookmarkId());
            return;
        }
        bookmark = new Bookmark();
        bookmark.setAccountId(accountId);
        bookmark.setType(type);
        bookmark.setOwner(owner);
        bookmark.setRepo(repo);
        bookmark.setSection(section);
        bookmark.setItemId(itemId);
        // With no subtitle the row shows "owner/repo", so owner "a" and repo "b" give "a/b".
        bookmark.setSubtitle(subtitle != null ? subtitle : owner + "/" + repo);
        bookmark.setTitle(title);
        bookmark.setUrl(url);
        // The creation time is stored in milliseconds since the epoch.
        bookmark.setCreatedAt(System.currentTimeMillis());
        dao.insertBookmark(bookmark);
    }

    /**
     * TinyDB's stored int for the active account; every bookmark query filters on it.
     */
    private static int accountId(Context context) {
        return new TinyDB(context).getInt("currentActiveAccountId");
    }

    private static BookmarksDao dao(Context context) {
        return GitnexDatabase.getDatabaseInstance(context).bookmarksDao();
    }
}
