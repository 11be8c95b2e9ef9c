/*
 * Swaps the inner view of SyntaxHighlightedArea for a ZoomableEditText, keeping all the parent's
 * highlighting and read-only setup.
 */
package org.zenrebex.gitnex.views;

import android.content.Context;
import android.util.AttributeSet;

import com.amrdeveloper.codeview.CodeView;

import unnamed.ZoomableEditText;

/** The source text area of the content viewer, which zooms with two fingers (ZoomableEditText). */
public class ZoomableSyntaxHighlightedArea extends SyntaxHighlightedArea {

    public ZoomableSyntaxHighlightedArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CodeView createSourceView(Context context) {
        // The parent's constructor calls this, so the returned view gets the same read-only setup
        // and layout as the plain CodeView would.
        return new ZoomableEditText(context, null);
    }
}
