/*
 * Receives picker outcomes: a chosen option index, picked text, a picked file Uri, or
 * cancellation.
 */
package unnamed;

import android.net.Uri;

public interface PickerCallback {
    void onOptionSelected(int index);

    void onTextPicked(String text);

    void onUriPicked(Uri file);

    void onCancel();
}
