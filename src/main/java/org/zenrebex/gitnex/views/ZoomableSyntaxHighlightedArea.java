package org.zenrebex.gitnex.views;

import android.content.Context;
import android.util.AttributeSet;

/** The source text area of the content viewer. */
public class ZoomableSyntaxHighlightedArea extends SyntaxHighlightedArea {

    public ZoomableSyntaxHighlightedArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
