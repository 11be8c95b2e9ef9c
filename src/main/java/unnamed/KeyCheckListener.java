/*
 * Kind 2 reads binding as a Label and target as a SelectableListAdapter. Every other kind falls to
 * the SSH branch, where binding is ignored and target must be an SshSheetFragment, or the cast
 * throws.
 */
package unnamed;

import android.widget.CompoundButton;

/**
 * Kind 0: the SSH key sheet's switch says whether the new key may only read (SshSheetFragment.readOnly);
 * kind 2: a SelectableListAdapter's label row checks or unchecks its label (binding) by name.
 */
public final class KeyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final Object binding;
    public final byte kind;

    public KeyCheckListener(Object target, Object binding, byte kind) {
        this.target = target;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (kind == 2) {
            // Selection is keyed by the label's name, not its id, so labels that share a name
            // share one entry in selectedKeys.
            String name = ((Label) binding).getName();
            if (checked) {
                ((SelectableListAdapter) target).selectedKeys.add(name);
            } else {
                ((SelectableListAdapter) target).selectedKeys.remove(name);
            }
        } else {
            ((SshSheetFragment) target).readOnly = checked;
        }
    }
}
