/*
 * Holds the views of one activity list item: the card, the avatar, the type icon and text, the
 * created time, the main text and the frames that group them. The inflate overloads build the
 * list_activities layout and hand it to bind, which resolves every child by ID and throws on the
 * first one it cannot find. The root must be a LinearLayout, and one field is that same root
 * rather than a child. Callers fill the public fields directly; the binding itself sets no text or
 * images.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

/**
 * this viewbinder is used to display the different user activities.
 */
public final class ListActivitiesBinding implements ViewBinding {
    /**
     * Returned by getRoot and also stored in dashboardLayoutCardsFrame, so both give the same
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView cardLayout;

    @NonNull
    public final TextView createdTime;

    @NonNull
    public final LinearLayout dashInfoFrame;

    @NonNull
    public final LinearLayout dashTextFrame;

    /**
     * Refers to the root view itself, not to a child found by ID, so it can never be reported
     * missing.
     */
    @NonNull
    public final LinearLayout dashboardLayoutCardsFrame;

    @NonNull
    public final LinearLayout headerDetailSection;

    @NonNull
    public final LinearLayout infoSection;

    @NonNull
    public final TextView text;

    @NonNull
    public final LinearLayout type;

    @NonNull
    public final TextView typeDetails;

    @NonNull
    public final ImageView typeIcon;

    @NonNull
    public final ImageView userAvatar;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so no argument is null
     * when it runs.
     */
    private ListActivitiesBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialCardView cardLayout,
            @NonNull TextView createdTime,
            @NonNull LinearLayout dashInfoFrame,
            @NonNull LinearLayout dashTextFrame,
            @NonNull LinearLayout dashboardLayoutCardsFrame,
            @NonNull LinearLayout headerDetailSection,
            @NonNull LinearLayout infoSection,
            @NonNull TextView text,
            @NonNull LinearLayout type,
            @NonNull TextView typeDetails,
            @NonNull ImageView typeIcon,
            @NonNull ImageView userAvatar) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.createdTime = createdTime;
        this.dashInfoFrame = dashInfoFrame;
        this.dashTextFrame = dashTextFrame;
        this.dashboardLayoutCardsFrame = dashboardLayoutCardsFrame;
        this.headerDetailSection = headerDetailSection;
        this.infoSection = infoSection;
        this.text = text;
        this.type = type;
        this.typeDetails = typeDetails;
        this.typeIcon = typeIcon;
        this.userAvatar = userAvatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only so that its layout parameters apply to the new view;
     * attaching is done separately by addView. Calling this with attachToParent true and a null
     * parent throws a NullPointerException.
     */
    @NonNull
    public static ListActivitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_activities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListActivitiesBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.cardLayout;
            MaterialCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.created_time;
            TextView createdTime = ViewBindings.findChildViewById(rootView, id);
            if (createdTime == null) {
                break missingId;
            }

            id = R.id.dash_info_frame;
            LinearLayout dashInfoFrame = ViewBindings.findChildViewById(rootView, id);
            if (dashInfoFrame == null) {
                break missingId;
            }

            id = R.id.dash_text_frame;
            LinearLayout dashTextFrame = ViewBindings.findChildViewById(rootView, id);
            if (dashTextFrame == null) {
                break missingId;
            }

            // No ID lookup here: the root is cast and reused, and id keeps the value
            // dash_text_frame was looked up with until header_detail_section sets it again.
            LinearLayout dashboardLayoutCardsFrame = (LinearLayout) rootView;

            id = R.id.header_detail_section;
            LinearLayout headerDetailSection = ViewBindings.findChildViewById(rootView, id);
            if (headerDetailSection == null) {
                break missingId;
            }

            id = R.id.info_section;
            LinearLayout infoSection = ViewBindings.findChildViewById(rootView, id);
            if (infoSection == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.type;
            LinearLayout type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.type_details;
            TextView typeDetails = ViewBindings.findChildViewById(rootView, id);
            if (typeDetails == null) {
                break missingId;
            }

            id = R.id.type_icon;
            ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
            if (typeIcon == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            return new ListActivitiesBinding((LinearLayout) rootView, cardLayout, createdTime,
                    dashInfoFrame, dashTextFrame, dashboardLayoutCardsFrame, headerDetailSection,
                    infoSection, text, type, typeDetails, typeIcon, userAvatar);
        }
        // Reached only through a break, so id names the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
