package org.zenrebex.gitnex.activities;

import org.zenrebex.gitnex.databinding.ActivityMyIssuesBinding;

import unnamed.BaseActivity;

/** The signed-in user's issues, as far as its callers use it so far. */
public abstract class MyIssuesActivity extends BaseActivity {
    public ActivityMyIssuesBinding binding;
    public String loadParam;

    /** Loads the first page for the given filter. */
    public abstract void loadData(String param);
}
