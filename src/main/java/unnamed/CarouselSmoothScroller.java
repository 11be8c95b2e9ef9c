/*
 * Tunes how a RecyclerView smooth scroll behaves in one of two modes, chosen by the constructor
 * used. Mode 0 comes from the constructor that takes a CarouselLayoutManager. It reports no offset
 * to bring a view into view and gives no scroll direction toward a target position. Mode 1 comes
 * from the context-only constructor. It keeps the inherited offset and direction logic and uses
 * its own scroll speed.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    /**
     * 0 when built with a CarouselLayoutManager, 1 when built with only a Context; each override
     * switches on it.
     */
    public final byte mode;

    public CarouselSmoothScroller(
            CarouselLayoutManager manager,
            Context context
    ) {
        super(context);

        this.mode = 0;
    }

    public CarouselSmoothScroller(Context context) {
        super(context);

        this.mode = 1;
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int snapPreference) {
        // In mode 0 a found target view adds no horizontal distance, so the scroller does not
        // shift it.
        switch (this.mode) {
            case 0: {
                return 0;
            }
            default: {
                return super.calculateDxToMakeVisible(view, snapPreference);
            }
        }
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int snapPreference) {
        switch (this.mode) {
            case 0: {
                return 0;
            }
            default: {
                return super.calculateDyToMakeVisible(view, snapPreference);
            }
        }
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Mode 0 falls to the default branch here and keeps the inherited speed; only mode 1 is
        // slowed.
        switch (this.mode) {
            case 1: {
                // Milliseconds per pixel. At densityDpi 400 this is 100 / 400 = 0.25, so a 1000 px
                // scroll takes about 250 ms.
                return (float) 100 / displayMetrics.densityDpi;
            }
            default: {
                return super.calculateSpeedPerPixel(displayMetrics);
            }
        }
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        switch (this.mode) {
            case 0: {
                // In mode 0 there is no direction vector toward a position that is not yet laid
                // out.
                return null;
            }
            default: {
                return super.computeScrollVectorForPosition(targetPosition);
            }
        }
    }
}
