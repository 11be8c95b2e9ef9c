/*
 * Holds typed references to the thirteen child views of one tag list row: a header with the name
 * and an options icon, a body text, and a download section with tar and zip entries. inflate
 * builds the layout and passes its root to bind, while a caller that already has the view tree can
 * call bind directly. bind looks the children up in alphabetical order of their ids, stops at the
 * first one missing and throws with its resource name. The private constructor is reached only
 * when all thirteen are found, and every field is final.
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

/**
 * A view binding class for the layout file R.layout.list_tags
 * The binding class instance can be obtained by calling the static bind() / inflate() methods of the class.
 * Each view with an Id will be converted to a public final field
 */
public final class ListTagsBinding implements ViewBinding {
    /**
     * Top-level view of the row, held privately and returned by getRoot; it is taken from the
     * argument to bind, not looked up by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bodyFrame;

    @NonNull
    public final LinearLayout downloadCopyFrame;

    @NonNull
    public final ImageView downloadDropdownIcon;

    @NonNull
    public final LinearLayout downloadFrame;

    /**
     * Typed as LinearLayout like the other frames, so the view under the downloads id in the
     * layout must be a LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout downloads;

    @NonNull
    public final LinearLayout headerFrame;

    /**
     * Text for the tar entry; its frame is bound separately as releaseTarDownloadFrame, so the
     * text and the frame can be handled apart.
     */
    @NonNull
    public final TextView releaseTarDownload;

    @NonNull
    public final LinearLayout releaseTarDownloadFrame;

    /**
     * Text for the zip entry, likewise bound apart from its frame releaseZipDownloadFrame.
     */
    @NonNull
    public final TextView releaseZipDownload;

    @NonNull
    public final LinearLayout releaseZipDownloadFrame;

    @NonNull
    public final TextView tagBodyContent;

    @NonNull
    public final TextView tagName;

    /**
     * An ImageView, so the options icon is bound as an image rather than as a button widget.
     */
    @NonNull
    public final ImageView tagsOptionsMenu;

    /**
     * Reached only from bind once every lookup has returned a view, so none of the thirteen child
     * arguments is null.
     */
    private ListTagsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bodyFrame,
            @NonNull LinearLayout downloadCopyFrame, @NonNull ImageView downloadDropdownIcon,
            @NonNull LinearLayout downloadFrame, @NonNull LinearLayout downloads,
            @NonNull LinearLayout headerFrame, @NonNull TextView releaseTarDownload,
            @NonNull LinearLayout releaseTarDownloadFrame,
            @NonNull TextView releaseZipDownload,
            @NonNull LinearLayout releaseZipDownloadFrame,
            @NonNull TextView tagBodyContent, @NonNull TextView tagName,
            @NonNull ImageView tagsOptionsMenu) {
        this.rootView = rootView;
        this.bodyFrame = bodyFrame;
        this.downloadCopyFrame = downloadCopyFrame;
        this.downloadDropdownIcon = downloadDropdownIcon;
        this.downloadFrame = downloadFrame;
        this.downloads = downloads;
        this.headerFrame = headerFrame;
        this.releaseTarDownload = releaseTarDownload;
        this.releaseTarDownloadFrame = releaseTarDownloadFrame;
        this.releaseZipDownload = releaseZipDownload;
        this.releaseZipDownloadFrame = releaseZipDownloadFrame;
        this.tagBodyContent = tagBodyContent;
        this.tagName = tagName;
        this.tagsOptionsMenu = tagsOptionsMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout bind received, typed narrower than the View in ViewBinding so
        // no cast is needed.
        return rootView;
    }

    @NonNull
    public static ListTagsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to build layout parameters; attaching is done by hand below, so
        // the returned view is the row root.
        View root = inflater.inflate(R.layout.list_tags, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        // bind runs after addView, so a row lacking a required child can already be in the parent
        // when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ListTagsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Leaving this block by break is the only path to the throw below; when every lookup
        // succeeds the method returns from inside it.
        missingId: {
            id = R.id.bodyFrame;
            LinearLayout bodyFrame = ViewBindings.findChildViewById(rootView, id);
            if (bodyFrame == null) {
                // Example: with bodyFrame absent, id still holds R.id.bodyFrame, so the message
                // names that entry and the twelve later lookups are skipped.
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

            id = R.id.tagBodyContent;
            TextView tagBodyContent = ViewBindings.findChildViewById(rootView, id);
            if (tagBodyContent == null) {
                break missingId;
            }

            id = R.id.tagName;
            TextView tagName = ViewBindings.findChildViewById(rootView, id);
            if (tagName == null) {
                break missingId;
            }

            id = R.id.tagsOptionsMenu;
            ImageView tagsOptionsMenu = ViewBindings.findChildViewById(rootView, id);
            if (tagsOptionsMenu == null) {
                break missingId;
            }

            // rootView is cast after all lookups, so a root that is not a LinearLayout fails here
            // with ClassCastException.
            return new ListTagsBinding((LinearLayout) rootView, bodyFrame, downloadCopyFrame,
                    downloadDropdownIcon, downloadFrame, downloads, headerFrame, releaseTarDownload,
                    releaseTarDownloadFrame, releaseZipDownload, releaseZipDownloadFrame,
                    tagBodyContent, tagName, tagsOptionsMenu);
        }
        // getResourceName turns the id left by the failing lookup into a package:type/entry
        // string.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only the first missing view in lookup order, even if several are
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
