/*
 * Binds the backup and restore settings layout to typed fields: an app bar with its toolbar, and a
 * LinearLayout frame plus two TextViews for backup and the same again for restore. Both inflate
 * overloads end in bind, which checks the eight child views in field order and either builds the
 * binding or throws, naming the first absent id. Fields are set once and never reassigned.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.zenrebex.gitnex.R;

/**
 * ViewBinding binding class for layout {@code R.layout.activity_settings_backup_restore}. This
 * class provides direct access to all views in the layout.
 */
public final class ActivitySettingsBackupRestoreBinding implements ViewBinding {
	/**
	 * Root of the tree, returned by getRoot. bind casts the given view to CoordinatorLayout, so a
	 * root of any other type fails there.
	 */
	@NonNull private final CoordinatorLayout rootView;

	@NonNull public final AppBarLayout appBarLayout;

	@NonNull public final LinearLayout backupDataFrame;

	@NonNull public final TextView backupDataHint;

	@NonNull public final TextView backupHeaderSelector;

	@NonNull public final LinearLayout restoreDataFrame;

	@NonNull public final TextView restoreDataHint;

	@NonNull public final TextView restoreHeaderSelector;

	@NonNull public final MaterialToolbar topAppBar;

	/**
	 * Called only from bind, after each argument has been checked for null. Keep the parameter
	 * order in step with the call in bind: several adjacent parameters are TextView, so a swap
	 * would still compile.
	 */
	private ActivitySettingsBackupRestoreBinding(
			@NonNull CoordinatorLayout rootView,
			@NonNull AppBarLayout appBarLayout,
			@NonNull LinearLayout backupDataFrame,
			@NonNull TextView backupDataHint,
			@NonNull TextView backupHeaderSelector,
			@NonNull LinearLayout restoreDataFrame,
			@NonNull TextView restoreDataHint,
			@NonNull TextView restoreHeaderSelector,
			@NonNull MaterialToolbar topAppBar) {
		this.rootView = rootView;
		this.appBarLayout = appBarLayout;
		this.backupDataFrame = backupDataFrame;
		this.backupDataHint = backupDataHint;
		this.backupHeaderSelector = backupHeaderSelector;
		this.restoreDataFrame = restoreDataFrame;
		this.restoreDataHint = restoreDataHint;
		this.restoreHeaderSelector = restoreHeaderSelector;
		this.topAppBar = topAppBar;
	}

	@Override
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	/**
	 * Passes a null parent and false, so nothing is attached and the root's layout params come
	 * from no container.
	 */
	@NonNull
	public static ActivitySettingsBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * With attachToParent true, parent must be non-null, because it is dereferenced to add the
	 * root.
	 */
	@NonNull
	public static ActivitySettingsBackupRestoreBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false makes inflate return the layout root rather than parent, so bind always
		// receives the root; attaching happens separately below.
		View root = inflater.inflate(R.layout.activity_settings_backup_restore, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Example: if every view up to restoreHeaderSelector is found but topAppBar is missing, id
	 * holds R.id.topAppBar when the block is left, and the thrown message names that id.
	 */
	@NonNull
	public static ActivitySettingsBackupRestoreBinding bind(@NonNull View rootView) {
		// A missing view breaks out of the block with its id kept for the error message.
		int id;
		missingId: {
			id = R.id.appBarLayout;
			AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
			if (appBarLayout == null) {
				break missingId;
			}

			id = R.id.backupDataFrame;
			LinearLayout backupDataFrame = ViewBindings.findChildViewById(rootView, id);
			if (backupDataFrame == null) {
				break missingId;
			}

			id = R.id.backupDataHint;
			TextView backupDataHint = ViewBindings.findChildViewById(rootView, id);
			if (backupDataHint == null) {
				break missingId;
			}

			id = R.id.backupHeaderSelector;
			TextView backupHeaderSelector = ViewBindings.findChildViewById(rootView, id);
			if (backupHeaderSelector == null) {
				break missingId;
			}

			id = R.id.restoreDataFrame;
			LinearLayout restoreDataFrame = ViewBindings.findChildViewById(rootView, id);
			if (restoreDataFrame == null) {
				break missingId;
			}

			id = R.id.restoreDataHint;
			TextView restoreDataHint = ViewBindings.findChildViewById(rootView, id);
			if (restoreDataHint == null) {
				break missingId;
			}

			id = R.id.restoreHeaderSelector;
			TextView restoreHeaderSelector = ViewBindings.findChildViewById(rootView, id);
			if (restoreHeaderSelector == null) {
				break missingId;
			}

			id = R.id.topAppBar;
			MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
			if (topAppBar == null) {
				break missingId;
			}

			// Reaching this return means all eight lookups succeeded; only the root cast can still
			// fail.
			return new ActivitySettingsBackupRestoreBinding((CoordinatorLayout) rootView, appBarLayout,
					backupDataFrame, backupDataHint, backupHeaderSelector, restoreDataFrame,
					restoreDataHint, restoreHeaderSelector, topAppBar);
		}
		// getResourceName converts the numeric id of the first missing view into its
		// package:type/entry name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
