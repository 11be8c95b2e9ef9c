/*
 * attachBaseContext runs before onCreate, so the chosen locale is in place before any resource is
 * loaded. ctx and context, by contrast, are only set afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * The app's base screen: ctx and context are the screen itself; it speaks the language chosen in
 * the settings (app_locale, a position in SettingsFragment's list; 0 the system's).
 */
public class BaseActivity extends AppCompatActivity {
    public BaseActivity ctx;
    public Context context;

    @Override
    protected void attachBaseContext(Context base) {
        // The setting must hold a whole number or parseInt throws. Language 3 selects
        // LANGUAGE_TAGS[2], and 0 or less keeps the device's configuration.
        int language = Integer.parseInt(Marker.getSetting(base, "app_locale"));
        if (language > 0) {
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(Locale.forLanguageTag(SettingsFragment.LANGUAGE_TAGS[language - 1]));
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        context = this;
    }
}
