/*
 * Binds the metadata selector card. inflate loads R.layout.item_metadata_card and forwards the
 * root to bind. bind looks up five descendant views by id and takes the card from the root itself.
 * The returned holder is where callers reach these views, and cardMetadata and getRoot() point at
 * the same MaterialCardView. Binding is all or nothing: an absent id throws before any holder
 * exists, so no caller ever receives a partly filled binding.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

public final class ItemMetadataCardBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton btnClear;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final MaterialCardView cardMetadata;

    @NonNull
    public final ImageView ivChevron;

    @NonNull
    public final TextView tvCardLabel;

    @NonNull
    public final TextView tvSelectedText;

    private ItemMetadataCardBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialButton btnClear,
            @NonNull ImageView cardIcon,
            @NonNull MaterialCardView cardMetadata,
            @NonNull ImageView ivChevron,
            @NonNull TextView tvCardLabel,
            @NonNull TextView tvSelectedText) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.cardIcon = cardIcon;
        this.cardMetadata = cardMetadata;
        this.ivChevron = ivChevron;
        this.tvCardLabel = tvCardLabel;
        this.tvSelectedText = tvSelectedText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMetadataCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMetadataCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false lets parent supply layout params without adding
        // the view twice. attachToParent true needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_metadata_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMetadataCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.btn_clear;
            MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.card_icon;
            ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardIcon == null) {
                break missingId;
            }

            // This cast sits between lookups. With a wrong-typed root, ClassCastException appears
            // only if btn_clear and card_icon were both found. If either is absent, the
            // NullPointerException for that id is thrown first.
            MaterialCardView cardMetadata = (MaterialCardView) rootView;

            id = R.id.iv_chevron;
            ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
            if (ivChevron == null) {
                break missingId;
            }

            id = R.id.tv_card_label;
            TextView tvCardLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCardLabel == null) {
                break missingId;
            }

            id = R.id.tv_selected_text;
            TextView tvSelectedText = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedText == null) {
                break missingId;
            }

            return new ItemMetadataCardBinding(
                    (MaterialCardView) rootView,
                    btnClear,
                    cardIcon,
                    cardMetadata,
                    ivChevron,
                    tvCardLabel,
                    tvSelectedText);
        }
        // This line is reached only through break missingId. id still holds the lookup that
        // failed, for example tv_card_label when the chevron was found but the label was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
