/*
 * View subclass holding four int values and an enabled flag; its constructor passes every argument
 * unchanged to BaseAttributeView.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class AttributeView extends BaseAttributeView {
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public boolean enabled;

    public AttributeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
