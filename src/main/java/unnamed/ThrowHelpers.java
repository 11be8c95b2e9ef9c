/*
 * Gathers static methods that always throw, each building its message by appending its arguments
 * to a text. One instance class also serves as a LiveData observer, a Markwon link resolver and a
 * node visitor, with kind choosing how each callback behaves. As a visitor, kind 28 closes a block
 * and every other kind opens one. As a link resolver it opens the URL directly, unless the
 * app_url_prompt setting reads true; then it shows a dialog offering open, copy and cancel.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.IssueDetailActivity;
import org.zenrebex.gitnex.activities.ProfileActivity;
import org.zenrebex.gitnex.activities.PullRequestDetailActivity;
import org.zenrebex.gitnex.activities.RepoDetailActivity;
import org.zenrebex.gitnex.activities.RepositorySettingsActivity;

import org.commonmark.node.Node;

import io.noties.markwon.LinkResolver;
import io.noties.markwon.MarkwonVisitor;

/**
 * Shared throw helpers and callback implementations; {@code kind} selects the callback behaviour.
 */
public final class ThrowHelpers implements Observer<Object>, LinkResolver, MarkwonVisitor.NodeVisitor<Node> {

    /**
     * Each callback method switches on this value independently of the others.
     */
    public final byte kind;

    public ThrowHelpers(byte kind) {
        this.kind = kind;
    }

    /**
     * Throws an IllegalArgumentException with no message.
     */
    public static void throwNothing() {
        throw new IllegalArgumentException();
    }

    /**
     * Appends the number after the message; e.g. (3, "bad index ") gives "bad index 3".
     */
    public static void throwIllegalState(int i, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(i).toString());
    }

    /**
     * Joins the three objects with no separator, a null becoming the text null, and keeps e as the
     * cause.
     */
    public static void throwIllegalStateWithCause(Object field, Object threadName, Object minestoneName, Throwable e) {
        throw new IllegalStateException("" + field + threadName + minestoneName, e);
    }

    /**
     * The message comes first, then obj1, then obj2, whatever the parameter order.
     */
    public static void throwIllegalArgument(Object obj1, Object obj2, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(obj1).append(obj2).toString());
    }

    public static void throwIllegalArgumentQuoted(Object value, String prefix) {
        // Only a closing quote is added, so any opening quote must end prefix; e.g. prefix bad
        // value " with x gives bad value "x".
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append('\"').toString());
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /**
     * The parts are appended in order with no separators between them.
     */
    public static void throwIllegalStateFormatted(String prefix, Object part1, Object part2, Object part3) {
        throw new IllegalStateException(new StringBuilder(prefix).append(part1).append(part2).append(part3).toString());
    }

    /**
     * Four parts are appended to prefix in order, with no separators.
     */
    public static void throwIllegalArgumentFormatted(String prefix, Object part1, Object part2, Object part3, Object part4) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(part1).append(part2).append(part3).append(part4).toString());
    }

    /**
     * The message is prefix plus component's text, and cause is kept as the RuntimeException's
     * cause.
     */
    public static void throwRuntimeWithCause(String prefix, Object component, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(component).toString(), cause);
    }

    /**
     * Builds the same message shape as throwIllegalState, the number after the message.
     */
    public static void throwIllegalStateIndexed(int i, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(i).toString());
    }

    /**
     * Builds the same message shape as throwIllegalArgument: message, then obj1, then obj2.
     */
    public static void throwIllegalArgumentPair(Object obj1, Object obj2, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(obj1).append(obj2).toString());
    }

    public static void throwIoException(Object message, String prefix) {
        try {
            // The checked IOException is caught and rethrown through sneakyThrow, so callers need
            // no throws clause yet still receive an IOException.
            throw new IOException(new StringBuilder(prefix).append(message).toString());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwFileNotFound(Object file, String message) {
        try {
            // As with throwIoException, the checked FileNotFoundException escapes undeclared
            // through sneakyThrow.
            throw new FileNotFoundException(new StringBuilder(message).append(file).toString());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void throwIllegalStatePair(Object obj1, String message) {
        // The message is followed by the object's string form, null printing as null.
        throw new IllegalStateException(new StringBuilder(message).append(obj1).toString());
    }

    public static void throwIllegalStateObject(Object obj, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(obj).toString());
    }

    public static void throwIllegalArgumentObject(Object obj, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(obj).toString());
    }

    @Override
    public final void visit(MarkwonVisitor context, Node state) {
        // kind 28 ends the node's block; any other kind starts it.
        switch (kind) {
            case 28: {
                context.blockEnd(state);
                break;
            }
            default: {
                context.blockStart(state);
                break;
            }
        }
    }

    @Override
    public final void resolve(View parent, String url) {
        final String urlPrompt = Marker.getSetting(parent.getContext(), "app_url_prompt");
        // Boolean.parseBoolean accepts only a case-insensitive "true", so null or any other text
        // skips the dialog and opens the link directly.
        if (Boolean.parseBoolean(urlPrompt)) {
            final MaterialAlertDialogBuilder materialAlert = new MaterialAlertDialogBuilder(parent.getContext());
            materialAlert.setTitle(R.string.isOpen);
            materialAlert.setMessage(url);
            // Both the positive and neutral buttons get the same view and URL, with variants 2 and
            // 3. The negative button has no listener, so it only dismisses the dialog.
            materialAlert.setPositiveButton(R.string.isOpen, new ClickListener(parent, url, (byte) 2));
            materialAlert.setNeutralButton(R.string.menuCopyText, new ClickListener(parent, url, (byte) 3));
            materialAlert.setNegativeButton(R.string.cancelButton, null);
            materialAlert.show();
        }
        else {
            ClipboardUtil.open(parent.getContext(), url);
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 16: {
                int k0 = RepoDetailActivity.k0;
                break;
            }
            case 2: {
                int k = IssueDetailActivity.k0;
                break;
            }
            case 10: {
                int d0 = ProfileActivity.d0;
                break;
            }
            case 11: {
                int l0 = PullRequestDetailActivity.l0;
                break;
            }
            default: {
                int x = RepositorySettingsActivity.X;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
