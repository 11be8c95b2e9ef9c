/*
 * Click listener for one issue row that keeps the holder, the issue and a fixed mode, and reaches
 * the Android Context through the holder's adapter for both actions.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.text.DateFormat;
import java.util.Locale;

import org.zenrebex.gitnex.activities.ProfileActivity;

/**
 * The mode selects the action on an issue's row (ExploreIssuesFragment): 0 shows when it was
 * opened, formatted for the default locale; any other mode opens ProfileActivity for its author.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final byte mode;
    public final ExploreIssuesFragment.IssueHolder owner;
    public final Issue item;

    @Override
    public final void onClick(View view) {
        byte b = mode;
        Issue item = this.item;
        ExploreIssuesFragment.IssueHolder dictionaryListAdapter = this.owner;

        switch (b) {
            case 0:
                // The creation date goes through a DateFormat with LONG date style and SHORT time
                // style for the default locale before ViewBase.showMessage displays it.
                ViewBase.showMessage((Context) dictionaryListAdapter.adapter.context,
                        DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, Locale.getDefault()).format(item.getCreatedAt()));
                return;
            default:
                Intent intent = new Intent((Context) dictionaryListAdapter.adapter.context, ProfileActivity.class);
                // The profile screen gets the author's login under the extra key username, and a
                // null getUser() result throws a NullPointerException here.
                intent.putExtra("username", item.getUser().getLogin());
                ((Context) dictionaryListAdapter.adapter.context).startActivity(intent);
        }
    }

    /**
     * Arguments come holder, issue, mode, while the fields are stored mode first, and all three
     * are final, so the action never changes after construction.
     */
    public ClickHandler2( ExploreIssuesFragment.IssueHolder wsOwner, Issue dsItem, byte b )
    {
        this.mode = b;
        this.owner = wsOwner;
        this.item = dsItem;
    }
}
