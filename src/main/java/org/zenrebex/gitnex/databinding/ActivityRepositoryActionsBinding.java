/*
 * Inflates or wraps the repository actions screen and holds typed references to its bottom app
 * bar, the count, workflows, runners and variables cards with their texts and lists, the scroll
 * and data containers, and the new-variable button. Both inflate overloads end in bind, which
 * looks up every required id under a CoordinatorLayout root and either builds the holder or throws
 * naming the first id it could not find. Instances come only from bind, so each public field of a
 * returned holder refers to a view that was present when bind ran.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import org.zenrebex.gitnex.R;

public final class ActivityRepositoryActionsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as CoordinatorLayout because bind casts
   * the root to that class.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final BottomAppBar bottomAppBar;

  @NonNull public final TextView bottomBarTitleText;

  @NonNull public final TextView count;

  @NonNull public final MaterialCardView countCard;

  @NonNull public final LinearLayout dataContainer;

  @NonNull public final NestedScrollView dataScrollView;

  @NonNull public final ExtendedFloatingActionButton newVariable;

  @NonNull public final TextView runners;

  @NonNull public final MaterialCardView runnersCard;

  @NonNull public final RecyclerView runnersRecyclerView;

  @NonNull public final LinearLayout topCardsContainer;

  @NonNull public final TextView variables;

  @NonNull public final MaterialCardView variablesCard;

  @NonNull public final RecyclerView variablesRecyclerView;

  @NonNull public final TextView workflows;

  @NonNull public final MaterialCardView workflowsCard;

  @NonNull public final RecyclerView workflowsRecyclerView;

  /**
   * Private so that bind is the only way to build one; it only stores the views bind already found
   * and does no lookups itself.
   */
  private ActivityRepositoryActionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull TextView bottomBarTitleText,
      @NonNull TextView count, @NonNull MaterialCardView countCard,
      @NonNull LinearLayout dataContainer, @NonNull NestedScrollView dataScrollView,
      @NonNull ExtendedFloatingActionButton newVariable, @NonNull TextView runners,
      @NonNull MaterialCardView runnersCard, @NonNull RecyclerView runnersRecyclerView,
      @NonNull LinearLayout topCardsContainer, @NonNull TextView variables,
      @NonNull MaterialCardView variablesCard, @NonNull RecyclerView variablesRecyclerView,
      @NonNull TextView workflows, @NonNull MaterialCardView workflowsCard,
      @NonNull RecyclerView workflowsRecyclerView) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.bottomBarTitleText = bottomBarTitleText;
    this.count = count;
    this.countCard = countCard;
    this.dataContainer = dataContainer;
    this.dataScrollView = dataScrollView;
    this.newVariable = newVariable;
    this.runners = runners;
    this.runnersCard = runnersCard;
    this.runnersRecyclerView = runnersRecyclerView;
    this.topCardsContainer = topCardsContainer;
    this.variables = variables;
    this.variablesCard = variablesCard;
    this.variablesRecyclerView = variablesRecyclerView;
    this.workflows = workflows;
    this.workflowsCard = workflowsCard;
    this.workflowsRecyclerView = workflowsRecyclerView;
  }

  /**
   * Returns the exact view given to bind, which for an inflated layout is that layout's own top
   * view, not any parent it was added to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepositoryActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepositoryActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit that container, while
    // false keeps the returned view as the layout's own root; with true the inflater would return
    // the parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.activity_repository_actions, parent, false);
    // A true attachToParent needs a non-null parent, since parent is dereferenced here; with false
    // a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in a fixed sequence and stops at the first that is absent, so only one
   * missing id is reported; if both count and runners were absent, the message would name count
   * because it is checked first.
   */
  @NonNull
  public static ActivityRepositoryActionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets every failed lookup jump to the error code without nesting, and id
    // still holds the id that failed when the block is left early.
    missingId: {
      id = R.id.bottom_app_bar;
      // The result is cast to the declared type at this assignment, so a view with this id but
      // another class fails with ClassCastException instead of reaching the null check.
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar_title_text;
      TextView bottomBarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarTitleText == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_card;
      MaterialCardView countCard = ViewBindings.findChildViewById(rootView, id);
      if (countCard == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.data_scroll_view;
      NestedScrollView dataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dataScrollView == null) {
        break missingId;
      }

      id = R.id.new_variable;
      ExtendedFloatingActionButton newVariable = ViewBindings.findChildViewById(rootView, id);
      if (newVariable == null) {
        break missingId;
      }

      id = R.id.runners;
      TextView runners = ViewBindings.findChildViewById(rootView, id);
      if (runners == null) {
        break missingId;
      }

      id = R.id.runners_card;
      MaterialCardView runnersCard = ViewBindings.findChildViewById(rootView, id);
      if (runnersCard == null) {
        break missingId;
      }

      id = R.id.runners_recyclerView;
      RecyclerView runnersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (runnersRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_cards_container;
      LinearLayout topCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topCardsContainer == null) {
        break missingId;
      }

      id = R.id.variables;
      TextView variables = ViewBindings.findChildViewById(rootView, id);
      if (variables == null) {
        break missingId;
      }

      id = R.id.variables_card;
      MaterialCardView variablesCard = ViewBindings.findChildViewById(rootView, id);
      if (variablesCard == null) {
        break missingId;
      }

      id = R.id.variables_recyclerView;
      RecyclerView variablesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (variablesRecyclerView == null) {
        break missingId;
      }

      id = R.id.workflows;
      TextView workflows = ViewBindings.findChildViewById(rootView, id);
      if (workflows == null) {
        break missingId;
      }

      id = R.id.workflows_card;
      MaterialCardView workflowsCard = ViewBindings.findChildViewById(rootView, id);
      if (workflowsCard == null) {
        break missingId;
      }

      id = R.id.workflows_recyclerView;
      RecyclerView workflowsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workflowsRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new ActivityRepositoryActionsBinding((CoordinatorLayout) rootView, bottomAppBar,
          bottomBarTitleText, count, countCard, dataContainer, dataScrollView, newVariable, runners,
          runnersCard, runnersRecyclerView, topCardsContainer, variables, variablesCard,
          variablesRecyclerView, workflows, workflowsCard, workflowsRecyclerView);
    }
    // Turns the numeric id back into its full package-qualified resource name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException that carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
