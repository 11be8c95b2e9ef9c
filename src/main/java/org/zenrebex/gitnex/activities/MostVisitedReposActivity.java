package org.zenrebex.gitnex.activities;

import unnamed.BaseActivity;

/** The most visited repositories, as far as its callers use it so far. */
public abstract class MostVisitedReposActivity extends BaseActivity {
    public String loadParam;

    /** Loads the list for the given filter. */
    public abstract void loadData(String param);
}
