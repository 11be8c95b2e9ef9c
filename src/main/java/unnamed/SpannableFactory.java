package unnamed;

import android.text.Spannable;
import android.text.SpannableString;

/**
 * Returns text that is already spannable as it is and wraps any other text
 * in a {@link SpannableString}.
 */
public final class SpannableFactory extends Spannable.Factory {

    public static final int NONE = 0;

    @Override
    public final Spannable newSpannable(CharSequence charSequence) {
        // The same instance is returned, so spans set later land on the caller's text and no copy
        // is made.
        if (charSequence instanceof Spannable) {
            return (Spannable) charSequence;
        } else {
            return new SpannableString(charSequence);
        }
    }

}
