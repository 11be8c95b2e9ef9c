/*
 * Appearance settings sheet. onCreateView builds the language list, shows every stored choice, and
 * wires each frame to SettingsClickListener by kind. The switches and chip groups are bound
 * through bindSwitch and bindChips, which store each change at once and confirm it with a message.
 * Settings are read and written as text through Marker, so the numeric ones are parsed with
 * Integer.parseInt.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.ChipGroup;

import java.util.LinkedHashMap;
import java.util.Locale;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomSheetSettingsAppearanceBinding;
import org.zenrebex.gitnex.helpers.AppDatabaseSettings;
import org.zenrebex.gitnex.helpers.AppUtil;

/**
 * The appearance settings: language, theme and the times of its automatic switch, tab animation,
 * labels in lists and the e-mail shown in the drawer and the profile. Each choice is stored at once.
 */
public class SettingsFragment extends BottomSheetDialogFragment {

    /** Index of the chosen language in languages (stored as app_locale); -1 before one is chosen. */
    public static int selectedLanguage = -1;

    /**
     * Stored language indexes depend on this order: index 0 is the system entry, 1 is "en" and 8
     * is "zh-CN". Reordering these tags changes what stored values mean.
     */
    public static final String[] LANGUAGE_TAGS = {"en", "de", "fr", "es", "it", "pt-BR", "ru", "zh-CN"};

    public BottomSheetSettingsAppearanceBinding binding;
    /** Language tags ("" for the system's) and their names, in the order the dialog lists them. */
    public final LinkedHashMap<String, String> languages = new LinkedHashMap<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetSettingsAppearanceBinding.inflate(inflater, container, false);
        Context ctx = requireContext();
        // The system entry is put first so it gets index 0; LinkedHashMap keeps the insertion
        // order.
        languages.put("", getString(R.string.languageSystem));
        for (String tag : LANGUAGE_TAGS) {
            Locale locale = Locale.forLanguageTag(tag);
            // Each language is named in its own language; for example, "de" gives "Deutsch".
            languages.put(tag, locale.getDisplayName(locale));
        }
        // The stored app_locale must be a number within the list. For example, "2" selects the
        // third entry, "de".
        selectedLanguage = Integer.parseInt(Marker.getSetting(ctx, "app_locale"));
        binding.tvLanguageSelected.setText(languages.values().toArray(new String[0])[selectedLanguage]);
        binding.langFrame.setOnClickListener(new SettingsClickListener(this, (byte) 1));
        binding.helpTranslate.setOnClickListener(new SettingsClickListener(this, (byte) 2));
        binding.lightThemeTimeSelectionFrame.setOnClickListener(new SettingsClickListener(this, (byte) 3));
        binding.darkThemeTimeSelectionFrame.setOnClickListener(new SettingsClickListener(this, (byte) 4));
        showThemeTimes();
        // Only the theme chips run an action after storing, which applies the newly chosen theme.
        bindChips(binding.themeChipGroup, "app_theme", () -> AppUtil.applyTheme(ctx));
        bindChips(binding.fragmentTabsAnimationChipGroup, AppDatabaseSettings.APP_TABS_ANIMATION_KEY, null);
        bindSwitch(binding.switchLabelsInListBadge, "app_labels_in_list");
        bindSwitch(binding.switchHideEmailNavDrawer, "app_user_hide_email_nav");
        bindSwitch(binding.switchHideEmailLangInProfile, "app_user_hide_email_in_profile");
        binding.labelsInListFrame.setOnClickListener(new SettingsClickListener(this, (byte) 0));
        binding.hideEmailNavDrawerFrame.setOnClickListener(new SettingsClickListener(this, (byte) 5));
        binding.hideEmailLangInProfileFrame.setOnClickListener(new SettingsClickListener(this, (byte) 6));
        return binding.getRoot();
    }

    /** Shows the stored times of the automatic switch to the light and the dark theme. */
    public void showThemeTimes() {
        Context ctx = requireContext();
        // Locale.US keeps the digits ASCII, and %02d pads them; for example, hour 7 and minute 5
        // show as "07:05".
        binding.lightThemeSelectedTime.setText(String.format(Locale.US, "%02d:%02d",
                Integer.parseInt(Marker.getSetting(ctx, "app_theme_auto_light_hour")), Integer.parseInt(Marker.getSetting(ctx, "app_theme_auto_light_min"))));
        binding.darkThemeSelectedTime.setText(String.format(Locale.US, "%02d:%02d",
                Integer.parseInt(Marker.getSetting(ctx, "app_theme_auto_dark_hour")), Integer.parseInt(Marker.getSetting(ctx, "app_theme_auto_dark_min"))));
    }

    /** Shows the stored "true"/"false" setting on the switch and stores each change. */
    public static void bindSwitch(CompoundButton button, String key) {
        Context ctx = button.getContext();
        // parseBoolean leaves the switch off for any stored text other than "true".
        button.setChecked(Boolean.parseBoolean(Marker.getSetting(ctx, key)));
        // The listener is attached after setChecked, so showing the stored value neither stores it
        // again nor shows a message.
        button.setOnCheckedChangeListener((view, checked) -> {
            Marker.putSetting(String.valueOf(checked), key, ctx);
            ViewBase.showMessage(ctx, ctx.getString(R.string.settingsSave));
        });
    }

    /**
     * Checks the chip whose position is the stored setting and stores the position of each chip
     * chosen, then runs afterwards (when given).
     */
    public static void bindChips(ChipGroup group, String key, Runnable afterwards) {
        Context ctx = group.getContext();
        // The stored value is the child index of the chip, not its id; for example, "1" checks the
        // second chip. The listener is added afterwards, so this check stores nothing.
        group.check(group.getChildAt(Integer.parseInt(Marker.getSetting(ctx, key))).getId());
        group.setOnCheckedStateChangeListener((chipGroup, checkedIds) -> {
            // An empty list means no chip is checked any more; nothing is stored in that case.
            if (checkedIds.isEmpty()) {
                return;
            }
            // The first checked id is turned back into its child index, the same form that check
            // reads.
            Marker.putSetting(String.valueOf(chipGroup.indexOfChild(chipGroup.findViewById(checkedIds.get(0)))), key, ctx);
            ViewBase.showMessage(ctx, ctx.getString(R.string.settingsSave));
            if (afterwards != null) {
                afterwards.run();
            }
        });
    }
}
