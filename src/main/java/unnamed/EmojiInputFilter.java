/*
 * An input filter that runs newly typed or pasted text through EmojiManager's process once the
 * manager reports load state 1. In load states 0 and 3 it passes text through unchanged and
 * registers a callback with the manager, which receives this TextView and this filter. Other
 * states and layout-editor previews also pass text through. The callback is created once per
 * filter and then reused.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    public EmojiInitCallback initCallback;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        final TextView textView = this.textView;
        // In edit mode, which is the layout preview, the filter returns the input without touching
        // EmojiManager.
        if (textView.isInEditMode()) {
            return source;
        }
        final int loadState = EmojiManager.get().getLoadState();
        switch (loadState) {
            case 0:
                // fall-through
            case 3:
                final EmojiManager emojiManager = EmojiManager.get();
                EmojiInitCallback callback = this.initCallback;
                // The callback is built lazily and cached, so repeated filter calls register the
                // same object instead of a new one each time.
                if (callback == null) {
                    callback = new EmojiInitCallback(textView, this);
                    this.initCallback = callback;
                }
                emojiManager.registerInitCallback(callback);
                return source;
            case 1:
                // Text that is exactly the view's current text, being inserted at position 0 into
                // an empty destination, is returned unchanged, as is a null source.
                final boolean edited = dend == 0 && dstart == 0 && dest.length() == 0 && source == textView.getText();
                if (edited || source == null) {
                    return source;
                }
                // process only the new range
                if (start != 0 || end != source.length()) {
                    source = source.subSequence(start, end);
                }
                // The result stands in for only the start..end range, which is why the range is
                // cut out first and then processed from 0 to its own length.
                return EmojiManager.get().process(source, 0, source.length());
            default:
                return source;
        }
    }
}
