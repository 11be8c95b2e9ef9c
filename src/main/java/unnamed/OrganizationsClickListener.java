/*
 * Routes clicks on the organizations screen by a type byte: 0 finishes the activity, 1 shows a new
 * CreateOrganizationSheet under the tag "create_org", and any other value opens the activity's
 * search view.
 */
package unnamed;

import android.view.View;

import org.zenrebex.gitnex.activities.OrganizationsActivity;

public final class OrganizationsClickListener implements View.OnClickListener {

    public final byte type;
    public final OrganizationsActivity activity;

    public OrganizationsClickListener(OrganizationsActivity organizationsActivity, byte type) {
        this.type = type;
        this.activity = organizationsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        final OrganizationsActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.finish();
                break;
            case 1:
                new CreateOrganizationSheet().show(activity.getSupportFragmentManager(), "create_org");
                break;
            default:
                activity.binding.searchView.show();
                break;
        }
    }
}
