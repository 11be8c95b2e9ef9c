/*
 * Renders an issue's labels into a recycled list row, either as colored text badges or as small
 * colored dots. The app_labels_in_list setting, read from the owner's context, chooses between
 * them. bindLabels clears both label containers first and hides both scroll containers when the
 * issue has no labels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.listitem.ListItemLayout;

import java.util.List;

public final class LabelsViewHolder extends RecyclerView.ViewHolder
{
	public final RecyclerAdapter owner;
	public final RowViews binding;

	public LabelsViewHolder( RecyclerAdapter owner, RowViews binding )
	{
		super( (ListItemLayout) binding.root );
		this.owner = owner;
		this.binding = binding;
	}

	public final void bindLabels( Issue issue )
	{
		Context ctx = (Context) owner.context;
		HorizontalScrollView labelsScrollContainerTag = (HorizontalScrollView) this.binding.chipGroupTop;
		HorizontalScrollView labelsScrollContainerTagLocation = (HorizontalScrollView) this.binding.chipGroupBottom;
		ViewGroup labelsContainer = this.binding.leftContainer;
		// Removal comes first because a recycled holder still holds the previous issue's label
		// views.
		labelsContainer.removeAllViews();
		ViewGroup labelsContainerTagLocation = this.binding.footer;
		labelsContainerTagLocation.removeAllViews();

		if ( issue.getLabels() != null && ! issue.getLabels().isEmpty() )
		{
			boolean useTextBadges = Boolean.parseBoolean( Marker.readSetting( ctx, "app_labels_in_list" ) );

			// Only one scroll container is shown: chipGroupBottom for text badges, chipGroupTop
			// for dots.
			labelsScrollContainerTagLocation.setVisibility( useTextBadges ? View.VISIBLE : View.GONE );
			labelsScrollContainerTag.setVisibility( useTextBadges ? View.GONE : View.VISIBLE );

			// One LayoutParams instance, with a 15 px right margin, is shared by every label view
			// added below.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
			);

			layoutParams.setMargins( 0, 0, 15, 0 );

			TextStyler textRenderer = TextStyler.getInstance( ctx );

			for ( Label label : (List<Label>) issue.getLabels() )
			{
				// Text badges go into leftContainer and dots go into footer.
				if ( useTextBadges )
				{
					String labelNameText = label.getName();
					String labelColor = "#" + label.getColor();
					boolean exclusive = label.isExclusive();

					// Uses black text on colors with luminance above 0.5 and white otherwise,
					// formatted as a hex string for styleBadge; the label color arrives without
					// its leading #.
					String textColor = String.format( "#%06X", ColorUtils.calculateLuminance( Color.parseColor( labelColor ) ) > 0.5 ? Color.BLACK : Color.WHITE );

					// Labels that isSlashPath accepts get a two-part badge: styleSplitBadge fills
					// a scope view and a value view, placed side by side in a horizontal row.
					if ( ! TextStyler.isSlashPath( labelNameText, exclusive ) )
					{
						TextView labelChip = new TextView( ctx );
						labelChip.setLayoutParams( layoutParams );
						textRenderer.styleBadge( labelNameText, labelColor, textColor, labelChip, 11, 3, 8 );
						labelsContainer.addView( labelChip );
					}
					else
					{
						LinearLayout splitLabelLayout = new LinearLayout( ctx );
						splitLabelLayout.setOrientation( LinearLayout.HORIZONTAL );
						splitLabelLayout.setGravity( android.view.Gravity.CENTER_VERTICAL );
						splitLabelLayout.setLayoutParams( layoutParams );

						TextView scopeLabel = new TextView( ctx );
						TextView valueLabel = new TextView( ctx );

						textRenderer.styleSplitBadge( labelNameText, labelColor, textColor, scopeLabel, valueLabel, 11, 3, 8 );

						splitLabelLayout.addView( scopeLabel );
						splitLabelLayout.addView( valueLabel );
						labelsContainer.addView( splitLabelLayout );
					}
				}
				else
				{
					ImageView labelChip = new ImageView( ctx );
					labelChip.setLayoutParams( layoutParams );
					GradientDrawable dot = new GradientDrawable();
					dot.setShape( GradientDrawable.OVAL );
					dot.setColor( Color.parseColor( "#" + label.getColor() ) );
					// 14 dp converted to pixels by screen density, so a density of 2.0 gives a 28
					// px dot.
					int size = (int) ( 14 * ctx.getResources().getDisplayMetrics().density );
					dot.setSize( size, size );
					labelChip.setImageDrawable( dot );
					labelsContainerTagLocation.addView( labelChip );
				}
			}
		}
		else
		{
			labelsScrollContainerTagLocation.setVisibility( View.GONE );
			labelsScrollContainerTag.setVisibility( View.GONE );
		}
	}
}
