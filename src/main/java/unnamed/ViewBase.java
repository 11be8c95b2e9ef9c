package unnamed;

import android.content.Context;
import android.widget.Toast;

/** The app's short messages to the user. */
public abstract class ViewBase {

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showMessage(int messageId, Context context) {
        showMessage(context, context.getString(messageId));
    }
}
