/*
 * One click listener shared by several screens, where kind chooses both the action and the type
 * target must have: closing an e-mail or SSH key sheet, toggling a label row's checkbox, or
 * opening an organization's detail screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

import org.zenrebex.gitnex.activities.OrganizationDetailActivity;

/**
 * Click listeners of several screens; kind picks the action. As far as its callers use it so far:
 * 0 and 1 close the add-e-mail and add-key sheets (target an EmailSheetFragment or
 * SshSheetFragment), 16 toggles the checkbox of a SelectableListAdapter's label row (LabelViewHolder),
 * 20 opens the organization of an ItemViewHolder's row.
 */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public ClickListenerWrapper(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A target of the wrong type for its kind ends in ClassCastException at the cast; every
        // kind other than 0, 1 and 16 takes the organization path.
        switch (kind) {
            case 0:
                ((EmailSheetFragment) target).dialog.dismiss();
                break;
            case 1:
                ((SshSheetFragment) target).dialog.dismiss();
                break;
            case 16:
                ((MaterialCheckBox) ((LabelViewHolder) target).binding.tertiary).toggle();
                break;
            default: {
                ItemViewHolder holder = (ItemViewHolder) target;
                // Reads the item at the row's current adapter position, as of the tap rather than
                // of binding, and passes its username as the orgName extra.
                Organization2 organization = (Organization2) holder.adapter.items.get(holder.getBindingAdapterPosition());
                Intent intent = new Intent(view.getContext(), OrganizationDetailActivity.class);
                intent.putExtra("orgName", organization.getUsername());
                view.getContext().startActivity(intent);
            }
        }
    }
}
