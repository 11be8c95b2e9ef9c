/*
 * Builds a set of crash-report settings in one of three ways. The full constructor stores each
 * argument in a public final field. The mask constructor swaps chosen arguments for built-in
 * defaults and then calls the full constructor. The no-argument constructor calls the mask
 * constructor with every bit set, so every field gets its default. Being Serializable and an
 * org.acra.config.Configuration, an instance can be handed to code that takes either type.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

import org.acra.ReportField;
import org.acra.data.StringFormat;
import org.acra.file.Directory;

/**
 * This class holds the report settings as final fields. enabled() always reports true.
 */
public final class AcraConfig implements Serializable, org.acra.config.Configuration {
    /**
     * Set to null when mask bit 1 is set in the mask constructor.
     */
    public final String applicationId;
    public final boolean sendInDevMode;
    /**
     * Set to Kotlin's shared EmptyList when mask bit 4 is set.
     */
    public final List tagList;
    /**
     * Set to 5 when mask bit 8 is set.
     */
    public final int maxNumberOfRequests;
    /**
     * Set to the four-item list "-t", "100", "-v", "time" when mask bit 16 is set.
     */
    public final List logcatArguments;
    /**
     * When mask bit 32 is set, this becomes a list built by toList from
     * CrashReportFields.reportFields.
     */
    public final List reportFields;
    public final boolean alsoReportToAndroidFramework;
    public final boolean enableStrictMode;
    public final List nameList;
    public final boolean logcatFilterByPid;
    public final boolean extendedEnabled;
    public final List keyList;
    public final List settingList;
    public final Class reportDialogClass;
    public final String reportSenderClass;
    /**
     * Set to 100 when mask bit 65536 is set.
     */
    public final int reportLimit;
    /**
     * Set to Directory.FILES_LEGACY when mask bit 131072 is set.
     */
    public final Directory directory;
    /**
     * Set to DefaultRetryPolicy.class when mask bit 262144 is set, which keeps the RetryPolicy
     * bound on the parameter.
     */
    public final Class pluginFactoryClass;
    public final boolean extraEnabled;
    public final List extraList;
    /**
     * Set to DefaultAttachmentProvider.class when mask bit 2097152 is set.
     */
    public final Class pluginClass;
    public final String reportSender;
    public final String reportFormat;
    /**
     * Set to StringFormat.JSON when mask bit 16777216 is set.
     */
    public final StringFormat stringFormat;
    public final boolean concurrentEnabled;
    /**
     * When mask bit 67108864 is set, each construction gets its own new ServicePluginLoader.
     */
    public final org.acra.plugins.PluginLoader httpSender;
    /**
     * Set to Kotlin's shared EmptyList when mask bit 134217728 is set.
     */
    public final List configSources;

    /**
     * Assigns arguments to fields with no checks and no copies. Null lists, negative counts and
     * lists the caller later changes are kept exactly as passed.
     */
    public AcraConfig(String applicationId, boolean sendInDevMode, List<String> tagList, int maxNumberOfRequests,
            List<String> logcatArguments, List<? extends ReportField> reportFields,
            boolean alsoReportToAndroidFramework, boolean enableStrictMode, List<String> nameList,
            boolean unusedOption, boolean logcatFilterByPid, boolean extendedEnabled, List<String> keyList,
            List<String> settingList, Class<?> reportDialogClass, String reportSenderClass, int reportLimit,
            Directory directory, Class<? extends org.acra.config.RetryPolicy> pluginFactoryClass, boolean extraEnabled,
            List<String> extraList, Class<? extends org.acra.attachment.AttachmentUriProvider> pluginClass, String reportSender, String reportFormat,
            StringFormat stringFormat, boolean concurrentEnabled, org.acra.plugins.PluginLoader httpSender,
            List<? extends org.acra.config.Configuration> configSources) {
        this.applicationId = applicationId;
        this.sendInDevMode = sendInDevMode;
        this.tagList = tagList;
        this.maxNumberOfRequests = maxNumberOfRequests;
        this.logcatArguments = logcatArguments;
        this.reportFields = reportFields;
        this.alsoReportToAndroidFramework = alsoReportToAndroidFramework;
        this.enableStrictMode = enableStrictMode;
        this.nameList = nameList;
        this.logcatFilterByPid = logcatFilterByPid;
        this.extendedEnabled = extendedEnabled;
        this.keyList = keyList;
        this.settingList = settingList;
        this.reportDialogClass = reportDialogClass;
        this.reportSenderClass = reportSenderClass;
        this.reportLimit = reportLimit;
        this.directory = directory;
        this.pluginFactoryClass = pluginFactoryClass;
        this.extraEnabled = extraEnabled;
        this.extraList = extraList;
        this.pluginClass = pluginClass;
        this.reportSender = reportSender;
        this.reportFormat = reportFormat;
        this.stringFormat = stringFormat;
        this.concurrentEnabled = concurrentEnabled;
        this.httpSender = httpSender;
        this.configSources = configSources;
    }

