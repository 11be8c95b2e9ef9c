/*
 * A custom View that draws a horizontal bar split by language share. setData stores a copy of the
 * list, sets the spoken description and asks for a redraw. onDraw then paints one rectangle per
 * language from left to right. onMeasure fixes the height at 12dp and lets the parent decide the
 * width.
 */
package org.zenrebex.gitnex.helpers.languagestatistics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.LanguageStat;

/**
 * The bar of a repository's languages on its info screen: one segment a language, as wide as its
 * share, in a colour of its own; its content description names them with their shares.
 */
public class LanguageStatisticsView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private List<LanguageStat> languages = new ArrayList<>();

	public LanguageStatisticsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setData(List<LanguageStat> languages) {
		// Copied, so later changes to the caller's list don't reach the bar until setData runs
		// again. For example, Java 62.5 and Kotlin 37.5 give the description "Java 62.5%, Kotlin
		// 37.5%".
		this.languages = new ArrayList<>(languages);
		StringBuilder text = new StringBuilder();
		for (LanguageStat language : this.languages) {
			if (text.length() > 0) {
				text.append(", ");
			}
			text.append(language.name).append(' ').append(String.format(Locale.ROOT, "%.1f%%", language.percent));
		}
		setContentDescription(text.toString());
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 12dp in pixels, for example 24 at density 2. resolveSize still lets an exact size from
		// the parent win.
		int height = (int) (12 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float left = 0;
		for (LanguageStat language : languages) {
			// For example, 62.5 of a 400-pixel bar is 250 pixels, and the next segment starts
			// there. Shares that add up to under 100 leave the right end unpainted.
			float width = getWidth() * language.percent / 100f;
			// A colour from the name, so a language keeps its colour from one repository to another.
			paint.setColor(Color.HSVToColor(new float[] {Math.abs(language.name.hashCode() % 360), 0.6f, 0.85f}));
			// Each rectangle spans the full height and starts where the last one ended.
			canvas.drawRect(left, 0, left + width, getHeight(), paint);
			left += width;
		}
	}
}
