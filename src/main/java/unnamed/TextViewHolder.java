package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Holds a label TextView; nothing here assigns it, so it starts null.
 */
public final class TextViewHolder extends RequestBase {

    public TextView label;

    public TextViewHolder(View view) {
        super(view);
    }
}
