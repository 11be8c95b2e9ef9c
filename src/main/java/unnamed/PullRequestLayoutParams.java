/*
 * Margin layout params extended with a span size and a gravity byte. The constructor taking the
 * same type copies only the span size, and the other constructors leave both fields at zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PullRequestLayoutParams extends ViewGroup.MarginLayoutParams {
    public int spanSize;

    public byte gravity;

    public PullRequestLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public PullRequestLayoutParams(int width, int height) {
        super(width, height);
    }

    public PullRequestLayoutParams(PullRequestLayoutParams source) {
        super(source);
        spanSize = source.spanSize;
    }

    public PullRequestLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
