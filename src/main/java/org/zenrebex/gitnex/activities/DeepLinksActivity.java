package org.zenrebex.gitnex.activities;

import android.content.Intent;
import android.net.Uri;

import unnamed.BaseActivity;

/** Opens a forge web link in the app, as far as its callers use it so far. */
public abstract class DeepLinksActivity extends BaseActivity {
    public static int STATE;

    /** The link being opened. */
    public Uri uri;
    /** The repository screen's intent, filled in before openRepo starts it. */
    public Intent repoIntent;
    /** The main screen's intent, for a link the app can't open. */
    public Intent mainIntent;

    /** Opens owner/repo's repository screen on its "file" or "dir". */
    public abstract void openRepo(String owner, String repo, String type);
}
