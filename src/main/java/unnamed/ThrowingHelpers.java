/*
 * Holds static helpers that return the consumed WindowInsets or throw a fixed exception type, with
 * a message concatenated from their arguments, together with a Markwon link resolver. The resolver
 * ignores links with the app's own gitnex scheme. For any other link it shows a confirmation
 * dialog, and its open button's listener receives the view and the link.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.NoSuchElementException;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonParseException;

import org.zenrebex.gitnex.R;

import io.noties.markwon.LinkResolver;

public final class ThrowingHelpers implements LinkResolver {
    public final byte type;

    public ThrowingHelpers(byte b) {
        type = b;
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwFormatted(String str, int i, Object obj, Object obj2) {
        // For example, arguments "Expected ", 3, "x" and "y" produce the message "Expected 3xy".
        throw new JsonParseException(new StringBuilder(str).append(i).append(obj).append(obj2).toString());
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwWithCause(StringBuilder sb, Object obj, Throwable th) {
        // The caller's builder is changed before the exception is thrown, with the object appended
        // to it.
        sb.append(obj);
        throw new JsonParseException(sb.toString(), th);
    }

    @Override // io.noties.markwon.LinkResolver
    public final void resolve(View view, String str) {
        // Links with the app's own scheme produce no dialog.
        if (str.startsWith("gitnex://")) {
            return;
        }
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(view.getContext());
        alertDialogBuilder.setTitle(R.string.isOpen);
        alertDialogBuilder.setMessage(str);
        alertDialogBuilder.setPositiveButton(R.string.isOpen, new ClickListener(view, str, (byte) 4));
        // A null listener lets the cancel button simply dismiss the dialog.
        alertDialogBuilder.setNegativeButton(R.string.cancelButton, null);
        alertDialogBuilder.show();
    }
}
