/*
 * Static helpers for long toasts and for reading the forge's error text out of a failed Retrofit
 * answer.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONObject;
import org.zenrebex.gitnex.R;

import retrofit2.Response;

/** The app's short messages to the user. */
public abstract class ViewBase {

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** The message of the forge's error answer, else the generic one. */
    public static String errorMessage(Response<?> response, Context context) {
        try {
            // Any failure, such as no error body, a non-JSON body or no "message" key, falls back
            // to the generic text; this read consumes the error body.
            return new JSONObject(response.errorBody().string()).getString("message");
        } catch (Exception e) {
            return context.getString(R.string.genericServerResponseError);
        }
    }

    public static void showMessage(int messageId, Context context) {
        showMessage(context, context.getString(messageId));
    }
}
