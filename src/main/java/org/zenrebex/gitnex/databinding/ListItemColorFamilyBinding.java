/*
 * Wraps one inflated color-family card whose root card also serves as cardParent, and exposes six
 * dot views and six segment frames as typed fields. The inflate overloads produce the view tree
 * and pass its root to bind. bind first casts the root, then resolves the dots and segments by id
 * in a fixed order. It returns a binding once all twelve are found, or throws an exception naming
 * the first id that is absent.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.zenrebex.gitnex.R;

public final class ListItemColorFamilyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView, so getRoot() and cardParent refer to one view.
   */
  @NonNull
  public final MaterialCardView cardParent;

  /**
   * The dots are typed as plain View, so any view class under those ids passes the lookup. The
   * segments below must be FrameLayouts.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final View dot5;

  @NonNull
  public final View dot6;

  @NonNull
  public final FrameLayout seg1;

  @NonNull
  public final FrameLayout seg2;

  @NonNull
  public final FrameLayout seg3;

  @NonNull
  public final FrameLayout seg4;

  @NonNull
  public final FrameLayout seg5;

  @NonNull
  public final FrameLayout seg6;

  private ListItemColorFamilyBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardParent, @NonNull View dot1, @NonNull View dot2,
      @NonNull View dot3, @NonNull View dot4, @NonNull View dot5, @NonNull View dot6,
      @NonNull FrameLayout seg1, @NonNull FrameLayout seg2, @NonNull FrameLayout seg3,
      @NonNull FrameLayout seg4, @NonNull FrameLayout seg5, @NonNull FrameLayout seg6) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dot6 = dot6;
    this.seg1 = seg1;
    this.seg2 = seg2;
    this.seg3 = seg3;
    this.seg4 = seg4;
    this.seg5 = seg5;
    this.seg6 = seg6;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card is neither attached nor given a container's layout
   * params.
   */
  @NonNull
  public static ListItemColorFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemColorFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than the card, so the card
    // is inflated detached and added explicitly. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_color_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens before any lookup, so a root that is not a MaterialCardView throws
   * ClassCastException before any missing child can be reported.
   */
  @NonNull
  public static ListItemColorFamilyBinding bind(@NonNull View rootView) {
    // The root view itself is the card parent.
    MaterialCardView cardParent = (MaterialCardView) rootView;
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // findChildViewById only searches the root's descendants and never matches the root itself.
    // That is why cardParent comes from the cast instead of from an id lookup.
    missingId: {
      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      View dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dot5;
      View dot5 = ViewBindings.findChildViewById(rootView, id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.dot6;
      View dot6 = ViewBindings.findChildViewById(rootView, id);
      if (dot6 == null) {
        break missingId;
      }

      // All six dots are checked before any segment. For example, if both dot4 and seg2 are
      // missing, the error names dot4.
      id = R.id.seg1;
      FrameLayout seg1 = ViewBindings.findChildViewById(rootView, id);
      if (seg1 == null) {
        break missingId;
      }

      id = R.id.seg2;
      FrameLayout seg2 = ViewBindings.findChildViewById(rootView, id);
      if (seg2 == null) {
        break missingId;
      }

      id = R.id.seg3;
      FrameLayout seg3 = ViewBindings.findChildViewById(rootView, id);
      if (seg3 == null) {
        break missingId;
      }

      id = R.id.seg4;
      FrameLayout seg4 = ViewBindings.findChildViewById(rootView, id);
      if (seg4 == null) {
        break missingId;
      }

      id = R.id.seg5;
      FrameLayout seg5 = ViewBindings.findChildViewById(rootView, id);
      if (seg5 == null) {
        break missingId;
      }

      id = R.id.seg6;
      FrameLayout seg6 = ViewBindings.findChildViewById(rootView, id);
      if (seg6 == null) {
        break missingId;
      }

      // This cast repeats the one that produced cardParent and cannot fail at this point. The same
      // view object fills both the rootView and cardParent fields.
      return new ListItemColorFamilyBinding((MaterialCardView) rootView, cardParent, dot1, dot2,
          dot3, dot4, dot5, dot6, seg1, seg2, seg3, seg4, seg5, seg6);
    }
    // For example, with seg6 absent, every earlier lookup succeeds, id ends as R.id.seg6, and the
    // exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
