/*
 * Binds the bottom sheet shown for a wiki list entry, exposing its header, edit and delete texts,
 * head frame and flexbox section as typed fields. The inflate overloads create the view tree and
 * pass it to bind. bind resolves each child by id in a fixed order and throws on the first one it
 * cannot find.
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

import com.google.android.flexbox.FlexboxLayout;

import org.zenrebex.gitnex.R;

public final class BottomSheetWikiInListBinding implements ViewBinding {
  /**
   * Sheet root; the cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetHeader;

  @NonNull
  public final TextView deleteWiki;

  @NonNull
  public final TextView editWiki;

  @NonNull
  public final LinearLayout wikiListHeadFrame;

  @NonNull
  public final FlexboxLayout wikiListSection;

  private BottomSheetWikiInListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetHeader, @NonNull TextView deleteWiki,
      @NonNull TextView editWiki, @NonNull LinearLayout wikiListHeadFrame,
      @NonNull FlexboxLayout wikiListSection) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.deleteWiki = deleteWiki;
    this.editWiki = editWiki;
    this.wikiListHeadFrame = wikiListHeadFrame;
    this.wikiListSection = wikiListSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWikiInListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWikiInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the sheet root is returned; the parent only
    // informs layout parameters, and attaching is handled just below.
    View root = inflater.inflate(R.layout.bottom_sheet_wiki_in_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWikiInListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The layout ids here are snake_case while the fields are camelCase, so a failure message
      // names the id form, for example bottom_sheet_header rather than bottomSheetHeader; search
      // the layout by that form.
      id = R.id.bottom_sheet_header;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.delete_wiki;
      TextView deleteWiki = ViewBindings.findChildViewById(rootView, id);
      if (deleteWiki == null) {
        break missingId;
      }

      id = R.id.edit_wiki;
      TextView editWiki = ViewBindings.findChildViewById(rootView, id);
      if (editWiki == null) {
        break missingId;
      }

      id = R.id.wiki_list_head_frame;
      LinearLayout wikiListHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (wikiListHeadFrame == null) {
        break missingId;
      }

      id = R.id.wiki_list_section;
      FlexboxLayout wikiListSection = ViewBindings.findChildViewById(rootView, id);
      if (wikiListSection == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new BottomSheetWikiInListBinding((LinearLayout) rootView, bottomSheetHeader,
          deleteWiki, editWiki, wikiListHeadFrame, wikiListSection);
    }
    // The id still set from the failed step is turned into its full resource name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
