/*
 * This stub adds nothing, so there is no hashtag or mention highlighting as in socialview's field.
 */
package com.hendraanggrian.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

/**
 * Stand-in for socialview's SocialAutoCompleteTextView (not served by Maven Central): the reply
 * field that the reply screen binds, an auto-complete text field.
 */
public class SocialAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView {

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
