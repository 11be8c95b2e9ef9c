/*
 * Receives the outcome of a font request, records it on a shared TextStyle and passes it to the
 * listener. Both outcomes set fontResolved, and only a success stores a font.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontRequestCallback extends LongComparator {
    public final HtmlEscaper listener;
    public final TextStyle state;

    public FontRequestCallback(TextStyle state, HtmlEscaper listener) {
        super((byte) 14);
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final void onFontRequestFailed(int i) {
        TextStyle style = this.state;
        style.fontResolved = true;
        this.listener.onFontFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextStyle style = this.state;
        // The style's textStyle is applied to the retrieved typeface, so the stored font and the
        // one handed to the listener are the same styled object.
        Typeface create = Typeface.create(typeface, style.textStyle);
        style.font = create;
        style.fontResolved = true;
        this.listener.onFontReady(create, false);
    }
}
