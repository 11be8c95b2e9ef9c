package org.zenrebex.gitnex.activities;

import android.net.Uri;

import unnamed.BaseActivity;

/** Opens a forge web link in the app, as far as its callers use it so far. */
public abstract class DeepLinksActivity extends BaseActivity {
    public static int STATE;

    /** The link being opened. */
    public Uri uri;
}
