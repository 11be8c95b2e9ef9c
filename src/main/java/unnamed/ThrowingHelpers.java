package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.NoSuchElementException;

import org.zenrebex.gitnex.R;

/**
 * One class serves several callback interfaces. The type byte fixed at construction picks what
 * dispatch does.
 */
public final class ThrowingHelpers implements VisitorCallback, AuxiliaryCallback, LinkClickHandler {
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

    /**
     * These helpers always throw, so a caller can end a branch in one call. The message is the
     * pieces concatenated in argument order.
     */
    public static void throwFormatted(String str, int i, Object obj, Object obj2) {
        throw new JsonParseException(new StringBuilder(str).append(i).append(obj).append(obj2).toString(), (byte) 3);
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    /**
     * Appends obj to the caller's own builder before throwing, so that builder is left changed. th
     * becomes the cause.
     */
    public static void throwWithCause(StringBuilder sb, Object obj, Throwable th) {
        sb.append(obj);
        throw new JsonParseException(sb.toString(), th, (byte) 3);
    }

    @Override // unnamed.VisitorCallback
    public final void dispatch(Visitor callback, VisitorTarget target) {
        // Type 0 visits the target and type 1 begins. Every other value ends.
        switch (this.type) {
            case 0:
                callback.visit(target);
                return;
            case 1:
                callback.begin();
                return;
            default:
                callback.end();
                return;
        }
    }

    @Override // unnamed.LinkClickHandler
    public final void onLinkClick(View view, String str) {
        if (str.startsWith("gitnex://")) {
            return;
        }
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(view.getContext());
        AlertParams alertParams = (AlertParams) alertDialogBuilder.params;
        alertParams.title = alertParams.context.getText(R.string.isOpen);
        AlertParams alertParams2 = (AlertParams) alertDialogBuilder.params;
        alertParams2.message = str;
        alertParams2.positiveButtonText = alertParams2.context.getText(R.string.isOpen);
        AlertParams alertParams3 = (AlertParams) alertDialogBuilder.params;
        alertParams3.positiveButtonListener = new ClickListener(view, str, (byte) 4);
        alertParams3.negativeButtonText = alertParams3.context.getText(R.string.cancelButton);
        AlertParams alertParams4 = (AlertParams) alertDialogBuilder.params;
        alertParams4.negativeButtonListener = null;
        alertDialogBuilder.show();
    }
}
