/*
 * Holds the views of one list item: the item layout, leading and trailing images, headline and
 * supporting text. The two constructors take the same five views and differ only in the order of
 * the middle three parameters.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.listitem.ListItemLayout;

public final class ListItemViewHolder4 {

    public final ListItemLayout layout;
    public final ImageView leadingImage;
    public final ImageView trailingImage;
    public final TextView headline;
    public final TextView supportingText;

    /**
     * Parameter order here: layout, leading image, headline, trailing image, supporting text.
     */
    public ListItemViewHolder4(ListItemLayout listItemLayout, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2) {
        this.layout = listItemLayout;
        this.leadingImage = imageView;
        this.headline = textView;
        this.trailingImage = imageView2;
        this.supportingText = textView2;
    }

    /**
     * Parameter order here: layout, leading image, trailing image, headline, supporting text.
     */
    public ListItemViewHolder4(ListItemLayout listItemLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.layout = listItemLayout;
        this.leadingImage = imageView;
        this.trailingImage = imageView2;
        this.headline = textView;
        this.supportingText = textView2;
    }
}
