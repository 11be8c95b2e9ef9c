/*
 * Extends RecyclerView layout parameters with public per-child fields for a span index and span
 * size plus full-span, header, footer and pinned flags; each constructor only delegates to the
 * superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public final class GridLayoutParams extends RecyclerView.LayoutParams {

    public boolean isFullSpan, isFooter, isHeader ;
    public boolean isPinned;
    public int spanIndex, spanSize;

    public GridLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public GridLayoutParams(int width, int height) {
        super(width, height);
    }

    public GridLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
