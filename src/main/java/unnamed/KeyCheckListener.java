package unnamed;

import android.widget.CompoundButton;

/** Kind 0: the SSH key sheet's switch says whether the new key may only read (SshSheetFragment.readOnly). */
public final class KeyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SshSheetFragment fragment;
    public final Object binding;
    public final byte kind;

    public KeyCheckListener(SshSheetFragment fragment, Object binding, byte kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.readOnly = checked;
    }
}
