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

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.models.GenericMenuItemModel;

/**
 * Bottom sheet listing menu items as a three-column card grid. Title, subtitle and items travel in
 * the arguments, which the fragment keeps across recreation.
 */
public class GenericMenuBottomSheet extends BaseDialogFragment {

    public GroupManager binding;
    public String title;
    public String subtitle;
    public ArrayList<GenericMenuItemModel> items;

    public MenuActionListener listener;
    public MenuActionListener secondaryListener;

    public static GenericMenuBottomSheet newInstance(String title, String subtitle, ArrayList<GenericMenuItemModel> items) {
        GenericMenuBottomSheet sheet = new GenericMenuBottomSheet();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("subtitle", subtitle);
        // The copy keeps later changes to the caller's list out of the arguments; items must be
        // non-null.
        args.putParcelableArrayList("items", new ArrayList<>(items));
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that implements MenuActionListener replaces the listener; otherwise the existing
        // listener is left as set.
        if (context instanceof MenuActionListener) {
            listener = (MenuActionListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.bottomsheet_generic_menu, container, false);
        // missingId always names the view checked next, so the failure message reports the first
        // absent ID.
        int missingId = R.id.drag_handle;
        // The drag handle is only required to exist; it is not kept in the binding.
        if ((BottomSheetDragHandleView) ViewLookup.findChildViewById(view, R.id.drag_handle) != null) {
            missingId = R.id.menu_grid;
            GridLayout menuGrid = (GridLayout) ViewLookup.findChildViewById(view, R.id.menu_grid);
            if (menuGrid != null) {
                missingId = R.id.sheet_subtitle;
                TextView sheetSubtitle = (TextView) ViewLookup.findChildViewById(view, R.id.sheet_subtitle);
                if (sheetSubtitle != null) {
                    missingId = R.id.sheet_title;
                    TextView sheetTitle = (TextView) ViewLookup.findChildViewById(view, R.id.sheet_title);
                    if (sheetTitle != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new GroupManager(root, menuGrid, sheetSubtitle, sheetTitle, (byte) 4);
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four required views is absent.
        ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        // Sheet configuration applies only when the dialog is a SheetDialog.
        if (dialog instanceof SheetDialog) {
            BottomSheetUtils.configureSheet((SheetDialog) dialog, true);
        }
    }

    @Override
    public void onViewCreated(View view) {
        Bundle args = this.arguments;
        // Without arguments the fields keep their previous values; items must still be non-null
        // for the loop below.
        if (args != null) {
            title = args.getString("title");
            subtitle = args.getString("subtitle");
            items = BundleHelper.getParcelableArrayList(args, "items", GenericMenuItemModel.class);
        }

        ((TextView) binding.thirdView).setText(title);

        // A null or empty subtitle hides its view instead of leaving a blank line.
        if (subtitle != null && !subtitle.isEmpty()) {
            ((TextView) binding.secondView).setVisibility(View.VISIBLE);
            ((TextView) binding.secondView).setText(subtitle);
        } else {
            ((TextView) binding.secondView).setVisibility(View.GONE);
        }

        ((GridLayout) binding.firstView).setColumnCount(3);

        ((GridLayout) binding.firstView).removeAllViews();

        // The grid has been emptied first, so a recreated view shows each item once.
        for (GenericMenuItemModel item : items) {
            // Passing the grid as parent without attaching gives GridLayout parameters, while the
            // card is added explicitly below.
            View cardView = getLayoutInflater().inflate(R.layout.item_generic_menu_card, (GridLayout) binding.firstView, false);
            MaterialCardView card = (MaterialCardView) cardView;
            int missingId = R.id.menu_icon;
            ImageView iconView = (ImageView) ViewLookup.findChildViewById(cardView, R.id.menu_icon);
            if (iconView != null) {
                missingId = R.id.menu_text;
                TextView textView = (TextView) ViewLookup.findChildViewById(cardView, R.id.menu_text);
                if (textView != null) {
                    Integer resolvedBackground = Utils.resolveColor(item.getBackgroundAttr(), requireContext());
                    // Attributes that fail to resolve fall back to a gray card with white content.
                    int bgColor = resolvedBackground != null ? resolvedBackground : Color.GRAY;
                    Integer resolvedContent = Utils.resolveColor(item.getContentColorAttr(), requireContext());
                    int contentColor = resolvedContent != null ? resolvedContent : Color.WHITE;

                    card.setCardBackgroundColor(bgColor);

                    iconView.setImageResource(item.getIconRes());
                    iconView.setImageTintList(ColorStateList.valueOf(contentColor));

                    textView.setText(item.getLabelRes());
                    textView.setTextColor(contentColor);

                    // Each card gets its own dispatcher bound to its item.
                    card.setOnClickListener(new ClickDispatcher(this, item, (byte) 16));

                    ((GridLayout) binding.firstView).addView(card);
                    // Skips the failure path for a complete card.
                    continue;
                }
            }
            ErrorUtils.fail("Missing required view with ID: ".concat(cardView.getResources().getResourceName(missingId)));
            // Stops at the first card missing a view; later items are not shown.
            break;
        }
    }
}
