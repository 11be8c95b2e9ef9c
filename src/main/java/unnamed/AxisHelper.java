package unnamed;

import android.view.View;

/**
 * Answers layout questions along one axis of the owner, so the same code can lay out horizontally
 * or vertically.
 */
public final class AxisHelper {
    // 0 is the horizontal axis, anything else the vertical one
    public final byte axis;
    public final ListLayoutManager owner;

    public AxisHelper(ListLayoutManager owner, byte axis) {
        this.axis = axis;
        this.owner = owner;
    }

    /**
     * Gives the far content edge: the owner's size minus end padding. For example, a width of 400
     * and right padding of 16 gives 384.
     */
    public final int getAvailableSpace() {
        int width;
        ListLayoutManager manager = this.owner;
        switch (this.axis) {
            case 0:
                width = manager.width;
                return width - manager.getPaddingRight();
            default:
                width = manager.height;
                return width - manager.getPaddingBottom();
        }
    }

    /**
     * The end edge includes the decoration inset and the margin. For example, right 100, inset 4
     * and margin 8 give 112.
     */
    public final int getEnd(View childView) {
        int bottom;
        int bottomMargin;
        View view = childView;
        switch (this.axis) {
            case 0:
                ItemLayoutParams props = (ItemLayoutParams) view.getLayoutParams();
                bottom = view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right;
                bottomMargin = props.rightMargin;
                break;
            default:
                ItemLayoutParams props2 = (ItemLayoutParams) view.getLayoutParams();
                bottom = view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom;
                bottomMargin = props2.bottomMargin;
                break;
        }
        int bottom4 = bottom + bottomMargin;
        return bottom4;
    }

    public final int getPadding() {
        int paddingLeft;
        ListLayoutManager manager = this.owner;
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
     * The start edge subtracts the decoration inset and the margin, mirroring getEnd. For example,
     * left 20, inset 4 and margin 8 give 8.
     */
    public final int getStart(View childView) {
        int left;
        int leftMargin;
        View view = childView;
        switch (this.axis) {
            case 0:
                ItemLayoutParams props = (ItemLayoutParams) view.getLayoutParams();
                left = view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left;
                leftMargin = props.leftMargin;
                break;
            default:
                ItemLayoutParams props2 = (ItemLayoutParams) view.getLayoutParams();
                left = view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top;
                leftMargin = props2.topMargin;
                break;
        }
        int left4 = left - leftMargin;
        return left4;
    }
}
