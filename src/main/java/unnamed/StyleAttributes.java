/*
 * Reads four values from a styled attribute set into public fields, keeping each field's current
 * value when its attribute is absent.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import org.zenrebex.gitnex.R;

public final class StyleAttributes {
    public int mode;
    public float ratio;
    public int flags;
    public float scale;

    public final void readAttributes(Context ctx, AttributeSet attrs) {
        TypedArray t = ctx.obtainStyledAttributes(attrs, R.styleable.PropertySet);
        int N = t.getIndexCount();
        // Only attributes actually set are visited; index 2 and any other unlisted index are
        // ignored.
        for (int i = 0; i < N; i++) {
            int attr = t.getIndex(i);
            if (attr == 1) {
                this.ratio = t.getFloat(attr, this.ratio);
            } else if (attr == 0) {
                // The raw value is a table position, so a stored 2 ends up as View.GONE after the
                // lookup below.
                int mode = t.getInt(attr, this.mode);
                this.mode = mode;
                // the attribute holds an index into the mode table
                this.mode = new int[] {View.VISIBLE, View.INVISIBLE, View.GONE}[mode];
            } else if (attr == 4) {
                this.flags = t.getInt(attr, this.flags);
            } else if (attr == 3) {
                this.scale = t.getFloat(attr, this.scale);
            }
        }
        // Must stay after the loop, since a recycled typed array can no longer be read.
        t.recycle();
    }
}
