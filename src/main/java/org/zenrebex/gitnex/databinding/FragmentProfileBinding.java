/*
 * Gives typed access to fourteen views of the fragment_profile layout, plus its CoordinatorLayout
 * root. inflate builds the tree from that layout and passes the root to bind, and bind may also be
 * called on a tree built elsewhere. bind resolves every view by id in a fixed order and hands them
 * to the constructor in that same order. A returned holder therefore has all fourteen set;
 * otherwise bind throws naming the first id not found.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import org.zenrebex.gitnex.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept as CoordinatorLayout because bind casts the given root to that type, and getRoot returns
   * it without widening it to View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager container;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutFrameAccount;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  /**
   * The three TabItem fields are found by id like any other child, and bind fails if any of them
   * is not present in the tree it receives.
   */
  @NonNull
  public final TabItem profileTabEmails;

  @NonNull
  public final TabItem profileTabFollowers;

  @NonNull
  public final TabItem profileTabFollowing;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userAvatarBackground;

  @NonNull
  public final TextView userFullName;

  @NonNull
  public final TextView userLanguage;

  @NonNull
  public final ImageView userLanguageIcon;

  @NonNull
  public final TextView userLogin;

  /**
   * Fifteen parameters, several of which share a type, such as the ImageView and TextView ones.
   * The argument order in bind must match this list, or views would land in the wrong fields with
   * no compile error.
   */
  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull ViewPager container,
      @NonNull View divider, @NonNull LinearLayout layoutFrameAccount,
      @NonNull LinearProgressIndicator loadingIndicator, @NonNull TabItem profileTabEmails,
      @NonNull TabItem profileTabFollowers, @NonNull TabItem profileTabFollowing,
      @NonNull TabLayout tabs, @NonNull ImageView userAvatar, @NonNull ImageView userAvatarBackground,
      @NonNull TextView userFullName, @NonNull TextView userLanguage,
      @NonNull ImageView userLanguageIcon, @NonNull TextView userLogin) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.layoutFrameAccount = layoutFrameAccount;
    this.loadingIndicator = loadingIndicator;
    this.profileTabEmails = profileTabEmails;
    this.profileTabFollowers = profileTabFollowers;
    this.profileTabFollowing = profileTabFollowing;
    this.tabs = tabs;
    this.userAvatar = userAvatar;
    this.userAvatarBackground = userAvatarBackground;
    this.userFullName = userFullName;
    this.userLanguage = userLanguage;
    this.userLanguageIcon = userLanguageIcon;
    this.userLogin = userLogin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, not by the inflater. attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the fourteen lookups, so on a break it names the missing view.
    // With only userLogin absent, thirteen lookups succeed and the error names userLogin.
    missingId: {
      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any view class matches here because the variable is View. The typed lookups fail with a
      // ClassCastException if the view found is of another class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutFrameAccount;
      LinearLayout layoutFrameAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrameAccount == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LinearProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.profileTabEmails;
      TabItem profileTabEmails = ViewBindings.findChildViewById(rootView, id);
      if (profileTabEmails == null) {
        break missingId;
      }

      id = R.id.profileTabFollowers;
      TabItem profileTabFollowers = ViewBindings.findChildViewById(rootView, id);
      if (profileTabFollowers == null) {
        break missingId;
      }

      id = R.id.profileTabFollowing;
      TabItem profileTabFollowing = ViewBindings.findChildViewById(rootView, id);
      if (profileTabFollowing == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarBackground;
      ImageView userAvatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBackground == null) {
        break missingId;
      }

      id = R.id.userFullName;
      TextView userFullName = ViewBindings.findChildViewById(rootView, id);
      if (userFullName == null) {
        break missingId;
      }

      id = R.id.userLanguage;
      TextView userLanguage = ViewBindings.findChildViewById(rootView, id);
      if (userLanguage == null) {
        break missingId;
      }

      id = R.id.userLanguageIcon;
      ImageView userLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (userLanguageIcon == null) {
        break missingId;
      }

      id = R.id.userLogin;
      TextView userLogin = ViewBindings.findChildViewById(rootView, id);
      if (userLogin == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws a ClassCastException if the
      // root passed to bind is not a CoordinatorLayout.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, container, divider,
          layoutFrameAccount, loadingIndicator, profileTabEmails, profileTabFollowers,
          profileTabFollowing, tabs, userAvatar, userAvatarBackground, userFullName, userLanguage,
          userLanguageIcon, userLogin);
    }
    // Builds the message from the resource name of the failing id. The exception type is
    // NullPointerException even though the cause is a layout with no such child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
