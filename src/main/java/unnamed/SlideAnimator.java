/*
 * Measures and slides a view in one of three directions chosen by the direction byte. 0 uses
 * height plus bottom margin and moves down along Y. 1 uses width plus left margin and moves by the
 * negative size along X. Any other value uses width plus right margin and moves by the positive
 * size along X. For example, direction 1 with width 100 and left margin 8 gives 108 and a
 * translation of -108.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class SlideAnimator extends CollectionArrays {

    public final byte direction;

    public SlideAnimator(byte direction) {
        this.direction = direction;
    }

    @Override
    public final int getSizeWithMargin(View item, ViewGroup.MarginLayoutParams lp) {
        switch (direction) {
            case 0:
                return item.getMeasuredHeight() + lp.bottomMargin;
            case 1:
                return item.getMeasuredWidth() + lp.leftMargin;
            default:
                return item.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    public final int getOrientation() {
        switch (direction) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public final ViewPropertyAnimator animateSlide(View item, int size) {
        switch (direction) {
            case 0:
                return item.animate().translationY(size);
            case 1:
                return item.animate().translationX(-size);
            default:
                return item.animate().translationX(size);
        }
    }
}
