/*
 * Binds the twenty public view fields of one list_releases entry. These are the author avatar and
 * name; the release name, tag, type, date, commit sha and body content; an options menu icon; and
 * download views: a dropdown icon, a RecyclerView list, and zip and tar text views with their
 * frames. inflate builds the tree and hands its root to bind, which resolves every child by id in
 * a fixed order before the private constructor stores them. No field aliases the root, so all
 * twenty fields come from lookups. If any id is absent, bind throws, so a returned binding never
 * holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

/** Releases list */
public final class ListReleasesBinding implements ViewBinding {

    /**
     * Reachable only through getRoot; none of the public fields refers to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView authorAvatar;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final LinearLayout bodyFrame;

    @NonNull
    public final LinearLayout downloadCopyFrame;

    @NonNull
    public final ImageView downloadDropdownIcon;

    @NonNull
    public final LinearLayout downloadFrame;

    /**
     * bind only finds this RecyclerView; nothing in this class sets an adapter or layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView downloadList;

    /**
     * downloads and downloadFrame are separate required views; bind checks downloadFrame first,
     * then downloadList, then downloads.
     */
    @NonNull
    public final LinearLayout downloads;

    @NonNull
    public final LinearLayout headerFrame;

    @NonNull
    public final TextView releaseBodyContent;

    @NonNull
    public final TextView releaseCommitSha;

    @NonNull
    public final TextView releaseDate;

    @NonNull
    public final TextView releaseName;

    @NonNull
    public final TextView releaseTag;

    @NonNull
    public final TextView releaseTarDownload;

    @NonNull
    public final LinearLayout releaseTarDownloadFrame;

    @NonNull
    public final TextView releaseType;

    @NonNull
    public final TextView releaseZipDownload;

    @NonNull
    public final LinearLayout releaseZipDownloadFrame;

    @NonNull
    public final ImageView releasesOptionsMenu;

