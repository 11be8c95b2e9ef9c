/*
 * Sets up the app process as a whole. Crash reporting starts in attachBaseContext. onCreate then
 * opens the settings store, sets the cache size default if none is stored, and applies the theme.
 * switchToAccount changes the stored active account id.
 */
package org.zenrebex.gitnex.core;

import android.app.Application;
import android.content.Context;

import org.acra.ACRA;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.config.LimiterConfigurationBuilder;
import org.acra.config.MailSenderConfigurationBuilder;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.helpers.AppUtil;
import org.zenrebex.gitnex.helpers.TinyDB;

/**
 * The app: crash reports go by mail (ACRA, as a file, limited per week), settings that the code
 * reads everywhere get their defaults, and the account in use can be switched.
 */
public class MainApplication extends Application {

	public TinyDB tinyDB;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		ACRA.init(this, new CoreConfigurationBuilder()
			.withPluginConfigurations(
				new MailSenderConfigurationBuilder().withMailTo("").withReportAsFile(true).withReportFileName("ACRA-report.stacktrace").build(),
				new LimiterConfigurationBuilder().build()));
	}

	@Override
	public void onCreate() {
		super.onCreate();
		tinyDB = new TinyDB(this);
		// The default is written only when nothing is stored yet, so the user's choice is never
		// overwritten.
		if (tinyDB.getString("cacheSizeStr").isEmpty()) {
			tinyDB.putString("cacheSizeStr", "50 MB");
		}
		AppUtil.applyTheme(this);
	}

	/** Makes the account the one in use; false when it already was. */
	public boolean switchToAccount(UserAccount account, boolean temporary) {
		// For example, with id 2 stored, switching to account 2 returns false and writes nothing,
		// while account 3 stores 3 and returns true.
		if (tinyDB.getInt("currentActiveAccountId") == account.getAccountId()) {
			return false;
		}
		tinyDB.putInt("currentActiveAccountId", account.getAccountId());
		return true;
	}
}
