/*
 * Binds custom_pr_update_strategy_dialog, which holds a selectStrategy TextView and the
 * updatePullMerge and updatePullRebase MaterialButtons under a LinearLayout root. Both inflate
 * overloads pass the inflated tree to bind. bind must find all three children before the
 * constructor is called, so every public field of a built binding is non-null.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.zenrebex.gitnex.R;

/**
 * A view binding for CustomPrUpdateStrategyDialogBinding
 */
public final class CustomPrUpdateStrategyDialogBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView selectStrategy;
    @NonNull public final MaterialButton updatePullMerge;
    @NonNull public final MaterialButton updatePullRebase;

    private CustomPrUpdateStrategyDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView selectStrategy, @NonNull MaterialButton updatePullMerge,
            @NonNull MaterialButton updatePullRebase) {
        this.rootView = rootView;
        this.selectStrategy = selectStrategy;
        this.updatePullMerge = updatePullMerge;
        this.updatePullRebase = updatePullRebase;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomPrUpdateStrategyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomPrUpdateStrategyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false in this call, so parent only shapes layout parameters. Attaching happens
        // through addView and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.custom_pr_update_strategy_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomPrUpdateStrategyDialogBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and lands on the exception below,
        // with id holding the lookup that failed.
        missingId: {
            id = R.id.selectStrategy;
            TextView selectStrategy = ViewBindings.findChildViewById(rootView, id);
            if (selectStrategy == null) {
                break missingId;
            }

            id = R.id.updatePullMerge;
            // findChildViewById returns the view typed to the declared variable, so a view with
            // this id but of another type fails with ClassCastException rather than yielding null.
            MaterialButton updatePullMerge = ViewBindings.findChildViewById(rootView, id);
            if (updatePullMerge == null) {
                break missingId;
            }

            id = R.id.updatePullRebase;
            MaterialButton updatePullRebase = ViewBindings.findChildViewById(rootView, id);
            if (updatePullRebase == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new CustomPrUpdateStrategyDialogBinding((LinearLayout) rootView, selectStrategy,
                    updatePullMerge, updatePullRebase);
        }
        // For example, a layout that lacks only updatePullRebase passes the first two checks and
        // reports the resource name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
