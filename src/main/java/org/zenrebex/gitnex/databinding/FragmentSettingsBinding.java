/*
 * Binds the fragment_settings layout, a RelativeLayout root with 25 required child views, to
 * public final fields so callers can reach them without calling findViewById. Eight sections each
 * appear as a ...Frame LinearLayout, a ...HintText TextView and one more TextView, and
 * settingsMainFrame stands on its own. inflate turns the layout resource into views and calls
 * bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * when all 25 are present. A single missing child aborts the whole binding with a
 * NullPointerException that names its resource.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

/**
 * The type Fragment settings binding.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Root view given to bind; it is stored after a cast to RelativeLayout and returned by
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * The fields are public and final. Callers read them directly, and because each is assigned
     * once in the constructor, a binding never switches to a different view later.
     */
    @NonNull
    public final TextView aboutApp;
    @NonNull
    public final LinearLayout aboutAppFrame;
    @NonNull
    public final TextView aboutAppHintText;
    @NonNull
    public final LinearLayout appearanceFrame;
    @NonNull
    public final TextView appearanceHintText;
    @NonNull
    public final TextView backupData;
    @NonNull
    public final TextView backupDataHintText;
    @NonNull
    public final LinearLayout backupFrame;
    @NonNull
    public final TextView codeEditor;
    @NonNull
    public final LinearLayout codeEditorFrame;
    @NonNull
    public final TextView codeEditorHintText;
    @NonNull
    public final LinearLayout generalFrame;
    @NonNull
    public final TextView generalHintText;
    @NonNull
    public final LinearLayout notificationsFrame;
    @NonNull
    public final TextView notificationsHeader;
    @NonNull
    public final TextView notificationsHintText;
    @NonNull
    public final TextView rateApp;
    @NonNull
    public final LinearLayout rateAppFrame;
    @NonNull
    public final TextView rateAppHintText;
    @NonNull
    public final LinearLayout securityFrame;
    @NonNull
    public final TextView securityHintText;
    @NonNull
    public final LinearLayout settingsMainFrame;
    @NonNull
    public final TextView tvAppearance;
    @NonNull
    public final TextView tvGeneral;
    @NonNull
    public final TextView tvSecurity;

    /**
     * Takes the 25 children sorted by name, in the same order bind looks them up. All parameters
     * are TextView or LinearLayout, so two swapped arguments of the same type would still compile;
     * the call in bind must match this list one for one.
     */
    private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
                                    @NonNull TextView aboutApp,
                                    @NonNull LinearLayout aboutAppFrame,
                                    @NonNull TextView aboutAppHintText,
                                    @NonNull LinearLayout appearanceFrame,
                                    @NonNull TextView appearanceHintText,
                                    @NonNull TextView backupData,
                                    @NonNull TextView backupDataHintText,
                                    @NonNull LinearLayout backupFrame,
                                    @NonNull TextView codeEditor,
                                    @NonNull LinearLayout codeEditorFrame,
                                    @NonNull TextView codeEditorHintText,
                                    @NonNull LinearLayout generalFrame,
                                    @NonNull TextView generalHintText,
                                    @NonNull LinearLayout notificationsFrame,
                                    @NonNull TextView notificationsHeader,
                                    @NonNull TextView notificationsHintText,
                                    @NonNull TextView rateApp,
                                    @NonNull LinearLayout rateAppFrame,
                                    @NonNull TextView rateAppHintText,
                                    @NonNull LinearLayout securityFrame,
                                    @NonNull TextView securityHintText,
                                    @NonNull LinearLayout settingsMainFrame,
                                    @NonNull TextView tvAppearance,
                                    @NonNull TextView tvGeneral,
                                    @NonNull TextView tvSecurity) {
        this.rootView = rootView;
        this.aboutApp = aboutApp;
        this.aboutAppFrame = aboutAppFrame;
        this.aboutAppHintText = aboutAppHintText;
        this.appearanceFrame = appearanceFrame;
        this.appearanceHintText = appearanceHintText;
        this.backupData = backupData;
        this.backupDataHintText = backupDataHintText;
        this.backupFrame = backupFrame;
        this.codeEditor = codeEditor;
        this.codeEditorFrame = codeEditorFrame;
        this.codeEditorHintText = codeEditorHintText;
        this.generalFrame = generalFrame;
        this.generalHintText = generalHintText;
        this.notificationsFrame = notificationsFrame;
        this.notificationsHeader = notificationsHeader;
        this.notificationsHintText = notificationsHintText;
        this.rateApp = rateApp;
        this.rateAppFrame = rateAppFrame;
        this.rateAppHintText = rateAppHintText;
        this.securityFrame = securityFrame;
        this.securityHintText = securityHintText;
        this.settingsMainFrame = settingsMainFrame;
        this.tvAppearance = tvAppearance;
        this.tvGeneral = tvGeneral;
        this.tvSecurity = tvSecurity;
    }

    /**
     * Declared with the narrower RelativeLayout return type, so callers get layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment settings binding.
     *
     * @param inflater the inflater
     * @return the fragment settings binding
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is
        // unattached and carries no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment settings binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the fragment settings binding
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. With true, inflate would return
        // the parent instead of the layout root, and bind would then search and cast the wrong
        // view. The manual addView needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment settings binding.
     *
     * @param rootView the root view
     * @return the fragment settings binding
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. It is declared outside the labeled block so the
        // code after the block can still read it when building the error.
        int id;
        missingId: {
            // Every lookup follows the same pattern: set id, search, and break out of missingId on
            // null. The breaks skip the constructor call, so control reaches the throw only with
            // id naming the missing view; later views are not searched.
            id = R.id.aboutApp;
            TextView aboutApp = ViewBindings.findChildViewById(rootView, id);
            if (aboutApp == null) {
                break missingId;
            }

            id = R.id.aboutAppFrame;
            LinearLayout aboutAppFrame = ViewBindings.findChildViewById(rootView, id);
            if (aboutAppFrame == null) {
                break missingId;
            }

            id = R.id.aboutAppHintText;
            TextView aboutAppHintText = ViewBindings.findChildViewById(rootView, id);
            if (aboutAppHintText == null) {
                break missingId;
            }

            id = R.id.appearanceFrame;
            LinearLayout appearanceFrame = ViewBindings.findChildViewById(rootView, id);
            if (appearanceFrame == null) {
                break missingId;
            }

            id = R.id.appearanceHintText;
            TextView appearanceHintText = ViewBindings.findChildViewById(rootView, id);
            if (appearanceHintText == null) {
                break missingId;
            }

            id = R.id.backupData;
            TextView backupData = ViewBindings.findChildViewById(rootView, id);
            if (backupData == null) {
                break missingId;
            }

            id = R.id.backupDataHintText;
            TextView backupDataHintText = ViewBindings.findChildViewById(rootView, id);
            if (backupDataHintText == null) {
                break missingId;
            }

            id = R.id.backupFrame;
            LinearLayout backupFrame = ViewBindings.findChildViewById(rootView, id);
            if (backupFrame == null) {
                break missingId;
            }

            id = R.id.codeEditor;
            TextView codeEditor = ViewBindings.findChildViewById(rootView, id);
            if (codeEditor == null) {
                break missingId;
            }

            id = R.id.codeEditorFrame;
            LinearLayout codeEditorFrame = ViewBindings.findChildViewById(rootView, id);
            if (codeEditorFrame == null) {
                break missingId;
            }

            id = R.id.codeEditorHintText;
            TextView codeEditorHintText = ViewBindings.findChildViewById(rootView, id);
            if (codeEditorHintText == null) {
                break missingId;
            }

            id = R.id.generalFrame;
            LinearLayout generalFrame = ViewBindings.findChildViewById(rootView, id);
            if (generalFrame == null) {
                break missingId;
            }

            id = R.id.generalHintText;
            TextView generalHintText = ViewBindings.findChildViewById(rootView, id);
            if (generalHintText == null) {
                break missingId;
            }

            id = R.id.notificationsFrame;
            LinearLayout notificationsFrame = ViewBindings.findChildViewById(rootView, id);
            if (notificationsFrame == null) {
                break missingId;
            }

            id = R.id.notificationsHeader;
            TextView notificationsHeader = ViewBindings.findChildViewById(rootView, id);
            if (notificationsHeader == null) {
                break missingId;
            }

            id = R.id.notificationsHintText;
            TextView notificationsHintText = ViewBindings.findChildViewById(rootView, id);
            if (notificationsHintText == null) {
                break missingId;
            }

            id = R.id.rateApp;
            TextView rateApp = ViewBindings.findChildViewById(rootView, id);
            if (rateApp == null) {
                break missingId;
            }

            id = R.id.rateAppFrame;
            LinearLayout rateAppFrame = ViewBindings.findChildViewById(rootView, id);
            if (rateAppFrame == null) {
                break missingId;
            }

            id = R.id.rateAppHintText;
            TextView rateAppHintText = ViewBindings.findChildViewById(rootView, id);
            if (rateAppHintText == null) {
                break missingId;
            }

            id = R.id.securityFrame;
            LinearLayout securityFrame = ViewBindings.findChildViewById(rootView, id);
            if (securityFrame == null) {
                break missingId;
            }

            id = R.id.securityHintText;
            TextView securityHintText = ViewBindings.findChildViewById(rootView, id);
            if (securityHintText == null) {
                break missingId;
            }

            // settingsMainFrame is the 22nd check. If it alone is missing, the 21 earlier lookups
            // have already succeeded and their results are discarded when the exception is thrown.
            id = R.id.settingsMainFrame;
            LinearLayout settingsMainFrame = ViewBindings.findChildViewById(rootView, id);
            if (settingsMainFrame == null) {
                break missingId;
            }

            id = R.id.tvAppearance;
            TextView tvAppearance = ViewBindings.findChildViewById(rootView, id);
            if (tvAppearance == null) {
                break missingId;
            }

            id = R.id.tvGeneral;
            TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
            if (tvGeneral == null) {
                break missingId;
            }

            // This is the last lookup. It runs only after the other 24 views were found, so a
            // missing tvSecurity is reported only when it is the sole missing child.
            id = R.id.tvSecurity;
            TextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurity == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order one for one. The cast throws
            // ClassCastException if bind was given a view of another type, even when every child
            // was found.
            return new FragmentSettingsBinding((RelativeLayout) rootView, aboutApp, aboutAppFrame,
                    aboutAppHintText, appearanceFrame, appearanceHintText, backupData,
                    backupDataHintText, backupFrame, codeEditor, codeEditorFrame, codeEditorHintText,
                    generalFrame, generalHintText, notificationsFrame, notificationsHeader,
                    notificationsHintText, rateApp, rateAppFrame, rateAppHintText, securityFrame,
                    securityHintText, settingsMainFrame, tvAppearance, tvGeneral, tvSecurity);
        }
        // Resolves the integer id to its resource name; for example, a missing rateAppFrame gives
        // a message ending in :id/rateAppFrame. getResourceName throws Resources.NotFoundException
        // if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