    /**
     * Private: instances come only from bind, after each of the twenty views was found.
     */
    private ListReleasesBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView authorAvatar,
            @NonNull TextView authorName,
            @NonNull LinearLayout bodyFrame,
            @NonNull LinearLayout downloadCopyFrame,
            @NonNull ImageView downloadDropdownIcon,
            @NonNull LinearLayout downloadFrame,
            @NonNull RecyclerView downloadList,
            @NonNull LinearLayout downloads,
            @NonNull LinearLayout headerFrame,
            @NonNull TextView releaseBodyContent,
            @NonNull TextView releaseCommitSha,
            @NonNull TextView releaseDate,
            @NonNull TextView releaseName,
            @NonNull TextView releaseTag,
            @NonNull TextView releaseTarDownload,
            @NonNull LinearLayout releaseTarDownloadFrame,
            @NonNull TextView releaseType,
            @NonNull TextView releaseZipDownload,
            @NonNull LinearLayout releaseZipDownloadFrame,
            @NonNull ImageView releasesOptionsMenu) {
        this.rootView = rootView;
        this.authorAvatar = authorAvatar;
        this.authorName = authorName;
        this.bodyFrame = bodyFrame;
        this.downloadCopyFrame = downloadCopyFrame;
        this.downloadDropdownIcon = downloadDropdownIcon;
        this.downloadFrame = downloadFrame;
        this.downloadList = downloadList;
        this.downloads = downloads;
        this.headerFrame = headerFrame;
        this.releaseBodyContent = releaseBodyContent;
        this.releaseCommitSha = releaseCommitSha;
        this.releaseDate = releaseDate;
        this.releaseName = releaseName;
        this.releaseTag = releaseTag;
        this.releaseTarDownload = releaseTarDownload;
        this.releaseTarDownloadFrame = releaseTarDownloadFrame;
        this.releaseType = releaseType;
        this.releaseZipDownload = releaseZipDownload;
        this.releaseZipDownloadFrame = releaseZipDownloadFrame;
        this.releasesOptionsMenu = releasesOptionsMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListReleasesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, which leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListReleasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. Attaching through inflate would
        // make it return the parent instead of the root that bind needs.
        View root = inflater.inflate(R.layout.list_releases, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListReleasesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // id is updated before each lookup, so a failed check leaves it naming the absent view
            // for the error below.
            id = R.id.authorAvatar;
            ImageView authorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (authorAvatar == null) {
                break missingId;
            }

            id = R.id.authorName;
            TextView authorName = ViewBindings.findChildViewById(rootView, id);
            if (authorName == null) {
                break missingId;
            }

            id = R.id.bodyFrame;
            LinearLayout bodyFrame = ViewBindings.findChildViewById(rootView, id);
            if (bodyFrame == null) {
                break missingId;
            }

            id = R.id.downloadCopyFrame;
            LinearLayout downloadCopyFrame = ViewBindings.findChildViewById(rootView, id);
            if (downloadCopyFrame == null) {
                break missingId;
            }

            id = R.id.downloadDropdownIcon;
            ImageView downloadDropdownIcon = ViewBindings.findChildViewById(rootView, id);
            if (downloadDropdownIcon == null) {
                break missingId;
            }

            id = R.id.downloadFrame;
            LinearLayout downloadFrame = ViewBindings.findChildViewById(rootView, id);
            if (downloadFrame == null) {
                break missingId;
            }

            id = R.id.downloadList;
            // The target type decides the cast, so a view with this id that is not a RecyclerView
            // throws ClassCastException rather than the missing-view error.
            RecyclerView downloadList = ViewBindings.findChildViewById(rootView, id);
            if (downloadList == null) {
                break missingId;
            }

            id = R.id.downloads;
            LinearLayout downloads = ViewBindings.findChildViewById(rootView, id);
            if (downloads == null) {
                break missingId;
            }

            id = R.id.headerFrame;
            LinearLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
            if (headerFrame == null) {
                break missingId;
            }

            id = R.id.releaseBodyContent;
            TextView releaseBodyContent = ViewBindings.findChildViewById(rootView, id);
            if (releaseBodyContent == null) {
                break missingId;
            }

            id = R.id.releaseCommitSha;
            TextView releaseCommitSha = ViewBindings.findChildViewById(rootView, id);
            if (releaseCommitSha == null) {
                break missingId;
            }

            id = R.id.releaseDate;
            TextView releaseDate = ViewBindings.findChildViewById(rootView, id);
            if (releaseDate == null) {
                break missingId;
            }

            id = R.id.releaseName;
            TextView releaseName = ViewBindings.findChildViewById(rootView, id);
            if (releaseName == null) {
                break missingId;
            }

            id = R.id.releaseTag;
            TextView releaseTag = ViewBindings.findChildViewById(rootView, id);
            if (releaseTag == null) {
                break missingId;
            }

            // The tar and zip entries each need both their text view and their frame; if any one
            // of these four is absent, binding stops.
            id = R.id.releaseTarDownload;
            TextView releaseTarDownload = ViewBindings.findChildViewById(rootView, id);
            if (releaseTarDownload == null) {
                break missingId;
            }

            id = R.id.releaseTarDownloadFrame;
            LinearLayout releaseTarDownloadFrame = ViewBindings.findChildViewById(rootView, id);
            if (releaseTarDownloadFrame == null) {
                break missingId;
            }

            id = R.id.releaseType;
            TextView releaseType = ViewBindings.findChildViewById(rootView, id);
            if (releaseType == null) {
                break missingId;
            }

            id = R.id.releaseZipDownload;
            TextView releaseZipDownload = ViewBindings.findChildViewById(rootView, id);
            if (releaseZipDownload == null) {
                break missingId;
            }

            id = R.id.releaseZipDownloadFrame;
            LinearLayout releaseZipDownloadFrame = ViewBindings.findChildViewById(rootView, id);
            if (releaseZipDownloadFrame == null) {
                break missingId;
            }

            // This is the last check. If it passes, every local is non-null and the constructor
            // call below receives no null.
            id = R.id.releasesOptionsMenu;
            ImageView releasesOptionsMenu = ViewBindings.findChildViewById(rootView, id);
            if (releasesOptionsMenu == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Many share the TextView or
            // LinearLayout type, so a swapped pair would compile but bind the wrong views.
            return new ListReleasesBinding((LinearLayout) rootView, authorAvatar, authorName,
                    bodyFrame, downloadCopyFrame, downloadDropdownIcon, downloadFrame, downloadList,
                    downloads, headerFrame, releaseBodyContent, releaseCommitSha, releaseDate,
                    releaseName, releaseTag, releaseTarDownload, releaseTarDownloadFrame,
                    releaseType, releaseZipDownload, releaseZipDownloadFrame, releasesOptionsMenu);
        }
        // Example: with releaseDate and releaseType both absent, the break happens at releaseDate
        // because it is checked first. Only that id's resource name appears, and releaseType is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
