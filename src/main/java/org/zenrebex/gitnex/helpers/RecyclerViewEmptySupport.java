/*
 * A RecyclerView subclass with only the constructor that layout inflation calls; it adds no
 * behaviour of its own.
 */
package org.zenrebex.gitnex.helpers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The list of the multi-select dialog. */
public class RecyclerViewEmptySupport extends RecyclerView {

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
