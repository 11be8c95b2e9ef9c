/*
 * Wraps the list_repo_watchers layout, a LinearLayout, and exposes its avatar image and name text
 * as typed fields. Both inflate overloads funnel into bind, which finds each child by id and
 * throws if one is absent.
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

import org.zenrebex.gitnex.R;

public final class ListRepoWatchersBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	/**
	 * Same object as rootView, because bind casts the root instead of looking it up by id.
	 */
	@NonNull
	public final LinearLayout gridViewData;

	@NonNull
	public final ImageView memberAvatar;

	@NonNull
	public final TextView memberName;

	private ListRepoWatchersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gridViewData,
			@NonNull ImageView memberAvatar, @NonNull TextView memberName) {
		this.rootView = rootView;
		this.gridViewData = gridViewData;
		this.memberAvatar = memberAvatar;
		this.memberName = memberName;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ListRepoWatchersBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ListRepoWatchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates with attachment off so the parent only supplies layout params; attaching
		// happens below, and parent must be non-null whenever attachToParent is true.
		View root = inflater.inflate(R.layout.list_repo_watchers, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ListRepoWatchersBinding bind(@NonNull View rootView) {

		// Breaking out of the block leaves the id of the first missing view in "id".
		int id;
		missingId: {
			LinearLayout gridViewData = (LinearLayout) rootView;
			id = R.id.memberAvatar;
			ImageView memberAvatar = rootView.findViewById(R.id.memberAvatar);
			if (memberAvatar == null) {
				break missingId;
			}

			id = R.id.memberName;
			TextView memberName = rootView.findViewById(R.id.memberName);
			if (memberName == null) {
				break missingId;
			}

			return new ListRepoWatchersBinding((LinearLayout) rootView, gridViewData, memberAvatar, memberName);
		}
		// Turns the numeric id into its resource name so the exception names the missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
