package org.zenrebex.gitnex.activities;

import unnamed.BaseActivity;
import unnamed.OrganizationDetailBinding;

/** An organization's screen, as far as its callers use it so far. */
public abstract class OrganizationDetailActivity extends BaseActivity {
    public OrganizationDetailBinding binding;
}
