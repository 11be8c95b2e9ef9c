/*
 * Holds the views of one unadopted repository row, which has a single text view for the repository
 * name inside a RelativeLayout root. Both inflate overloads build the list_admin_unadopted_repos
 * layout and then call bind. bind checks only that one child and throws a NullPointerException
 * naming it when it is absent.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

/**
 * this viewbinder is used to display the list of repositories which have not yet
 * been adopted.
 */
public final class ListAdminUnadoptedReposBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView repoName;

    private ListAdminUnadoptedReposBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView repoName) {
        this.rootView = rootView;
        this.repoName = repoName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListAdminUnadoptedReposBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent decides whether addView is called after inflating; the inflater itself never
     * attaches. With attachToParent true the parent must be non-null.
     */
    @NonNull
    public static ListAdminUnadoptedReposBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_admin_unadopted_repos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListAdminUnadoptedReposBinding bind(@NonNull View rootView) {
        // Look up the required child view; if it is missing, report its ID.
        int id;
        missingId: {
            // id is set before the lookup so the failure path can name repo_name; with only one
            // lookup there is nothing else it could report.
            id = R.id.repo_name;
            TextView repoName = ViewBindings.findChildViewById(rootView, id);
            if (repoName == null) {
                break missingId;
            }

            return new ListAdminUnadoptedReposBinding((RelativeLayout) rootView, repoName);
        }
        // On failure the message ends with the resource name of repo_name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
