/*
 * Click handler bound to one MyPullRequestsActivity. On the filter path, it copies the activity's
 * current search query, state and filter type into a fresh sheet's arguments and shows the sheet
 * under the FILTER_SHEET tag.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import org.zenrebex.gitnex.activities.MyPullRequestsActivity;

public final class PullRequestsClickListener implements View.OnClickListener {

    // 0 closes the activity; any other value opens the filter sheet.
    public final byte kind;
    public final MyPullRequestsActivity activity;

    public PullRequestsClickListener(MyPullRequestsActivity userPrActivity, byte b) {
        this.kind = b;
        this.activity = userPrActivity;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        MyPullRequestsActivity activity = this.activity;
        switch (b) {
            case 0:
                int i = MyPullRequestsActivity.CLASS_CONSTANT;
                activity.finish();
                break;
            default:
                int i2 = MyPullRequestsActivity.CLASS_CONSTANT;
                String query = activity.searchQuery;
                String state = activity.prState;
                String filterState = activity.filterType;
                MyPullRequestsActivity.PullRequestsFilterSheet sheet =
                        new MyPullRequestsActivity.PullRequestsFilterSheet();
                Bundle args = new Bundle();
                // A null field is stored in the Bundle as a null string under its key.
                args.putString("query", query);
                args.putString("state", state);
                args.putString("activeFilter", filterState);
                sheet.setArguments(args);
                // Results come back through an ActivityCallback of kind 6 on the same activity;
                // the listener is set after setArguments and before show.
                sheet.listener = new ActivityCallback(activity, (byte) 6);
                sheet.show(activity.getSupportFragmentManager(), "FILTER_SHEET");
                break;
        }
    }
}
