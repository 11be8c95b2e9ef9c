/*
 * getServerVersion reads the active account's id from TinyDB, looks that account up through
 * UserAccountsApi and wraps its stored version text in a VersionValidator. It does the lookup anew
 * on every call.
 */
package unnamed;

import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.helpers.TinyDB;

/** A screen that asks the forge's version of the account in use, as it was read at sign-in. */
public class GiteaActivity extends BaseActivity {

    public VersionValidator getServerVersion() {
        int accountId = new TinyDB(this).getInt("currentActiveAccountId");
        return new VersionValidator(BaseApi.getInstance(this, UserAccountsApi.class).getAccountById(accountId).getServerVersion());
    }
}
