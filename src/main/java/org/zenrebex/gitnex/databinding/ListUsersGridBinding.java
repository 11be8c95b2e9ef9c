/*
 * Binds the views of the list_users_grid layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by ID and constructs the binding only when all of them are found;
 * otherwise it throws a NullPointerException naming the first missing ID. The root is exposed both
 * through getRoot and the gridViewData field.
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

import org.zenrebex.gitnex.R;

public final class ListUsersGridBinding implements ViewBinding {

	private final LinearLayout rootView;

	/**
	 * Holds the same LinearLayout object as rootView, because bind casts the root directly instead
	 * of searching for a child.
	 */
	public final LinearLayout gridViewData;
	public final ImageView userAvatarImageView;
	public final LinearLayout userInfoSection;
	public final TextView userName;
	public final TextView userNameTv;

	private ListUsersGridBinding(LinearLayout rootView, LinearLayout gridViewData, ImageView userAvatarImageView,
	LinearLayout userInfoSection, TextView userName, TextView userNameTv) {
		this.rootView = rootView;
		this.gridViewData = gridViewData;
		this.userAvatarImageView = userAvatarImageView;
		this.userInfoSection = userInfoSection;
		this.userName = userName;
		this.userNameTv = userNameTv;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static ListUsersGridBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ListUsersGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	boolean attachToParent) {
		// Inflates with attachToParent false so the parent still supplies layout parameters, then
		// attaches by hand, which needs a non-null parent whenever the flag is true.
		View root = inflater.inflate(R.layout.list_users_grid, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ListUsersGridBinding bind(@NonNull View rootView) {
		int id;
		// Each failed lookup breaks out of this labeled block while id still holds the ID that was
		// not found, so the code after the block can report it by name.
		missingId: {
			LinearLayout gridViewData = (LinearLayout) rootView;

			id = R.id.userAvatarImageView;
			ImageView userAvatarImageView = ViewBindings.findChildViewById(rootView, id);
			if (userAvatarImageView == null) {
				break missingId;
			}

			id = R.id.userInfoSection;
			LinearLayout userInfoSection = ViewBindings.findChildViewById(rootView, id);
			if (userInfoSection == null) {
				break missingId;
			}

			id = R.id.userName;
			TextView userName = ViewBindings.findChildViewById(rootView, id);
			if (userName == null) {
				break missingId;
			}

			id = R.id.userNameTv;
			TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
			if (userNameTv == null) {
				break missingId;
			}

			return new ListUsersGridBinding((LinearLayout) rootView, gridViewData, userAvatarImageView,
					userInfoSection, userName, userNameTv);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
