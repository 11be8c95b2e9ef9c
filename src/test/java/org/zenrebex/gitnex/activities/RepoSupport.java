/*
 * Helpers that drive the repository screen the way a user would under Robolectric, where nothing
 * runs until the main looper is advanced. After every tap, scroll or sheet change they call idle,
 * which runs 500 ms of looper time, so that posted work, fragment transactions and layout have
 * happened before the next view is read. openRepo walks from the home screen to a
 * RepoDetailActivity; menu, openMenu and card reach sections and actions through the repository
 * menu sheet; and sheetCard, dock, action, menuRow and pick find an item by its label. When the
 * label is missing they throw an AssertionError that names it. scrollTap and scrollTo bring a view
 * into sight first and fail if the view ends up shorter than its natural height.
 */
package org.zenrebex.gitnex.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.zenrebex.gitnex.R;

import unnamed.GenericMenuBottomSheet;
import unnamed.RepoMenuController;

/** Opens a repository's screen as a user would and works its menu and lists. */
final class RepoSupport {

    /**
     * Only static helpers, so no instances are made.
     */
    private RepoSupport() {
    }

    /** Signs in, opens the home screen's "my repositories" and there the one repository. */
    static RepoDetailActivity openRepo(String url, String token) {
        MainActivity main = SignInSupport.openMain(url, token);
        // Robolectric does not start activities on its own, so each next screen is built from the
        // intent the previous one started.
        scrollTap(main.findViewById(R.id.repoMyReposCard));
        MyReposActivity repos = Robolectric.buildActivity(MyReposActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits for exactly one repository, the only one the tests create, and idles so its row is
        // laid out before it is tapped.
        SignInSupport.waitFor(() -> repos.adapter.getItemCount() == 1);
        idle();
        SignInSupport.tap(repos.binding.recyclerView.getChildAt(0));
        Intent intent = shadowOf(repos).getNextStartedActivity();
        RepoDetailActivity repo = Robolectric.buildActivity(RepoDetailActivity.class, intent).setup().get();
        // The screen has finished opening once its current tab is tab 0.
        SignInSupport.waitFor(() -> repo.currentTab == 0);
        return repo;
    }

    /** Opens the repository menu and drags its sheet up to its full height. */
    static RepoMenuController openMenu(RepoDetailActivity repo) {
        // The menu button may sit on the dock or in the dock's overflow menu, so dock decides how
        // to tap it.
        dock(repo, repo.binding.btnMenu);
        idle();
        RepoMenuController menu = (RepoMenuController) repo.getSupportFragmentManager().findFragmentByTag("repo_menu");
        // Expanded so that the lower cards of the grids are laid out and can be tapped.
        expand(menu.getDialog());
        return menu;
    }

    /** The bottom sheet shown last, dragged up to its full height as a user does. */
    static Dialog sheet() {
        // The latest dialog must be a BottomSheetDialog, or the cast in expand fails.
        return expand(ShadowDialog.getLatestDialog());
    }

    /** Drags the bottom sheet up to its full height, as a user does to reach its lower views. */
    static Dialog expand(Dialog sheet) {
        ((BottomSheetDialog) sheet).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        // Lets the sheet settle at its new height before its views are used.
        idle();
        return sheet;
    }

    /** Opens the repository menu and taps the card with the label (an action or a section). */
    static void menu(RepoDetailActivity repo, String label) {
        // Idle lets the chosen section or action take effect before the caller goes on.
        scrollTap(card(openMenu(repo), label));
        idle();
    }

    /** The card of the repository menu that has the label. */
    static View card(RepoMenuController menu, String label) {
        // Searches the core grid before the repository grid, so a label found in both returns the
        // core card.
        for (ViewGroup grid : new ViewGroup[] {menu.binding.coreHubGrid, menu.binding.repoHubGrid}) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                View card = grid.getChildAt(i);
                // A card labels itself with menu_text or hub_text; a card with neither ends the
                // search with a NullPointerException.
                TextView text = card.findViewById(R.id.menu_text) != null ? card.findViewById(R.id.menu_text) : card.findViewById(R.id.hub_text);
                if (label.equals(text.getText().toString())) {
                    return card;
                }
            }
        }
        throw new AssertionError("no card " + label);
    }

    /** Taps the card with the label of the menu sheet shown under the tag. */
    static void sheetCard(FragmentManager fragments, String tag, String label) {
        // Idles first so the sheet fragment opened by the last tap has been added under its tag.
        idle();
        GenericMenuBottomSheet sheet = (GenericMenuBottomSheet) fragments.findFragmentByTag(tag);
        for (int i = 0; i < sheet.menuGrid.getChildCount(); i++) {
            View card = sheet.menuGrid.getChildAt(i);
            if (label.equals(((TextView) card.findViewById(R.id.menu_text)).getText().toString())) {
                SignInSupport.tap(card);
                idle();
                return;
            }
        }
        throw new AssertionError("no card " + label);
    }

    /** The texts of the view with the id in each row the list shows. */
    static List<String> texts(RecyclerView list, int id) {
        // Idles so pending adapter changes are laid out; only rows attached to the list are read,
        // in the order they show, so rows scrolled out of sight are left out.
        idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps the dock's button, or when it does not fit on the dock, its item in the dock's overflow menu. */
    static void dock(Activity repo, TextView button) {
        // isShown is true only when the button and all its ancestors are visible, which is how a
        // button that does not fit on the dock is told apart.
        if (button.isShown()) {
            SignInSupport.tap(button);
            return;
        }
        // The overflow button's id comes from the Material library; without it the dock has no
        // overflow menu and the button cannot be reached.
        View overflow = repo.findViewById(com.google.android.material.R.id.overflow_button);
        if (overflow == null) throw new AssertionError("not in the dock: " + button.getText());
        menuRow(overflow, button.getText(), "not in the dock's menu: ");
    }

    /** Taps the toolbar's action with the title: its view on the toolbar, or the overflow button and then its row in the menu. */
    static void action(Toolbar toolbar, String title) {
        idle();
        View overflow = null;
        // Scans every ActionMenuView on the toolbar, tapping a visible item whose title matches
        // and remembering the overflow button in case none does.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView actions) {
                for (int j = 0; j < actions.getChildCount(); j++) {
                    View view = actions.getChildAt(j);
                    if (view instanceof ActionMenuItemView item && title.contentEquals(item.getItemData().getTitle())) {
                        SignInSupport.tap(view);
                        return;
                    }
                    // The overflow button is found by the isOverflowButton flag in its layout
                    // params rather than by its id.
                    if (((ActionMenuView.LayoutParams) view.getLayoutParams()).isOverflowButton) overflow = view;
                }
            }
        }
        if (overflow == null) throw new AssertionError("not on the toolbar: " + title);
        menuRow(overflow, title, "not in the toolbar's menu: ");
    }

    /** Taps the overflow button, then the row with the title in the menu that opens. */
    private static void menuRow(View overflow, CharSequence title, String missing) {
        SignInSupport.tap(overflow);
        idle();
        // The overflow menu is the latest popup window of the application, and its content is a
        // ListView of menu items.
        ListView rows = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Child i is matched against adapter item i, which holds while the list begins at its
        // first row.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (title.toString().contentEquals(((MenuItem) rows.getItemAtPosition(i)).getTitle())) {
                SignInSupport.tap(rows.getChildAt(i));
                return;
            }
        }
        throw new AssertionError(missing + title);
    }

    /** Scrolls the view into sight as a user would and taps it. */
    static void scrollTap(View view) {
        scrollTo(view);
        SignInSupport.tap(view);
    }

    /** Scrolls the view into sight as a user would: drags up the bottom sheet that holds it, then scrolls; a view that fits the window must not be squeezed. */
    static void scrollTo(View view) {
        // Walks up from the view; every ancestor whose CoordinatorLayout params carry a bottom
        // sheet behaviour that is not hidden is expanded, so views low in a sheet can be reached.
        for (View v = view; v.getParent() instanceof View parent; v = parent) {
            if (v.getLayoutParams() instanceof CoordinatorLayout.LayoutParams params && params.getBehavior() instanceof BottomSheetBehavior<?> sheet
                    && sheet.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                idle();
            }
        }
        // With immediate set, every scrolling ancestor moves at once so that the view's whole
        // rectangle comes into sight.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        // Measuring at the current width with no height limit gives the view's natural height;
        // this is capped at the window height, since a taller view can never be shown whole. For
        // example, natural 900 px in an 800 px window gives 800.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        int whole = Math.min(view.getMeasuredHeight(), view.getRootView().getHeight());
        // Lays the view out again after the test measure, so its height is its real laid-out one.
        view.requestLayout();
        idle();
        // A view laid out at 600 px against 800 px fails here as squeezed.
        if (view.getHeight() < whole) {
            throw new AssertionError("squeezed: " + view + " is " + view.getHeight() + " of its " + whole + " px");
        }
    }

    /** Touches the dropdown field's arrow and taps the row with the text in the list that opens. */
    static void pick(AutoCompleteTextView field, String text) {
        scrollTo(field);
        // The dropdown's arrow is the TextInputLayout's end icon, found through the field's parent
        // by the Material library's id.
        SignInSupport.tap(((View) field.getParent()).findViewById(com.google.android.material.R.id.text_input_end_icon));
        idle();
        // The opened dropdown is the latest ListPopupWindow, and each of its rows is a TextView.
        ListView rows = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text.contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                SignInSupport.tap(rows.getChildAt(i));
                idle();
                return;
            }
        }
        throw new AssertionError("not in the list: " + text);
    }

    static void idle() {
        // Advances the main looper's clock by 500 ms, running every task due within that time,
        // including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
