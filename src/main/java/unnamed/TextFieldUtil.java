/*
 * Returns a field's text trimmed, or "" when getText is null, so callers never get null.
 */
package unnamed;

import android.widget.EditText;

/** Text of input fields. */
public final class TextFieldUtil {

    public static String getTrimmedText(EditText field) {
        return field.getText() == null ? "" : field.getText().toString().trim();
    }
}
