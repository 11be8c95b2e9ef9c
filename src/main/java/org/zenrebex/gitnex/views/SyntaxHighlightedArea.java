package org.zenrebex.gitnex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The area that shows a file's source text. */
public class SyntaxHighlightedArea extends LinearLayout {

    public SyntaxHighlightedArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
