/*
 * Binds the views of one list_files_diffs item: a header with file name and info, a diff-stats
 * area, a container for the diff lines and a footer with an image. inflate produces the item and
 * delegates to bind. bind finds all seven children by ID before calling the private constructor.
 * Because any absent child makes bind throw, code holding an instance can use every field without
 * null checks.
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

import org.zenrebex.gitnex.R;

/**
 * A view binding class for the layout file: R.layout.list_files_diffs.
 */
public final class ListFilesDiffsBinding implements ViewBinding {
    /**
     * Top view of the item, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout diffLines;

    @NonNull
    public final LinearLayout diffStats;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final ImageView footerImage;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final TextView headerFileInfo;

    @NonNull
    public final TextView headerFileName;

    /**
     * Private so an instance exists only after bind has found every child.
     */
    private ListFilesDiffsBinding(
            @NonNull LinearLayout
            rootView, @NonNull LinearLayout diffLines,
            @NonNull LinearLayout diffStats,
            @NonNull LinearLayout footer,
            @NonNull ImageView footerImage,
            @NonNull LinearLayout header,
            @NonNull TextView headerFileInfo,
            @NonNull TextView headerFileName
    ) {
        this.rootView = rootView;
        this.diffLines = diffLines;
        this.diffStats = diffStats;
        this.footer = footer;
        this.footerImage = footerImage;
        this.header = header;
        this.headerFileInfo = headerFileInfo;
        this.headerFileName = headerFileName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListFilesDiffsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListFilesDiffsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept detached during inflation so the item root is returned; a non-null parent supplies
        // only layout params.
        View root = inflater.inflate(R.layout.list_files_diffs, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListFilesDiffsBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set just before each lookup, a break leaves id at the first absent view.
        // The order is diffLines, diff_stats, footer, footerImage, header, headerFileInfo,
        // headerFileName, so a tree lacking both footer and header reports footer.
        missingId: {
            id = R.id.diffLines;
            LinearLayout diffLines = rootView.findViewById(id);
            if (diffLines == null) {
                break missingId;
            }

            id = R.id.diff_stats;
            LinearLayout diffStats = rootView.findViewById(id);
            if (diffStats == null) {
                break missingId;
            }

            id = R.id.footer;
            LinearLayout footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.footerImage;
            ImageView footerImage = rootView.findViewById(id);
            if (footerImage == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.headerFileInfo;
            TextView headerFileInfo = rootView.findViewById(id);
            if (headerFileInfo == null) {
                break missingId;
            }

            id = R.id.headerFileName;
            TextView headerFileName = rootView.findViewById(id);
            if (headerFileName == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a LinearLayout.
            return new ListFilesDiffsBinding((LinearLayout) rootView, diffLines, diffStats, footer,
                    footerImage, header, headerFileInfo, headerFileName);
        }
        // Turns the failing ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
