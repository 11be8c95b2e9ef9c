package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Locale;

import org.zenrebex.gitnex.activities.ProfileActivity;

/**
 * The mode selects the action: 0 shows the item's value formatted for the default locale; any
 * other mode opens ProfileActivity for the item's user.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final byte mode;
    public final WsOwner owner;
    public final DsItem item;

    @Override
    public final void onClick(View view) {
        byte b = mode;
        DsItem item = this.item;
        WsOwner dictionaryListAdapter = this.owner;

        switch (b) {
            case 0:
                ViewBase.showText((Context) dictionaryListAdapter.adapter.context, ViewBindings.format(item.getValue(), Locale.getDefault()));
                return;
            default:
                // adapter.context is cast to Context in both branches, so it must be one.
                Intent intent = new Intent((Context) dictionaryListAdapter.adapter.context, ProfileActivity.class);
                // The profile is chosen by the user's login, passed as the "username" extra.
                intent.putExtra("username", item.getUser().getLogin());
                ((Context) dictionaryListAdapter.adapter.context).startActivity(intent);
        }
    }

    public ClickHandler2( WsOwner wsOwner, DsItem dsItem, byte b )
    {
        this.mode = b;
        this.owner = wsOwner;
        this.item = dsItem;
    }
}
