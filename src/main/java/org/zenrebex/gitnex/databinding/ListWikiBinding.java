/*
 * Binds the list_wiki layout's eight children plus its root LinearLayout into final fields. Either
 * inflate overload inflates the layout without attaching it, adds the root to the parent only when
 * asked, and delegates to bind. bind looks up the children one at a time in a fixed order and
 * stops at the first one it cannot find. It then throws a NullPointerException naming that ID, so
 * a binding is never built with a null field.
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

public final class ListWikiBinding implements ViewBinding {

	private final LinearLayout rootView;

	public final ImageView imageAvatar;
	public final TextView pageName;
	/**
	 * Typed as plain View because bind asks for no narrower class, yet it is still required, so
	 * its absence fails binding like any other child.
	 */
	public final View spacerView;
	public final LinearLayout wikiDetailInfoFrame;
	public final LinearLayout wikiInfoFrame;
	public final TextView wikiLastUpdatedBy;
	public final ImageView wikiMenu;
	public final LinearLayout wikiMenuFrame;

	private ListWikiBinding(LinearLayout rootView, ImageView imageAvatar, TextView pageName, View spacerView,
	LinearLayout wikiDetailInfoFrame, LinearLayout wikiInfoFrame, TextView wikiLastUpdatedBy, ImageView wikiMenu,
	LinearLayout wikiMenuFrame) {
		this.rootView = rootView;
		this.imageAvatar = imageAvatar;
		this.pageName = pageName;
		this.spacerView = spacerView;
		this.wikiDetailInfoFrame = wikiDetailInfoFrame;
		this.wikiInfoFrame = wikiInfoFrame;
		this.wikiLastUpdatedBy = wikiLastUpdatedBy;
		this.wikiMenu = wikiMenu;
		this.wikiMenuFrame = wikiMenuFrame;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static ListWikiBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ListWikiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	boolean attachToParent) {
		View root = inflater.inflate(R.layout.list_wiki, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Accepts any root view, including one inflated elsewhere, and searches beneath it for each ID
	 * through ViewBindings.findChildViewById.
	 */
	public static ListWikiBinding bind(@NonNull View rootView) {
		int id;
		// For example, if wiki_info_frame is absent, the first four lookups succeed and the fifth
		// breaks out with id set to wiki_info_frame. The remaining three lookups are never
		// attempted.
		missingId: {
			id = R.id.image_avatar;
			ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
			if (imageAvatar == null) {
				break missingId;
			}

			id = R.id.page_name;
			TextView pageName = ViewBindings.findChildViewById(rootView, id);
			if (pageName == null) {
				break missingId;
			}

			id = R.id.spacerView;
			View spacerView = ViewBindings.findChildViewById(rootView, id);
			if (spacerView == null) {
				break missingId;
			}

			id = R.id.wiki_detail_info_frame;
			LinearLayout wikiDetailInfoFrame = ViewBindings.findChildViewById(rootView, id);
			if (wikiDetailInfoFrame == null) {
				break missingId;
			}

			id = R.id.wiki_info_frame;
			LinearLayout wikiInfoFrame = ViewBindings.findChildViewById(rootView, id);
			if (wikiInfoFrame == null) {
				break missingId;
			}

			id = R.id.wiki_last_updated_by;
			TextView wikiLastUpdatedBy = ViewBindings.findChildViewById(rootView, id);
			if (wikiLastUpdatedBy == null) {
				break missingId;
			}

			id = R.id.wiki_menu;
			ImageView wikiMenu = ViewBindings.findChildViewById(rootView, id);
			if (wikiMenu == null) {
				break missingId;
			}

			id = R.id.wiki_menu_frame;
			LinearLayout wikiMenuFrame = ViewBindings.findChildViewById(rootView, id);
			if (wikiMenuFrame == null) {
				break missingId;
			}

			return new ListWikiBinding((LinearLayout) rootView, imageAvatar, pageName, spacerView,
					wikiDetailInfoFrame, wikiInfoFrame, wikiLastUpdatedBy, wikiMenu, wikiMenuFrame);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
