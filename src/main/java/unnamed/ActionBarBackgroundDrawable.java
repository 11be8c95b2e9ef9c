/*
 * Draws an action bar container's background by painting drawables that the container itself
 * holds, chosen by its split and stacked flags read at each call. In split mode only the split
 * background is painted. Otherwise the main background is painted, then the stacked one.
 * getOutline follows the same split choice, so the outline comes from the split or main drawable.
 * Alpha and color filter calls have no effect on the result.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer container) {
        this.container = container;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer container = this.container;

        // The flags are read on every draw, so changing the container's split or stacked state
        // changes the next frame without touching this object.
        if(container.mIsSplit) {
            if(container.mSplitBackground != null) {
                container.mSplitBackground.draw(canvas);
            }
        }
        else {
            if(container.mBackground != null) {
                container.mBackground.draw(canvas);
            }

            // Drawn after the main background so it lands on top; it needs both a drawable and the
            // stacked flag.
            if(container.mStackedBackground != null && container.mIsStacked) {
                container.mStackedBackground.draw(canvas);
            }
        }
    }

    @Override
    public final void setAlpha(int alpha) {

    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public final int getOpacity() {
        // UNKNOWN because opacity depends on whichever delegate drawables happen to be set.
        return PixelFormat.UNKNOWN;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer container = this.container;

        // The stacked background never supplies the outline; with no matching drawable the outline
        // is left as passed in.
        if(container.mIsSplit) {
            if(container.mSplitBackground != null) {
                container.mSplitBackground.getOutline(outline);
            }
        }
        else if(container.mBackground != null) {
            container.mBackground.getOutline(outline);
        }
    }
}
