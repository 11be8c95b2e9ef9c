/*
 * Holds the views of the commit details screen in final fields set once by the constructor, so
 * callers reach them by field. CommitCallback fills them from its answers: subject, body, SHA,
 * author line and avatar from the commit, and the statuses block and its content list from the
 * commit statuses.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.loadingindicator.LoadingIndicator;

/**
 * The views of fragment_commit_details. button2 is the dock's menu button; dockMenuButton is the
 * statuses' header, which folds their list (content) open and shut with its chevron.
 */
public final class CollapsibleSection {
    public final CoordinatorLayout root;
    public final MaterialButton backButton;
    public final MaterialButton button2;
    public final TextView authorAndCommitter;
    public final ImageView authorAvatar;
    public final MaterialCardView authorAvatarFrame;
    public final TextView commitBody;
    public final ImageView committerAvatar;
    /**
     * CommitCallback hides this frame on every commit answer, so only the author's avatar shows.
     */
    public final MaterialCardView committerAvatarFrame;
    /**
     * Receives at most the first 10 characters of the SHA.
     */
    public final TextView commitSha;
    public final TextView commitSubject;
    public final NestedScrollView nestedScroll;
    public final RecyclerView diffFilesList;
    public final DockedToolbarLayout dockedToolbar;
    public final LoadingIndicator loadingIndicator;
    public final LinearLayout statuses;
    public final ImageView chevron;
    /**
     * CommitCallback sets a new layout manager and adapter here on each statuses answer.
     */
    public final RecyclerView content;
    public final View dockMenuButton;

    /**
     * statusesHeader arrives as a ConstraintLayout, but the field keeps only the View type, so
     * code needing layout methods must cast.
     */
    public CollapsibleSection(CoordinatorLayout root, MaterialButton backButton, MaterialButton button2, TextView authorAndCommitter,
            ImageView authorAvatar, MaterialCardView authorAvatarFrame, TextView commitBody, ImageView committerAvatar,
            MaterialCardView committerAvatarFrame, TextView commitSha, TextView commitSubject, NestedScrollView nestedScroll,
            RecyclerView diffFilesList, DockedToolbarLayout dockedToolbar, LoadingIndicator loadingIndicator, LinearLayout statuses,
            ImageView chevron, RecyclerView content, ConstraintLayout statusesHeader) {
        this.root = root;
        this.backButton = backButton;
        this.button2 = button2;
        this.authorAndCommitter = authorAndCommitter;
        this.authorAvatar = authorAvatar;
        this.authorAvatarFrame = authorAvatarFrame;
        this.commitBody = commitBody;
        this.committerAvatar = committerAvatar;
        this.committerAvatarFrame = committerAvatarFrame;
        this.commitSha = commitSha;
        this.commitSubject = commitSubject;
        this.nestedScroll = nestedScroll;
        this.diffFilesList = diffFilesList;
        this.dockedToolbar = dockedToolbar;
        this.loadingIndicator = loadingIndicator;
        this.statuses = statuses;
        this.chevron = chevron;
        this.content = content;
        this.dockMenuButton = statusesHeader;
    }
}