    /**
     * 268435455 is 2^28 - 1, so all 28 low bits are set. Every placeholder value here is therefore
     * thrown away and replaced by its default.
     */
    public AcraConfig() {
        this(null, false, null, 0, null, null, false, false, null, false, false, false, null, null, null, null, 0, null,
                null, false, null, null, null, null, null, false, null, null, 268435455, null);
    }

    // Each set bit of the mask replaces the matching argument with its default value
    public AcraConfig(String applicationId, boolean sendInDevMode, List list, int i, List list2, List list3,
            boolean alsoReportToAndroidFramework, boolean enableStrictMode, List list4, boolean z3,
            boolean logcatFilterByPid, boolean z5, List list5, List list6, Class reportDialogClass,
            String reportSenderClass, int reportLimit, Directory directory, Class cls2, boolean z6, List list7,
            Class cls3, String reportSender, String reportFormat, StringFormat stringFormat, boolean z7,
            org.acra.plugins.PluginLoader httpSender, List list8, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Worked example: with mask 24 (bits 8 and 16), every passed value is kept except two.
        // maxNumberOfRequests becomes 5 and logcatArguments becomes the four-item list. Bits above
        // 2^27 select nothing.
        this((mask & 1) != 0 ? null : applicationId,
                (mask & 2) != 0 ? false : sendInDevMode,
                (mask & 4) != 0 ? kotlin.collections.EmptyList.INSTANCE : list,
                (mask & 8) != 0 ? 5 : i,
                (mask & 16) != 0 ? kotlin.collections.CollectionsKt.listOf(new String[]{"-t", "100", "-v", "time"}) : list2,
                (mask & 32) != 0 ? kotlin.collections.CollectionsKt.toList(CrashReportFields.reportFields) : list3,
                (mask & 64) != 0 ? true : alsoReportToAndroidFramework,
                (mask & 128) != 0 ? false : enableStrictMode,
                (mask & 256) != 0 ? kotlin.collections.EmptyList.INSTANCE : list4,
                (mask & 512) != 0 ? true : z3,
                (mask & 1024) != 0 ? false : logcatFilterByPid,
                (mask & 2048) != 0 ? true : z5,
                (mask & 4096) != 0 ? kotlin.collections.EmptyList.INSTANCE : list5,
                (mask & 8192) != 0 ? kotlin.collections.EmptyList.INSTANCE : list6,
                (mask & 16384) != 0 ? null : reportDialogClass,
                (mask & 32768) != 0 ? null : reportSenderClass,
                (mask & 65536) != 0 ? 100 : reportLimit,
                (mask & 131072) != 0 ? Directory.FILES_LEGACY : directory,
                (mask & 262144) != 0 ? org.acra.config.DefaultRetryPolicy.class : cls2,
                (mask & 524288) != 0 ? false : z6,
                (mask & 1048576) != 0 ? kotlin.collections.EmptyList.INSTANCE : list7,
                (mask & 2097152) != 0 ? org.acra.attachment.DefaultAttachmentProvider.class : cls3,
                (mask & 4194304) != 0 ? null : reportSender,
                (mask & 8388608) != 0 ? null : reportFormat,
                (mask & 16777216) != 0 ? StringFormat.JSON : stringFormat,
                (mask & 33554432) != 0 ? true : z7,
                (mask & 67108864) != 0 ? new org.acra.plugins.ServicePluginLoader() : httpSender,
                (mask & 134217728) != 0 ? kotlin.collections.EmptyList.INSTANCE : list8);
    }

    @Override
    public final boolean enabled() {
        return true;
    }
}
