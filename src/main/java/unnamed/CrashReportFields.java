package unnamed;

import java.util.List;

import org.acra.ReportField;

/**
 * String constants and the list of report fields used for crash reports.
 */
@SuppressWarnings("WeakerAccess")
public abstract class CrashReportFields {

    /**
     * The name of the IS_SILENT report field, prefixed with a dash.
     */
    public static final String silentFlag = "-" + ReportField.IS_SILENT;

    /**
     * The report fields to include in a crash report.
     */
    public static final List reportFields = kotlin.collections.ArraysKt.toList(new ReportField[] {
            ReportField.REPORT_ID,
            ReportField.APP_VERSION_CODE,
            ReportField.APP_VERSION_NAME,
            ReportField.PACKAGE_NAME,
            ReportField.FILE_PATH,
            ReportField.PHONE_MODEL,
            ReportField.BRAND,
            ReportField.PRODUCT,
            ReportField.ANDROID_VERSION,
            ReportField.BUILD,
            ReportField.TOTAL_MEM_SIZE,
            ReportField.AVAILABLE_MEM_SIZE,
            ReportField.BUILD_CONFIG,
            ReportField.CUSTOM_DATA,
            ReportField.IS_SILENT,
            ReportField.STACK_TRACE,
            ReportField.INITIAL_CONFIGURATION,
            ReportField.CRASH_CONFIGURATION,
            ReportField.DISPLAY,
            ReportField.USER_COMMENT,
            ReportField.USER_EMAIL,
            ReportField.USER_APP_START_DATE,
            ReportField.USER_CRASH_DATE,
            ReportField.DUMPSYS_MEMINFO,
            ReportField.LOGCAT,
            ReportField.INSTALLATION_ID,
            ReportField.DEVICE_FEATURES,
            ReportField.ENVIRONMENT,
            ReportField.SHARED_PREFERENCES
    });
}
