package org.zenrebex.gitnex.activities;

import android.content.Intent;
import android.net.Uri;

import unnamed.BaseActivity;

/** Opens a forge web link in the app, as far as its callers use it so far. */
public abstract class DeepLinksActivity extends BaseActivity {
    public static int STATE;

    /** The link being opened. */
    public Uri uri;

    /** Where the link leads when it can't be opened in the app (the main screen). */
    public Intent intent;
}
