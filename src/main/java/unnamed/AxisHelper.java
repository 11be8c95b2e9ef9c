/*
 * Maps layout queries onto one axis of a RecyclerView layout manager, so callers can measure
 * children and content bounds the same way horizontally or vertically. Each method switches on the
 * axis byte read at construction and asks the owning manager for the left/right or top/bottom
 * counterpart.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class AxisHelper {
    // 0 is the horizontal axis, anything else the vertical one
    public final byte axis;
    /**
     * Manager whose size, padding and child decorations every query reads; it is never replaced
     * after construction.
     */
    public final RecyclerView.LayoutManager owner;

    public AxisHelper(RecyclerView.LayoutManager owner, byte axis) {
        this.axis = axis;
        this.owner = owner;
    }

    /**
     * Returns the end coordinate of the content area, not its length: manager size minus trailing
     * padding, so a width of 1080 with right padding 16 gives 1064.
     */
    public final int getAvailableSpace() {
        int width;
        RecyclerView.LayoutManager manager = this.owner;
        switch (this.axis) {
            case 0:
                width = manager.getWidth();
                return width - manager.getPaddingRight();
            default:
                width = manager.getHeight();
                return width - manager.getPaddingBottom();
        }
    }

    /**
     * Outer end edge of a child: decorated right or bottom plus its trailing margin. The child
     * must carry RecyclerView.LayoutParams or the cast throws.
     */
    public final int getEnd(View childView) {
        int bottom;
        int bottomMargin;
        View view = childView;
        switch (this.axis) {
            case 0:
                RecyclerView.LayoutParams props = (RecyclerView.LayoutParams) view.getLayoutParams();
                bottom = this.owner.getDecoratedRight(view);
                bottomMargin = props.rightMargin;
                break;
            default:
                RecyclerView.LayoutParams props2 = (RecyclerView.LayoutParams) view.getLayoutParams();
                bottom = this.owner.getDecoratedBottom(view);
                bottomMargin = props2.bottomMargin;
                break;
        }
        int bottom4 = bottom + bottomMargin;
        return bottom4;
    }

    /**
     * Leading padding only (left or top), the content origin that getStart values can be compared
     * against.
     */
    public final int getPadding() {
        int paddingLeft;
        RecyclerView.LayoutManager manager = this.owner;
        switch (this.axis) {
            case 0:
                paddingLeft = manager.getPaddingLeft();
                return paddingLeft;
            default:
                paddingLeft = manager.getPaddingTop();
                return paddingLeft;
        }
    }

    /**
     * Outer start edge of a child: decorated left or top minus its leading margin, so a decorated
     * left of 100 with margin 8 yields 92.
     */
    public final int getStart(View childView) {
        int left;
        int leftMargin;
        View view = childView;
        switch (this.axis) {
            case 0:
                RecyclerView.LayoutParams props = (RecyclerView.LayoutParams) view.getLayoutParams();
                left = this.owner.getDecoratedLeft(view);
                leftMargin = props.leftMargin;
                break;
            default:
                RecyclerView.LayoutParams props2 = (RecyclerView.LayoutParams) view.getLayoutParams();
                left = this.owner.getDecoratedTop(view);
                leftMargin = props2.topMargin;
                break;
        }
        int left4 = left - leftMargin;
        return left4;
    }
}
