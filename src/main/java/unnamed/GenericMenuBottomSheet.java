/*
 * Shows a bottom sheet with a title, an optional subtitle and a three-column grid of colored menu
 * cards. newInstance packs the title, subtitle and items into the fragment arguments, and
 * onViewCreated reads them back to build one card per item. onCreateView looks up the required
 * child views by hand and throws if any is missing. If the host context implements
 * MenuActionListener, onAttach takes it as the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.models.GenericMenuItemModel;

public class GenericMenuBottomSheet extends BottomSheetDialogFragment {

    public ConstraintLayout binding;
    public GridLayout menuGrid;
    public TextView sheetSubtitle;
    public TextView sheetTitle;
    public String title;
    public String subtitle;
    public ArrayList<GenericMenuItemModel> items;

    public MenuActionListener listener;
    public MenuActionListener secondaryListener;

    /**
     * Values go into the arguments bundle rather than fields, so they are restored when the
     * fragment is recreated. The items list is copied into a new ArrayList, and a null list throws
     * from that constructor.
     */
    public static GenericMenuBottomSheet newInstance(String title, String subtitle, ArrayList<GenericMenuItemModel> items) {
        GenericMenuBottomSheet sheet = new GenericMenuBottomSheet();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("subtitle", subtitle);
        args.putParcelableArrayList("items", new ArrayList<>(items));
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Otherwise listener keeps whatever value it already had. secondaryListener is not
        // assigned anywhere in this class.
        if (context instanceof MenuActionListener) {
            listener = (MenuActionListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_generic_menu, container, false);
        // missingId is moved forward before each lookup, so the exception names the first view not
        // found. For example, if the drag handle exists but menu_grid does not, the message names
        // menu_grid.
        int missingId = R.id.drag_handle;
        // The drag handle is only checked for presence and is not stored.
        if ((BottomSheetDragHandleView) ViewBindings.findChildViewById(view, R.id.drag_handle) != null) {
            missingId = R.id.menu_grid;
            GridLayout menuGrid = (GridLayout) ViewBindings.findChildViewById(view, R.id.menu_grid);
            if (menuGrid != null) {
                missingId = R.id.sheet_subtitle;
                TextView sheetSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.sheet_subtitle);
                if (sheetSubtitle != null) {
                    missingId = R.id.sheet_title;
                    TextView sheetTitle = (TextView) ViewBindings.findChildViewById(view, R.id.sheet_title);
                    if (sheetTitle != null) {
                        // The inflated layout's root must be a ConstraintLayout, or this cast
                        // throws.
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = root;
                        this.menuGrid = menuGrid;
                        this.sheetSubtitle = sheetSubtitle;
                        this.sheetTitle = sheetTitle;
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the root reference is released here.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            // The shared sheet configuration is applied on every start, because the dialog exists
            // by then.
            BottomSheetUtils.configureSheet((BottomSheetDialog) dialog, true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fields are filled only when arguments are present. Without arguments, the loop below
        // uses whatever items already holds.
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            subtitle = args.getString("subtitle");
            items = BundleCompat.getParcelableArrayList(args, "items", GenericMenuItemModel.class);
        }

        ((TextView) sheetTitle).setText(title);

        // A null or empty subtitle is hidden with GONE, so it takes no space under the title.
        if (subtitle != null && !subtitle.isEmpty()) {
            ((TextView) sheetSubtitle).setVisibility(View.VISIBLE);
            ((TextView) sheetSubtitle).setText(subtitle);
        } else {
            ((TextView) sheetSubtitle).setVisibility(View.GONE);
        }

        ((GridLayout) menuGrid).setColumnCount(3);

        ((GridLayout) menuGrid).removeAllViews();

        // The grid is emptied just above, so running this again rebuilds the cards instead of
        // appending duplicates.
        for (GenericMenuItemModel item : items) {
            // The card is inflated against the grid for its layout params but not attached. It is
            // added explicitly once it is filled in.
            View cardView = getLayoutInflater().inflate(R.layout.item_generic_menu_card, (GridLayout) menuGrid, false);
            MaterialCardView card = (MaterialCardView) cardView;
            int missingId = R.id.menu_icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(cardView, R.id.menu_icon);
            if (iconView != null) {
                missingId = R.id.menu_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(cardView, R.id.menu_text);
                if (textView != null) {
                    // When the theme does not define the item's attribute, the background falls
                    // back to gray and the content to white.
                    Integer resolvedBackground = MaterialColors.getColorOrNull(requireContext(), item.getBackgroundAttr());
                    int bgColor = resolvedBackground != null ? resolvedBackground : Color.GRAY;
                    Integer resolvedContent = MaterialColors.getColorOrNull(requireContext(), item.getContentColorAttr());
                    int contentColor = resolvedContent != null ? resolvedContent : Color.WHITE;

                    card.setCardBackgroundColor(bgColor);

                    iconView.setImageResource(item.getIconRes());
                    // The icon tint and the label color share contentColor, so both stay readable
                    // on the card background.
                    iconView.setImageTintList(ColorStateList.valueOf(contentColor));

                    textView.setText(item.getLabelRes());
                    textView.setTextColor(contentColor);

                    // Each card gets its own dispatcher holding this sheet and the card's item.
                    card.setOnClickListener(new ClickDispatcher(this, item, (byte) 16));

                    ((GridLayout) menuGrid).addView(card);
                    // Skips the throw below. Reaching that throw means the card layout lacked the
                    // icon or the text view.
                    continue;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(missingId)));
        }
    }
}
