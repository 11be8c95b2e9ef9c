package unnamed;

import android.view.View;

/** Click listeners that act on a value; kind picks the action. As far as its callers use it so far: 9 opens the link. */
public final class SubmitClickListener implements View.OnClickListener {
    public final Object target;
    public final Object value;
    public final byte kind;

    public SubmitClickListener(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ClipboardUtil.open(view.getContext(), (String) value);
    }
}
