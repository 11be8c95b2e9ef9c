/*
 * Binds the list_users_mention layout, exposing its avatar image and username text alongside the
 * root LinearLayout. inflate builds the tree and passes its root to bind. bind finds both children
 * by ID in order and throws a NullPointerException naming the first one that is absent.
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

public final class ListUsersMentionBinding implements ViewBinding {

	private final LinearLayout rootView;

	public final ImageView avatar;

	public final TextView username;

	private ListUsersMentionBinding(LinearLayout rootView, ImageView avatar, TextView username) {
		this.rootView = rootView;
		this.avatar = avatar;
		this.username = username;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static ListUsersMentionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ListUsersMentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	boolean attachToParent) {
		View root = inflater.inflate(R.layout.list_users_mention, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * The root must be a LinearLayout, because the final cast is unchecked and would throw
	 * ClassCastException for any other root type.
	 */
	public static ListUsersMentionBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.avatar;
			ImageView avatar = ViewBindings.findChildViewById(rootView, id);
			if (avatar == null) {
				break missingId;
			}

			id = R.id.username;
			TextView username = ViewBindings.findChildViewById(rootView, id);
			if (username == null) {
				break missingId;
			}

			return new ListUsersMentionBinding((LinearLayout) rootView, avatar, username);
		}
		// Reached only through a break, so id names the lookup that returned null, and
		// getResourceName turns it into a readable resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
