/*
 * Draws debug keylines for a RecyclerView laid out by a CarouselLayoutManager. Each draw pass sets
 * the stroke width from a dimension resource. It then draws one line per entry in keylines, either
 * vertical at x = 0 or horizontal at y = 0 depending on the layout manager. Whether the line's
 * ends stop at the padding depends on the orientation's type.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.zenrebex.gitnex.R;

/**
 * Debug decoration that draws the carousel keyline layout.
 */
public final class CarouselKeylineDecoration extends DecorationBase {

    public final Paint debugPaint = new Paint();
    public final List keylines = Collections.unmodifiableList(new ArrayList<>());

    public CarouselKeylineDecoration() {
        debugPaint.setStrokeWidth(5.0F);
        debugPaint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent) {
        // Overrides the 5-pixel width set in the constructor, so the resource value is the width
        // actually drawn.
        debugPaint.setStrokeWidth(
                parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        Iterator keyLineIterator = keylines.iterator();
        while (keyLineIterator.hasNext()) {
            keyLineIterator.next();
            debugPaint.setColor(
                    ColorUtils.blendColors(Color.MAGENTA, Color.BLUE, 0f));
            // The parent's layout manager must be a CarouselLayoutManager or these casts throw
            // ClassCastException; a true result from C0() draws a vertical segment, otherwise a
            // horizontal one.
            if (((CarouselLayoutManager) parent.getLayoutManager()).C0()) {
                KeylineOrientation orientation = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                int top = 0;
                // Type 0 starts the vertical line at the very top; any other type starts it below
                // the top padding.
                switch (orientation.type) {
                    case 0:
                        break;
                    default:
                        top = orientation.layoutManager.getPaddingTop();
                        break;
                }
                KeylineOrientation bottomOrientation = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                int bottom;
                // Mirrors the top: type 0 runs to the full height, other types stop above the
                // bottom padding. Example: height 800, paddings 16 and 24, non-zero type gives a
                // line from y 16 to y 776.
                switch (bottomOrientation.type) {
                    case 0:
                        bottom = bottomOrientation.layoutManager.height;
                        break;
                    default:
                        {
                            LayoutManagerBase layoutManager = bottomOrientation.layoutManager;
                            bottom = layoutManager.height - layoutManager.getPaddingBottom();
                            break;
                        }
                }
                c.drawLine(0f, top, 0f, bottom, debugPaint);
            } else {
                KeylineOrientation orientation = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                int left = 0;
                // Here type 0 is the padded case, from the left padding to width minus the right
                // padding, while other types span 0 to the full width.
                switch (orientation.type) {
                    case 0:
                        left = orientation.layoutManager.getPaddingLeft();
                        break;
                    default:
                        break;
                }
                KeylineOrientation rightOrientation = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                int right;
                switch (rightOrientation.type) {
                    case 0:
                        {
                            LayoutManagerBase layoutManager = rightOrientation.layoutManager;
                            right = layoutManager.width - layoutManager.getPaddingRight();
                            break;
                        }
                    default:
                        right = rightOrientation.layoutManager.width;
                        break;
                }
                c.drawLine(left, 0f, right, 0f, debugPaint);
            }
        }
    }
}
