/*
 * Pairs a carousel layout manager with a mode byte and reports a scroll offset: zero in mode 0,
 * otherwise read from the manager when its D0 check passes.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselPosition {

    public final boolean enabled;

    public byte mode;

    public CarouselLayoutManager layoutManager;

    public CarouselPosition(int i) {
        this.enabled = i != 0 ? true : false;
    }

    public CarouselPosition(CarouselLayoutManager carouselLayoutManager, byte b) {
        // enabled comes out false only for mode 1, e.g. mode 0 passes 1 and gives true, mode 1
        // passes 0 and gives false.
        this(b != 1 ? 1 : 0);
        this.mode = (byte)b;
        this.layoutManager = carouselLayoutManager;
    }

    public final int getScrollOffset() {
        switch (this.mode) {
            // The int constructor leaves mode at 0 and layoutManager null, and this case returns 0
            // without touching the manager.
            case 0: {
                return 0;
            }
            default: {
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // The manager's n is returned only while D0 reports true; otherwise the offset is
                // 0.
                if (carouselLayoutManager.D0()) {
                    return carouselLayoutManager.n;
                }
                return 0;
            }
        }
    }

}
