/*
 * End-icon delegate for a password toggle. It holds the edit text it is attached to, reports the
 * icon as checked whenever that text is shown unmasked, and hands clicks to a wrapper built around
 * itself. The icon drawable defaults to a built-in eye and can be replaced through the
 * constructor.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.zenrebex.gitnex.R;

public final class PasswordToggleEndIconDelegate extends PasswordToggleDelegate {
    public EditText editText;
    public int iconResId = R.drawable.design_password_eye;
    public final ClickListenerWrapper onIconClickListener;

    public PasswordToggleEndIconDelegate(EndIconLayout endIconLayout, int i) {
        super(endIconLayout);
        this.onIconClickListener = new ClickListenerWrapper(this, (byte) 21);
        // Zero means no custom icon was given, so the default stays.
        if (i != 0) {
            this.iconResId = i;
        }
    }

    @Override
    public final void update() {
        // Both update and attaching an edit text refresh the icon state from the current edit
        // text.
        refreshIconState();
    }

    @Override
    public final void assignEndIconView(EditText editText) {
        this.editText = editText;
        refreshIconState();
    }

    @Override
    public final int getContentDescriptionResId() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconResId() {
        return this.iconResId;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.onIconClickListener;
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }

    @Override
    public final boolean isIconChecked() {
        TextView editText = this.editText;
        // With no edit text attached this also returns true.
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    public final void applyPasswordMaskForPasswordInput() {
        EditText editText = this.editText;
        // Masking is applied only when the input type equals one of these four exact values; a
        // type combined with other flags does not match.
        if (editText != null && (editText.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void restorePasswordMask() {
        EditText editText = this.editText;
        // Unlike the method above, this masks whatever the input type is.
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
