/*
 * Groups the sixteen views of one row by their role so callers can reach them directly. Two
 * constructors fill the same fields from two different layouts: one built from ConstraintLayouts,
 * ChipGroups and MaterialSwitches, the other from a ListItemLayout, ImageViews, a ListItemCardView
 * and HorizontalScrollViews. Fields are typed as the shared supertypes (ViewGroup, View,
 * TextView), so code reading them must not rely on the concrete class of any field.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class RowViews {
    public final ViewGroup root;
    /**
     * Holds a ChipGroup from the first layout or a HorizontalScrollView from the second; both are
     * ViewGroups, and chipGroupBottom works the same way.
     */
    public final ViewGroup chipGroupTop;
    public final TextView titleView;
    public final LinearLayout leftContainer;
    public final TextView subtitleView;
    /**
     * Holds a ConstraintLayout or an ImageView; actionRow likewise, so only View methods are
     * common to both.
     */
    public final View card;
    /**
     * Holds a ConstraintLayout in one layout and a ListItemCardView in the other.
     */
    public final ViewGroup contentRow;
    public final View actionRow;
    public final LinearLayout footer;
    public final TextView countView;
    public final LinearLayout switchRow;
    /**
     * Typed as TextView so the field can hold either a MaterialSwitch, which descends from
     * TextView through CompoundButton, or a plain TextView from the second layout.
     */
    public final TextView switchOne;
    public final TextView switchTwo;
    public final TextView switchThree;
    public final ViewGroup chipGroupBottom;
    public final TextView caption;

    /**
     * Builds the field set from the ConstraintLayout-based row, where the switches are
     * MaterialSwitches.
     */
    public RowViews(ConstraintLayout root, ChipGroup chipGroupTop, TextView titleView,
                    LinearLayout leftContainer, TextView subtitleView, ConstraintLayout card,
                    ConstraintLayout contentRow, ConstraintLayout actionRow, LinearLayout footer,
                    TextView countView, LinearLayout switchRow, MaterialSwitch switchOne,
                    MaterialSwitch switchTwo, MaterialSwitch switchThree,
                    ChipGroup chipGroupBottom, TextView caption) {
        this.root = root;
        this.chipGroupTop = chipGroupTop;
        this.titleView = titleView;
        this.leftContainer = leftContainer;
        this.subtitleView = subtitleView;
        this.card = card;
        this.contentRow = contentRow;
        this.actionRow = actionRow;
        this.footer = footer;
        this.countView = countView;
        this.switchRow = switchRow;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.chipGroupBottom = chipGroupBottom;
        this.caption = caption;
    }

    /**
     * Parameter order differs from the other constructor. Several arguments share a type (the
     * TextViews, the LinearLayouts, the ImageViews), so swapped arguments would still compile, and
     * their order must be checked by hand.
     */
    public RowViews(ListItemLayout root, ImageView card, ListItemCardView contentRow,
                    ImageView actionRow, LinearLayout leftContainer, LinearLayout footer,
                    TextView titleView, TextView subtitleView, TextView countView,
                    TextView caption, HorizontalScrollView chipGroupTop,
                    HorizontalScrollView chipGroupBottom, LinearLayout switchRow,
                    TextView switchOne, TextView switchTwo, TextView switchThree) {
        this.root = root;
        this.card = card;
        this.contentRow = contentRow;
        this.actionRow = actionRow;
        this.leftContainer = leftContainer;
        this.footer = footer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.caption = caption;
        this.chipGroupTop = chipGroupTop;
        this.chipGroupBottom = chipGroupBottom;
        this.switchRow = switchRow;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
    }
}
