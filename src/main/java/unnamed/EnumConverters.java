/*
 * buildUrl reads the active account's API address, using the account id kept in TinyDB. It cuts
 * that address back to the site root and joins the segments with single slashes.
 */
package unnamed;

import android.content.Context;

import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.helpers.TinyDB;

/** Web links of the account in use's instance, as far as its callers use it so far. */
public final class EnumConverters {

    private EnumConverters() {}

    /**
     * The instance's web page at the path segments, e.g. ("owner", "repo", "wiki") gives
     * {@code https://host/owner/repo/wiki}.
     */
    public static String buildUrl(Context context, String... segments) {
        String api = BaseApi.getInstance(context, UserAccountsApi.class)
                .getAccountById(new TinyDB(context).getInt("currentActiveAccountId")).getInstanceUrl();
        // Only a trailing "api/v1", with or without a final slash, is removed; an address without
        // it is used whole.
        StringBuilder url = new StringBuilder(api.replaceFirst("api/v1/?$", ""));
        for (String segment : segments) {
            // A slash is added only when the text so far doesn't end in one, so a base with or
            // without a trailing slash gives a single separator.
            if (url.charAt(url.length() - 1) != '/') url.append('/');
            url.append(segment);
        }
        return url.toString();
    }
}
