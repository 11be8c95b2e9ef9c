/*
 * Gives typed access to the administration screen's views: a back button, four card bindings,
 * docked toolbar, a ConstraintLayout main frame, a scroll view and a title. Callers inflate the
 * layout through either inflate overload or pass an existing root to bind. bind looks up every id
 * in sequence and throws at the first absent one, naming its resource. The four cards share
 * ItemCardFullGenericBinding. Each card is found under its own id and bound separately, so each
 * field wraps a different included view.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.overflow.OverflowLinearLayout;

import org.zenrebex.gitnex.R;

public final class ActivityAdministrationBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final MaterialButton btnBack;

  /**
   * The four card fields share this type but wrap distinct included views found under different
   * ids. Changing text on cardCron leaves cardUsers untouched.
   */
  @NonNull public final ItemCardFullGenericBinding cardCron;

  @NonNull public final ItemCardFullGenericBinding cardRepoSettings;

  @NonNull public final ItemCardFullGenericBinding cardUnadopted;

  @NonNull public final ItemCardFullGenericBinding cardUsers;

  @NonNull public final DockedToolbarLayout dockedToolbar;

  @NonNull public final OverflowLinearLayout dockedToolbarChild;

  /**
   * Here main_frame resolves to a ConstraintLayout, while the same id resolves to a LinearLayout
   * in the app settings binding. The field type follows each layout, not the id.
   */
  @NonNull public final ConstraintLayout mainFrame;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final TextView title;

  private ActivityAdministrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull ItemCardFullGenericBinding cardCron,
      @NonNull ItemCardFullGenericBinding cardRepoSettings,
      @NonNull ItemCardFullGenericBinding cardUnadopted,
      @NonNull ItemCardFullGenericBinding cardUsers,
      @NonNull DockedToolbarLayout dockedToolbar,
      @NonNull OverflowLinearLayout dockedToolbarChild, @NonNull ConstraintLayout mainFrame,
      @NonNull NestedScrollView scrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardCron = cardCron;
    this.cardRepoSettings = cardRepoSettings;
    this.cardUnadopted = cardUnadopted;
    this.cardUsers = cardUsers;
    this.dockedToolbar = dockedToolbar;
    this.dockedToolbarChild = dockedToolbarChild;
    this.mainFrame = mainFrame;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdministrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdministrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams at this point. Attaching is handled by
    // the next step.
    View root = inflater.inflate(R.layout.activity_administration, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so a lookup failure still leaves the root attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdministrationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cardCron;
      // Only the include's root View is needed to find the card. Its typed inner views come from
      // the card binding.
      View cardCron = ViewBindings.findChildViewById(rootView, id);
      if (cardCron == null) {
        break missingId;
      }
      // Wrapping happens right after the null check. Any exception from binding this card's inner
      // views is raised before cardRepoSettings and the later ids are searched.
      ItemCardFullGenericBinding binding_cardCron = ItemCardFullGenericBinding.bind(cardCron);

      id = R.id.cardRepoSettings;
      View cardRepoSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardRepoSettings == null) {
        break missingId;
      }
      ItemCardFullGenericBinding binding_cardRepoSettings = ItemCardFullGenericBinding.bind(cardRepoSettings);

      id = R.id.cardUnadopted;
      View cardUnadopted = ViewBindings.findChildViewById(rootView, id);
      if (cardUnadopted == null) {
        break missingId;
      }
      ItemCardFullGenericBinding binding_cardUnadopted = ItemCardFullGenericBinding.bind(cardUnadopted);

      id = R.id.cardUsers;
      View cardUsers = ViewBindings.findChildViewById(rootView, id);
      if (cardUsers == null) {
        break missingId;
      }
      // cardUsers is the last of the four cards. Reordering these blocks changes only which
      // missing id gets reported first, not the result when every view exists.
      ItemCardFullGenericBinding binding_cardUsers = ItemCardFullGenericBinding.bind(cardUsers);

      id = R.id.docked_toolbar;
      DockedToolbarLayout dockedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dockedToolbar == null) {
        break missingId;
      }

      id = R.id.docked_toolbar_child;
      OverflowLinearLayout dockedToolbarChild = ViewBindings.findChildViewById(rootView, id);
      if (dockedToolbarChild == null) {
        break missingId;
      }

      id = R.id.main_frame;
      ConstraintLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly. Because the four card
      // bindings share one type, a swap would still compile but would store the wrong card in each
      // field.
      return new ActivityAdministrationBinding((CoordinatorLayout) rootView, btnBack,
          binding_cardCron, binding_cardRepoSettings, binding_cardUnadopted, binding_cardUsers,
          dockedToolbar, dockedToolbarChild, mainFrame, scrollView, title);
    }
    // The reported name comes from id's last value. For example, if cardUnadopted were absent,
    // btn_back, cardCron and cardRepoSettings were found and the message names cardUnadopted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
