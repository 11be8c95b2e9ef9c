/*
 * Inflates or wraps the wiki screen and holds typed references to its toolbar and close icon,
 * title and content inputs with their layouts, a SyntaxHighlightedArea, the markdown and
 * markdownPreview lists, a progress indicator, and the createWiki, renderWiki and markdownFrame
 * containers. inflate passes the new view to bind, which looks up fifteen required ids under a
 * CoordinatorLayout root and either returns the holder or throws naming the first id it could not
 * find. The create and render containers are both required, so the layout must contain both for
 * bind to succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.views.SyntaxHighlightedArea;

public final class ActivityWikiBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot; it is the same view bind was given.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final AppBarLayout appbar;

  @NonNull public final ImageView close;

  @NonNull public final TextInputLayout contentLayout;

  @NonNull public final SyntaxHighlightedArea contents;

  @NonNull public final LinearLayout createWiki;

  @NonNull public final RecyclerView markdown;

  @NonNull public final LinearLayout markdownFrame;

  @NonNull public final RecyclerView markdownPreview;

  @NonNull public final LinearProgressIndicator progressBar;

  @NonNull public final LinearLayout renderWiki;

  @NonNull public final TextInputLayout titleLayout;

  @NonNull public final MaterialToolbar toolbar;

  @NonNull public final TextView toolbarTitle;

  @NonNull public final TextInputEditText wikiContent;

  @NonNull public final TextInputEditText wikiTitle;

  /**
   * Private so that only bind builds instances, which guarantees all fifteen fields were found
   * before any caller sees them.
   */
  private ActivityWikiBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView close, @NonNull TextInputLayout contentLayout,
      @NonNull SyntaxHighlightedArea contents, @NonNull LinearLayout createWiki,
      @NonNull RecyclerView markdown, @NonNull LinearLayout markdownFrame,
      @NonNull RecyclerView markdownPreview, @NonNull LinearProgressIndicator progressBar,
      @NonNull LinearLayout renderWiki, @NonNull TextInputLayout titleLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextInputEditText wikiContent, @NonNull TextInputEditText wikiTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.close = close;
    this.contentLayout = contentLayout;
    this.contents = contents;
    this.createWiki = createWiki;
    this.markdown = markdown;
    this.markdownFrame = markdownFrame;
    this.markdownPreview = markdownPreview;
    this.progressBar = progressBar;
    this.renderWiki = renderWiki;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.wikiContent = wikiContent;
    this.wikiTitle = wikiTitle;
  }

  /**
   * Returns the layout's own root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout parameters suited to it, while false keeps the
    // inflater's return value as the layout root that bind must search.
    View root = inflater.inflate(R.layout.activity_wiki, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id is checked in a fixed sequence and the first absent one ends the search, so with both
   * markdown and wiki_title missing only markdown would be reported.
   */
  @NonNull
  public static ActivityWikiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Any break below skips the constructor and falls through to the error code, with id holding
    // the id that failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_layout;
      TextInputLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contents;
      // The lookup result is cast to SyntaxHighlightedArea at this assignment, so a view of
      // another class under this id throws ClassCastException instead of counting as missing.
      SyntaxHighlightedArea contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.create_wiki;
      LinearLayout createWiki = ViewBindings.findChildViewById(rootView, id);
      if (createWiki == null) {
        break missingId;
      }

      id = R.id.markdown;
      RecyclerView markdown = ViewBindings.findChildViewById(rootView, id);
      if (markdown == null) {
        break missingId;
      }

      id = R.id.markdown_frame;
      LinearLayout markdownFrame = ViewBindings.findChildViewById(rootView, id);
      if (markdownFrame == null) {
        break missingId;
      }

      id = R.id.markdown_preview;
      RecyclerView markdownPreview = ViewBindings.findChildViewById(rootView, id);
      if (markdownPreview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.render_wiki;
      LinearLayout renderWiki = ViewBindings.findChildViewById(rootView, id);
      if (renderWiki == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TextInputLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.wiki_content;
      TextInputEditText wikiContent = ViewBindings.findChildViewById(rootView, id);
      if (wikiContent == null) {
        break missingId;
      }

      id = R.id.wiki_title;
      TextInputEditText wikiTitle = ViewBindings.findChildViewById(rootView, id);
      if (wikiTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityWikiBinding((CoordinatorLayout) rootView, appbar, close, contentLayout,
          contents, createWiki, markdown, markdownFrame, markdownPreview, progressBar, renderWiki,
          titleLayout, toolbar, toolbarTitle, wikiContent, wikiTitle);
    }
    // Maps the failed numeric id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that name, so a caller's
    // stack trace shows which view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
