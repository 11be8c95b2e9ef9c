/*
 * A TextInputEditText subclass that adds no behaviour and exists to be named in layouts.
 */
package org.zenrebex.gitnex.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/** The app's multi-line text field for descriptions and comments. */
public class AccessibleEditText extends TextInputEditText {

    /**
     * This two-argument constructor is the one used when the view is inflated from XML.
     */
    public AccessibleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
