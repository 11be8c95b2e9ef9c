/*
 * Reads one variant element's styled attributes from an XML parser into fields. Any attribute not
 * given leaves its field at NaN or -1. Attribute index 0 names a layout resource; when its type is
 * layout, it is inflated as a ConstraintLayout and cloned into a ConstraintSet. Indices 1 to 4 are
 * dimensions, and any other index is logged.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import org.zenrebex.gitnex.R;

public final class ConstraintStateSet {

    /**
     * NaN marks a dimension the XML did not set, keeping it apart from an explicit 0.
     */
    public float padding = Float.NaN;
    public float width = Float.NaN;
    public float height = Float.NaN;
    public float margin = Float.NaN;
    /**
     * -1 means no layout resource was given.
     */
    public int layoutId = -1;

    public ConstraintStateSet(Context parent, XmlResourceParser states) {
        // getIndexCount counts only the attributes present in the XML, not every entry of the
        // styleable, so the loop visits just those.
        TypedArray a = parent.obtainStyledAttributes(Xml.asAttributeSet(states), R.styleable.Variant);
        int count = a.getIndexCount();
        int i = 0;
        while (i < count) {
            int attr = a.getIndex(i);
            if (attr == 0) {
                // The current layoutId is the fallback, so a value that isn't a resource leaves
                // -1.
                layoutId = a.getResourceId(attr, layoutId);
                // Both lookups throw Resources.NotFoundException for an id that isn't a resource,
                // such as -1.
                String lytType = parent.getResources().getResourceTypeName(layoutId);
                String lytName = parent.getResources().getResourceName(layoutId);
                if ("layout".equals(lytType)) {
                    ConstraintSet cSet = new ConstraintSet();
                    // With a null root the inflated view has no parent; the cast throws unless the
                    // layout's root element is a ConstraintLayout.
                    ConstraintLayout lay = (ConstraintLayout) LayoutInflater.from(parent).inflate(layoutId, null);
                    cSet.clone(lay);
                }
            } else if (attr == 1) {
                margin = a.getDimension(attr, margin);
            } else if (attr == 2) {
                width = a.getDimension(attr, width);
            } else if (attr == 3) {
                height = a.getDimension(attr, height);
            } else if (attr == 4) {
                padding = a.getDimension(attr, padding);
            } else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
            i++;
        }
        // recycle must come after the last read, since the TypedArray can't be used once recycled.
        a.recycle();
    }
}
