/*
 * Binds the nav_user_accounts layout, whose root is a MaterialCardView holding a single required
 * avatar ImageView. inflate builds the tree, and bind checks for the avatar. bind then either
 * returns the binding or throws a NullPointerException naming the missing ID.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

public final class NavUserAccountsBinding implements ViewBinding {

	private final MaterialCardView rootView;

	public final ImageView userAccountAvatar;

	private NavUserAccountsBinding(MaterialCardView rootView, ImageView userAccountAvatar) {
		this.rootView = rootView;
		this.userAccountAvatar = userAccountAvatar;
	}

	/**
	 * Returns the MaterialCardView type rather than plain View, so callers can use card methods
	 * without casting.
	 */
	@Override
	public MaterialCardView getRoot() {
		return rootView;
	}

	public static NavUserAccountsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static NavUserAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	boolean attachToParent) {
		View root = inflater.inflate(R.layout.nav_user_accounts, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static NavUserAccountsBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.userAccountAvatar;
			ImageView userAccountAvatar = ViewBindings.findChildViewById(rootView, id);
			if (userAccountAvatar == null) {
				break missingId;
			}

			// The unchecked cast requires the inflated or supplied root to be a MaterialCardView.
			return new NavUserAccountsBinding((MaterialCardView) rootView, userAccountAvatar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
