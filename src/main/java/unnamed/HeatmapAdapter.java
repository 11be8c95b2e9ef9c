/*
 * Grid adapter that draws one rounded square per count, coloured by how that count compares with
 * the largest count. Zero counts are grey; other counts fall into four green shades by their share
 * of the maximum, in quarter steps.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Arrays;

import org.zenrebex.gitnex.R;

public class HeatmapAdapter extends BaseAdapter {

    public final Context context;
    public final int[] counts;
    public final int maxCount;

    public HeatmapAdapter(Context context, int[] counts) {
        this.context = context;
        this.counts = counts;
        // An empty array gives 1. A maximum of 0 only arises when every count is 0, and those
        // cells take the grey branch before any division.
        this.maxCount = Arrays.stream(counts).max().orElse(1);
    }

    public int getCount() {
        return counts.length;
    }

    public Object getItem(int i) {
        return counts[i];
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = new View(context);
            // Unit 1 is density-independent pixels, so each new cell is 24dp square; recycled
            // views keep their earlier size and padding.
            int size = (int) TypedValue.applyDimension(1, 24, context.getResources().getDisplayMetrics());
            view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            view.setPadding(1, 2, 1, 2);
        }

        int count = counts[i];
        int colorRes;

        if (count == 0) {
            colorRes = context.getColor(R.color.heatmap_grey);
        } else {
            // Example: maximum 8 and count 3 give 0.375, the second shade; a count equal to the
            // maximum gives 1.0, the darkest shade.
            float ratio = (float) count / maxCount;
            if (ratio < 0.25f) {
                colorRes = context.getColor(R.color.heatmap_green_1);
            } else if (ratio < 0.50f) {
                colorRes = context.getColor(R.color.heatmap_green_2);
            } else if (ratio < 0.75f) {
                colorRes = context.getColor(R.color.heatmap_green_3);
            } else {
                colorRes = context.getColor(R.color.heatmap_green_4);
            }
        }

        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(colorRes);
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        background.setCornerRadius(radius);

        view.setBackground(background);
        return view;
    }
}
