package org.zenrebex.gitnex.helpers.languagestatistics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The bar of a repository's languages on its info screen. */
public class LanguageStatisticsView extends View {

    public LanguageStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
