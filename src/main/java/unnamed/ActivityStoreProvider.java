/*
 * Static helper that reads the page size from the active account's stored settings; it holds no
 * state, and its private constructor keeps it from being instantiated.
 */
package unnamed;

import android.content.Context;

import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.helpers.TinyDB;

/** The page size of lists of the account in use, as far as its callers use it so far. */
public final class ActivityStoreProvider {

    private ActivityStoreProvider() {}

    /** The most items the account's server gives in one answer. */
    public static int resultLimit(Context context) {
        // Looks the account up by the id saved under currentActiveAccountId, so the answer follows
        // whichever account is active at the moment of the call.
        return BaseApi.getInstance(context, UserAccountsApi.class)
                .getAccountById(new TinyDB(context).getInt("currentActiveAccountId")).getMaxResponseItems();
    }
}
