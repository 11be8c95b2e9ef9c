package unnamed;

import android.app.Notification;
import android.app.RemoteInput;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;
import androidx.work.impl.foreground.SystemForegroundService;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.zip.GZIPInputStream;

import org.acra.ErrorReporter;
import org.acra.interaction.ReportInteraction;
import org.acra.sender.ReportSenderFactory;
import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.core.MainApplication;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.models.UserAccount;

/**
 * The meaning of context, config and extra depends on kind, which each constructor fixes. Used as
 * an SVG document, context holds the root element and extra the id cache.
 */
public final class TaskHolder implements Callback2 {

    public final byte kind;
    public Object context;
    public Object config;
    public Object extra;
    public static final int DEFAULT_FLAG = 0;
    public static TaskHolder instance = null;

    /**
     * kind selects the branch taken in onResponse and onError.
     */
    public TaskHolder(BaseViewModel viewHolderBinding, Object layoutManager, Object onLinkActivated, byte kind) {
        this.kind = kind;
        extra = viewHolderBinding;
        context = layoutManager;
        config = onLinkActivated;
    }

    public TaskHolder(ArrayList data) {
        kind = 2;
        context = data;
        // config fills with plugins in setup order. extra tracks plugins whose setup is running.
        config = new ArrayList<>(data.size());
        extra = new HashSet<>(3);
    }

    public TaskHolder(Context context, AcraConfig plugin) {
        kind = 7;
        this.context = context;
        this.config = plugin;
        extra = new AppContextHolder(context, '\0');
    }

    public TaskHolder(SystemForegroundService systemForegroundService) {
        kind = 8;
        context = new ServiceWrapper(systemForegroundService);
        // A main-looper handler, so scheduled tasks run on the main thread.
        config = new Handler(Looper.getMainLooper());
    }

    public TaskHolder(final MainApplication context, final AcraConfig config) {
        kind = 4;
        this.context = context;
        this.config = config;
        // Interactions are loaded once, at construction.
        extra = ((PluginLoader) config.pluginLoader).load(config, ReportInteraction.class);
    }

    public TaskHolder(MainApplication context, AcraConfig config, ReportProcessor attachTSC) {
        kind = 1;
        this.context = context;
        this.config = config;
        extra = attachTSC;
    }

    public TaskHolder(Context context, AcraConfig config, ArrayList providers, Bundle initParams) {
        kind = 3;
        this.context = context;
        this.config = config;
        extra = providers;
    }

    public TaskHolder() {
        kind = 6;
    }

    public TaskHolder(Context attachTSC, TypedArray adjustIntId) {
        kind = 10;
        context = attachTSC;
        config = adjustIntId;
    }

    public TaskHolder(Context appContext, LocationManager locationManager) {
        kind = 12;
        extra = new LocationState();
        context = appContext;
        config = locationManager;
    }

    // for Notification.Builder
    public TaskHolder(NotificationBuilder b) {

        // Copies the compat builder b onto a platform Notification.Builder held in context. config
        // keeps b, and extra collects the extras mirrored into the result.
        kind = 0;

        extra = new Bundle();
        config = b;

        Context context = b.context;
        ArrayList people = b.people;
        ArrayList persons = b.persons;
        ArrayList actions = b.invisibleActions;

        String t = b.channelId;
        Notification.Builder builder = new Notification.Builder(context, t);
        this.context = builder;
        Notification n = b.notification;
        // Flag bits map as follows: 2 to ongoing, 8 to only-alert-once, 16 to auto-cancel, and 128
        // to the full-screen intent's high-priority argument. The content info and the full-screen
        // intent itself are always null.
        builder.setWhen(n.when).setSmallIcon(n.icon, n.iconLevel).setContent(n.contentView).setTicker(n.tickerText, null).setVibrate(n.vibrate).setLights(n.ledARGB, n.ledOnMS, n.ledOffMS).setOngoing((n.flags & 2) != 0).setOnlyAlertOnce((n.flags & 8) != 0).setAutoCancel((n.flags & 16) != 0).setDefaults(n.defaults).setContentTitle(b.contentTitle).setContentText(b.contentText).setContentInfo(null).setContentIntent(b.contentIntent).setDeleteIntent(n.deleteIntent).setFullScreenIntent(null, (n.flags & 128) != 0).setNumber(0).setProgress(b.progressMax, b.progress, false);

        // The cast selects the Icon overload. A bare null would be ambiguous with the Bitmap
        // overload.
        builder.setLargeIcon((Icon) null);

        builder.setSubText(null).setUsesChronometer(false).setPriority(b.priority);

        for (Object element : b.actions) {
            NotificationAction action = (NotificationAction) element;
            IconCompat iconCompat = action.icon;
            if (iconCompat == null && action.iconRes != 0) {
                iconCompat = IconCompat.a(action.iconRes);
                action.icon = iconCompat;
            }

            Icon icon = null;
            // The label lets case -1 jump past the tint steps after the switch.
            resolveIcon:
            if (iconCompat != null) {
                switch (iconCompat.a) {
                    case -1:
                        // a platform icon is used as it is, without tint
                        icon = (Icon) iconCompat.b;
                        break resolveIcon;
                    case 1:
                        icon = Icon.createWithBitmap((Bitmap) iconCompat.b);
                        break;
                    case 2: {
                        String resolveResourcePackageName;
                        if (iconCompat.a == -1) {
                            Object platformIcon = iconCompat.b;
                            if (Build.VERSION.SDK_INT >= 28) {
                                resolveResourcePackageName = Sdk28Compat.getResourcePackage(platformIcon);
                            } else {
                                try {
                                    resolveResourcePackageName = (String) platformIcon.getClass().getMethod("getResPackage", (Class[]) null).invoke(platformIcon, (Object[]) null);
                                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                                    Log.e("IconCompat", "Unable to get icon package", e);
                                    resolveResourcePackageName = null;
                                }
                            }
                        } else {
                            if (iconCompat.a != 2) {
                                ThrowHelpers.failWith(iconCompat, "called getResPackage() on ");
                                throw null;
                            }
                            String packageName = iconCompat.j;
                            // The package comes from j when it is non-empty, otherwise from the
                            // prefix of the resource name: "pkg:drawable/ic" gives "pkg".
                            resolveResourcePackageName = packageName != null && !TextUtils.isEmpty(packageName) ? iconCompat.j : ((String) iconCompat.b).split(":", -1)[0];
                        }
                        icon = Icon.createWithResource(resolveResourcePackageName, iconCompat.e);
                        break;
                    }
                    case 3:
                        icon = Icon.createWithData((byte[]) iconCompat.b, iconCompat.e, iconCompat.f);
                        break;
                    case 4:
                        icon = Icon.createWithContentUri((String) iconCompat.b);
                        break;
                    case 5:
                        icon = Icon.createWithAdaptiveBitmap((Bitmap) iconCompat.b);
                        break;
                    case 6:
                        // File-uri icons need API 30, and below that this path fails.
                        if (Build.VERSION.SDK_INT < 30) {
                            ErrorReporter2.failWith(iconCompat.c(), "Context is required to resolve the file uri of the icon: ");
                            throw null;
                        }
                        icon = Sdk30Compat.createFromUri(iconCompat.c());
                        break;
                    default:
                        SvgLogger.fail("Unknown type");
                        throw null;
                }
                ColorStateList colorStateList = iconCompat.g;
                if (colorStateList != null) {
                    icon.setTintList(colorStateList);
                }
                PorterDuff.Mode mode = iconCompat.h;
                // The tint mode is applied only when it differs from IconCompat.k.
                if (mode != IconCompat.k) {
                    icon.setTintMode(mode);
                }
            }

            Notification.Action.Builder builder2 = new Notification.Action.Builder(icon, action.title, action.actionIntent);
            ReplyInput[] replyInputs = action.remoteInputs;
            if (replyInputs != null) {
                int length = replyInputs.length;
                RemoteInput[] array = new RemoteInput[length];
                for (int i = 0; i < replyInputs.length; i++) {
                    ReplyInput remoteInput2 = replyInputs[i];

                    // Every reply input uses result key "comment", no preset choices and free-form
                    // text. The invisible-action bundles below store the same values.
                    RemoteInput.Builder addExtras = new RemoteInput.Builder("comment").setLabel(remoteInput2.label).setChoices(null).setAllowFreeFormInput(true).addExtras(remoteInput2.extras);

                    for (String s : (HashSet<String>) remoteInput2.allowedDataTypes) {
                        addExtras.setAllowDataType(s, true);
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                        CompatHelper.configureInput(addExtras);
                    }
                    array[i] = addExtras.build();
                }
                for (int i = 0; i < length; i++) {
                    builder2.addRemoteInput(array[i]);
                }
            }
            // Copied so the put calls below leave action.extras unchanged.
            Bundle bundle3 = action.extras != null ? new Bundle(action.extras) : new Bundle();
            bundle3.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies);
            builder2.setAllowGeneratedReplies(action.allowGeneratedReplies);
            // The semantic action is always 0, here and for invisible actions.
            bundle3.putInt("android.support.action.semanticAction", 0);
            if (Build.VERSION.SDK_INT >= 28) {
                Sdk28Compat.configureAction(builder2);
            }
            if (Build.VERSION.SDK_INT >= 29) {
                CompatHelper.configureAction(builder2);
            }
            if (Build.VERSION.SDK_INT >= 31) {
                Sdk31Compat.configureAction(builder2);
            }
            if (Build.VERSION.SDK_INT >= 37) {
                NotificationActionHints.applyFirst(builder2);
                NotificationActionHints.applySecond(builder2);
            }
            bundle3.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            builder2.addExtras(bundle3);
            builder.addAction(builder2.build());
        }
        // b.extras is copied into extra before the car extensions are written. The updated car
        // bundle is put into extra separately below.
        Bundle bundle = b.extras;
        if (bundle != null) {
            ((Bundle) extra).putAll(bundle);
        }
        builder.setShowWhen(true);
        builder.setLocalOnly(false);
        builder.setGroup(b.groupKey);
        builder.setSortKey(null);
        builder.setGroupSummary(b.groupSummary);
        builder.setCategory(b.category);
        builder.setColor(b.color);
        builder.setVisibility(0);
        builder.setPublicVersion(null);
        builder.setSound(n.sound, n.audioAttributes);

        // Below API 28 persons are merged into people. persons must be empty, so in practice only
        // people remain.
        if (Build.VERSION.SDK_INT < 28) {
            List list = new ArrayList<>(persons.size());
            Iterator iterator = persons.iterator();
            // entries of persons are not handled and raise an error
            if (iterator.hasNext()) {
                throw IterationErrors.fromNext(iterator);
            }
            SmallSet merged = new SmallSet(people.size() + list.size());
            merged.addAll(list);
            merged.addAll(people);
            people = new ArrayList<>(merged);
        }
        if (!people.isEmpty()) {
            for (Object person : people) {
                builder.addPerson((String) person);
            }
        }

        Bundle bundle2;
        // Invisible actions go into the "android.car.EXTENSIONS" extras under "invisible_actions",
        // one bundle per action keyed "0", "1" and so on.
        if (actions.size() > 0) {
            bundle = b.extras;
            if (bundle == null) {
                bundle = new Bundle();
                b.extras = bundle;
            }
            // When the nested bundle exists, bundle4 is that same object and is changed in place.
            // bundle5 is a separate copy for extra.
            Bundle bundle4 = bundle.getBundle("android.car.EXTENSIONS");
            if (bundle4 == null) {
                bundle4 = new Bundle();
            }
            Bundle bundle5 = new Bundle(bundle4);
            Bundle bundle6 = new Bundle();
            for (int i2 = 0; i2 < actions.size(); i2++) {
                String value = Integer.toString(i2);
                NotificationAction action2 = (NotificationAction) actions.get(i2);
                bundle2 = new Bundle();
                IconCompat iconCompat2 = action2.icon;
                if (iconCompat2 == null && action2.iconRes != 0) {
                    iconCompat2 = IconCompat.a(action2.iconRes);
                    action2.icon = iconCompat2;
                }
                Bundle bundle7 = action2.extras;
                // 0 when the action has no icon.
                bundle2.putInt("icon", iconCompat2 != null ? iconCompat2.b() : 0);
                bundle2.putCharSequence("title", action2.title);
                bundle2.putParcelable("actionIntent", action2.actionIntent);
                Bundle bundle8 = bundle7 != null ? new Bundle(bundle7) : new Bundle();
                bundle8.putBoolean("android.support.allowGeneratedReplies", action2.allowGeneratedReplies);
                bundle2.putBundle("extras", bundle8);
                ReplyInput[] remoteInputs = action2.remoteInputs;
                Bundle[] array3;
                if (remoteInputs == null) {
                    array3 = null;
                } else {
                    array3 = new Bundle[remoteInputs.length];
                    for (int k = 0; k < remoteInputs.length; ++k) {
                        ReplyInput remoteInput3 = remoteInputs[k];
                        Bundle bundle9 = new Bundle();
                        bundle9.putString("resultKey", "comment");
                        bundle9.putCharSequence("label", remoteInput3.label);
                        bundle9.putCharSequenceArray("choices", null);
                        bundle9.putBoolean("allowFreeFormInput", true);
                        bundle9.putBundle("extras", remoteInput3.extras);
                        HashSet allowedDataTypes = remoteInput3.allowedDataTypes;
                        if (!allowedDataTypes.isEmpty()) {
                            ArrayList<String> list2 = new ArrayList<String>(allowedDataTypes.size());
                            for (String adaptation : (HashSet<String>) allowedDataTypes) {
                                list2.add(adaptation);
                            }
                            bundle9.putStringArrayList("allowedDataTypes", list2);
                        }
                        array3[k] = bundle9;
                    }
                }
                bundle2.putParcelableArray("remoteInputs", array3);
                bundle2.putBoolean("showsUserInterface", action2.showsUserInterface);
                bundle2.putInt("semanticAction", 0);
                bundle6.putBundle(value, bundle2);
            }
            bundle4.putBundle("invisible_actions", bundle6);
            bundle5.putBundle("invisible_actions", bundle6);
            Bundle bundle10 = b.extras;
            if (bundle10 == null) {
                bundle10 = new Bundle();
                b.extras = bundle10;
            }
            bundle10.putBundle("android.car.EXTENSIONS", bundle4);
            ((Bundle) extra).putBundle("android.car.EXTENSIONS", bundle5);
        }
        // This must follow the car-extension step so the platform builder receives the invisible
        // actions.
        builder.setExtras(b.extras);
        builder.setRemoteInputHistory((CharSequence[]) null);
        RemoteViews q = b.contentView;
        if (q != null) {
            builder.setCustomContentView(q);
        }
        RemoteViews r = b.bigContentView;
        if (r != null) {
            builder.setCustomBigContentView(r);
        }
        RemoteViews s2 = b.headsUpContentView;
        if (s2 != null) {
            builder.setCustomHeadsUpContentView(s2);
        }
        builder.setBadgeIconType(0);
        builder.setSettingsText(null);
        builder.setShortcutId(null);
        builder.setTimeoutAfter(0L);
        builder.setGroupAlertBehavior(0);
        // With a channel id, the sound, defaults, lights and vibration set earlier are cleared so
        // the channel's own settings govern them.
        if (!TextUtils.isEmpty(t)) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            Iterator iterator = persons.iterator();
            // entries of persons are not handled and raise an error
            if (iterator.hasNext()) {
                throw IterationErrors.fromNext(iterator);
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            CompatHelper.configureBuilder(builder);
            CompatHelper.configureBuilderExtras(builder);
        }
        if (Build.VERSION.SDK_INT >= 36) {
            Sdk36Compat.configureBuilder(builder);
        }
    }

    /**
     * Depth-first, a parent before its children, and the first match wins. Children that aren't
     * BaseNode are skipped with their subtrees, and only Visitable BaseNode children are searched
     * further.
     */
    public static BaseNode findNodeById(Visitable group, String nodeId) {
        BaseNode i = (BaseNode) group;
        if (nodeId.equals(i.id)) {
            return i;
        }

        List<NodeElement> children = (List<NodeElement>) group.getChildren();
        for (NodeElement node : children) {
            if (node instanceof BaseNode) {
                BaseNode i1 = (BaseNode) node;
                if (nodeId.equals(i1.id)) {
                    return i1;
                }
                if (node instanceof Visitable) {
                    BaseNode search = findNodeById((Visitable) node, nodeId);
                    if (search != null) {
                        return search;
                    }
                }
            }
        }
        return null;
    }

    public static TaskHolder parse(InputStream is) throws SvgParseException {
        ParserState parserState = new ParserState();
        parserState.result = null;
        parserState.current = null;
        parserState.ignoring = false;
        parserState.collecting = false;
        parserState.pendingTag = null;
        parserState.pendingText = null;
        parserState.inStyle = false;
        parserState.styleText = null;

        InputStream inStreamPointer = is;

        // The gzip check below needs mark and reset, and BufferedInputStream supports both.
        if (!inStreamPointer.markSupported()) {
            inStreamPointer = new BufferedInputStream(inStreamPointer);
        }

        // check if GZIP compressed
        try {
            // The mark allows more than the two bytes read, so reset returns to the first byte and
            // an uncompressed stream is parsed from its start.
            inStreamPointer.mark(3);
            // Two bytes are read little-endian. Gzip data starts 0x1f 0x8b, which gives 0x1f +
            // (0x8b << 8) = 0x8b1f, the value of GZIP_MAGIC. At end of stream read returns -1, so
            // the sum can't match.
            int magic = inStreamPointer.read() + (inStreamPointer.read() << 8);
            inStreamPointer.reset();
            if (magic == GZIPInputStream.GZIP_MAGIC)
                inStreamPointer = new BufferedInputStream(new GZIPInputStream(inStreamPointer));
        } catch (IOException e) { } // do nothing

        try {
            // Lets the parser reset to any point within the first 4096 bytes.
            inStreamPointer.mark(4096);

            parserState.parse(inStreamPointer);
            return parserState.result;

        } finally {
            // The stream is closed even when parsing throws. Closing a wrapper also closes the
            // caller's stream.
            try {
                inStreamPointer.close();
            } catch (IOException e) {
                Log.e("SVGParser", "Exception thrown closing input stream");
            }
        }
    }

    public static TaskHolder obtainAttributes(int attributeSet, int defStyleAttr, Context context, AttributeSet attrs, int[] styleable) {
        // The first int is passed as the default style attribute and the second as the default
        // style resource. Call recycle() when done.
        return new TaskHolder(context, context.obtainStyledAttributes(attrs, styleable, attributeSet, defStyleAttr));
    }

    private final void logFailure(RequestCall call, Throwable err) {}

    @Override
    public final void onError(RequestCall call, Throwable error) {
        // Kinds 5 and 9 end loading and post the error message, kind 11 posts a generic text, and
        // other kinds ignore errors.
        switch (kind) {
            case 5:
                RepoDetailViewModel ctx = (RepoDetailViewModel) extra;
                ctx.loading.post(false);
                ctx.error.post(error.getMessage());
            break;
            case 9:
                TimelineHolder ctx2 = (TimelineHolder) extra;
                ctx2.loading.post(false);
                ctx2.error.post(error.getMessage());
            break;
            case 11:
                ((TrackedTimeViewModel) extra).message.post(((Context) config).getString(R.string.genericServerResponseError));
            break;
            default:
            break;
        }
    }

    @Override
    public final void onResponse(RequestCall call, ApiResponse response) {
        switch (kind) {
            case 5: {
                Context context = (Context) this.context;
                RepoDetailViewModel viewModel = (RepoDetailViewModel) extra;
                ObservableValue error = viewModel.error;
                ObservableValue loading = viewModel.loading;
                RawResponse raw = response.raw;
                Object body = response.body;
                if (raw.successful && body != null) {
                    loading.post(Boolean.FALSE);
                    viewModel.repository.post((RepositoryInfo) body);
                } else if (raw.code == 404) {
                    String repoName = (String) config;
                    int accountId = AppSettings.of(context).preferences.getInt("currentActiveAccountId", -1);
                    UserAccountsApi accountsApi = BaseApi.getInstance(context, UserAccountsApi.class);
                    if (accountsApi != null && accountId > 0) {
                        UserAccount account = accountsApi.getAccountById(accountId);
                        if (account != null && account.getUserName() != null) {
                            ApiClients.getApi(context).getRepository(account.getUserName(), repoName).enqueue(new RepoFallbackCallback(viewModel, context, (byte) 2));
                        } else {
                            loading.post(Boolean.FALSE);
                            error.post(context.getString(R.string.repository_not_exist));
                        }
                    } else {
                        loading.post(Boolean.FALSE);
                        error.post(context.getString(R.string.repository_not_exist));
                    }
                } else {
                    loading.post(Boolean.FALSE);
                    error.post(context.getString(R.string.repository_not_exist));
                }
                return;
            }
            case 9: {
                ArrayList items = (ArrayList) this.context;
                Context context = (Context) config;
                TimelineHolder holder = (TimelineHolder) extra;
                ObservableValue loading = holder.loading;
                RawResponse raw = response.raw;
                if (raw.successful) {
                    Object body = response.body;
                    if (body != null) {
                        LoadedItem item = (LoadedItem) body;
                        // An empty items list leaves nothing more to load, so the result is
                        // published with progress and total set to 0.
                        if (items.isEmpty()) {
                            loading.post(Boolean.FALSE);
                            ObservableValue progress = holder.progress;
                            Integer zero = 0;
                            progress.post(zero);
                            holder.total.post(zero);
                            holder.result.post(item);
                            return;
                        }
                        // Otherwise loading continues through items from index 0.
                        holder.continueLoading(context, item, items, 0);
                        return;
                    }
                }
                loading.post(Boolean.FALSE);
                int code = raw.code;
                ObservableValue error = holder.error;
                if (code == 401) {
                    // A fixed marker rather than a localized message, so 401 can be told apart
                    // from other failures.
                    error.post("UNAUTHORIZED");
                } else {
                    error.post(context.getString(R.string.genericError));
                }
                return;
            }
            case 11: {
                Context context = (Context) config;
                TrackedTimeViewModel viewModel = (TrackedTimeViewModel) extra;
                if (response.raw.successful) {
                    ObservableValue items = viewModel.items;
                    Collection collection = items.getValue() != null ? (Collection) items.getValue() : new ArrayList<>();
                    ArrayList list = new ArrayList<>(collection);
                    // The entry is removed from a copy by equals, with a null list treated as
                    // empty. Posting the copy gives observers a new list.
                    list.remove((TrackedTime) this.context);
                    items.post(list);
                    viewModel.refreshTotals(list);
                    viewModel.message.post(context.getString(R.string.time_removed));
                } else {
                    viewModel.message.post(context.getString(R.string.time_delete_failed));
                }
                return;
            }
            default:
                // Any other kind fetches README.md from the owner's ".profile" repository on its
                // default branch. Failed or empty responses are ignored.
                if (response.raw.successful) {
                    Object body = response.body;
                    if (body != null) {
                        ProfileViewModel viewModel = (ProfileViewModel) extra;
                        Context context = (Context) this.context;
                        String owner = (String) config;
                        String branch = ((RepositoryInfo) body).getDefaultBranch();
                        CompletableFuture future = new CompletableFuture<>();
                        ApiClients.getContentApi(context).getFile(owner, ".profile", branch, "README.md").enqueue(new CompletingCallback(future, (byte) 1));
                        future.thenCompose(new ProfileReadmeStep(viewModel, context, owner, branch)).thenAccept(new ProfileReadmeConsumer(viewModel, (byte) 2));
                    }
                }
                return;
        }
    }

    public final void a(Plugin plugin) {
        HashSet inProgress = (HashSet) this.extra;
        ArrayList plugins = (ArrayList<Plugin>) this.config;
        if (plugins.contains(plugin)) {
            return;
        } else {
            // inProgress holds plugins whose setup is running. setup can request other plugins
            // through getPlugin, which calls back here, so meeting a plugin already in progress
            // means a dependency cycle.
            if (!inProgress.contains(plugin)) {
                inProgress.add(plugin);
                plugin.setup((TaskHolder) this);
                inProgress.remove(plugin);
                // setup may have added this plugin through a nested call. The recheck keeps it
                // from being listed twice.
                if (plugins.contains(plugin)) {
                    return;
                } else {
                    // QueryDispatcherPlugin subclasses go to the front, ahead of every plugin set
                    // up before them.
                    if (QueryDispatcherPlugin.class.isAssignableFrom(plugin.getClass())) {
                        plugins.add(0, plugin);
                        return;
                    }
                    plugins.add(plugin);
                    return;
                }
            } else {
                String message = "Cyclic dependency chain found: ";
                ThrowHelpers.failWith(inProgress, message);
            }
        }
    }

    /**
     * A resource id is resolved with the context first, and the array's own value is the fallback
     * when there is no id or no result.
     */
    public final ColorStateList getColorStateList(int index) {
        TypedArray array = (TypedArray) config;
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList csl = RowCountUtil.getColorStateList(resId, (Context) context);
                if (csl != null) {
                    return csl;
                }
            }
        }
        return array.getColorStateList(index);
    }

    public final ViewBox computeViewBox() {
        SvgPathNode element = (SvgPathNode) context;
        CssLength reqdWidth = element.width;
        CssLength reqdHeight = element.height;
        float width;
        float height;
        float toastDuration;

        // A box of all -1 means no usable size: the width is missing or zero, or either dimension
        // has unit 9, 2 or 3.
        if (reqdWidth == null || reqdWidth.isZero()) {
            return new ViewBox(-1.0f, -1.0f, -1.0f, -1.0f);
        }

        // width holds the unit code here, not a size.
        width = reqdWidth.unit;
        if (width == 9 || width == 2 || width == 3)
            return new ViewBox(-1.0f, -1.0f, -1.0f, -1.0f);

        toastDuration = reqdWidth.floatValue();

        if (reqdHeight != null) {
            if (reqdHeight.isZero()) {
                return new ViewBox(-1.0f, -1.0f, -1.0f, -1.0f);
            }
            width = reqdHeight.unit;
            if (width == 9 || width == 2 || width == 3) {
                return new ViewBox(-1.0f, -1.0f, -1.0f, -1.0f);
            }
            height = reqdHeight.floatValue();
        } else {
            // No height specified. Get it from the viewbox or aspect ratio.
            ViewBox vb = ((SvgPathNode) context).viewBox;
            if (vb != null) {
                // The height keeps the viewBox aspect ratio. A width of 200 with a 100 × 50
                // viewBox gives 50 × 200 / 100 = 100.
                height = (vb.height * toastDuration) / vb.width;
            } else {
                // No viewbox: use the width.
                height = toastDuration;
            }
        }
        // The origin is always 0, 0.
        return new ViewBox(0, 0, toastDuration, height);
    }

    /**
     * With no root element, SvgLogger.fail is called, and 0 is returned if it comes back.
     */
    public final float getHeight() {
        if (context != null) {
            return computeViewBox().height;
        }
        SvgLogger.fail("SVG document is empty");
        return 0.0f;
    }

    public final Drawable loadDrawable(int index) {
        TypedArray array = (TypedArray) config;
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                return CollectionArrays.getDrawable(resId, (Context) context);
            }
        }
        return array.getDrawable(index);
    }
    /**
     * Returns null when the attribute is absent, unlike loadDrawable, which falls back to the
     * array.
     */
    public final Drawable loadCachedDrawable(int index) {
        TypedArray array = (TypedArray) config;
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                ResourceCache resCache = ResourceCache.get();
                Context context = (Context) this.context;
                Drawable f;
                // The cache is shared, so lookups are serialized on it.
                synchronized (resCache) {
                    f = resCache.manager.getDrawable(context, resId, true);
                }
                return f;
            }
        }
        return null;
    }

    public final Typeface loadTypeface(int index, int style, FontStyle callback) {
        int resId = ((TypedArray) config).getResourceId(index, 0);
        if (resId == 0) return null;
        TypedValue value = (TypedValue) this.extra;
        // Created on first use and reused by later calls.
        if (value == null) {
            value = new TypedValue();
            extra = value;
        }
        final Context context = (Context) this.context;
        ThreadLocal ThreadLocal = FontResolver.cache;
        // A restricted context gets no font.
        if (context.isRestricted()) return null;
        return FontResolver.loadFont(context, resId, value, style, callback, true, false);
    }

    public final void scheduleTask(LifecycleEvent event) {
        ScheduledTask pendingTask = (ScheduledTask) extra;
        // A task still pending is run synchronously before being replaced, so its event is handled
        // before the new one.
        if (pendingTask != null) {
            pendingTask.run();
        }
        ScheduledTask pendingTask2 = new ScheduledTask((ServiceWrapper) context, event);
        extra = pendingTask2;
        ((Handler) config).postAtFrontOfQueue(pendingTask2);
    }

    public final void render(Canvas canvas) {
        float cwidth = canvas.getWidth();
        float cheight = canvas.getHeight();
        ViewBox viewBox = new ViewBox(0, 0, cwidth, cheight);
        SvgRenderer renderer = new SvgRenderer((byte) 0);
        renderer.canvas = canvas;
        renderer.document = (TaskHolder) this;
        SvgPathNode rootElement = (SvgPathNode) context;

        if (rootElement == null) {
            Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.");
            return;
        }

        ViewBox defaultViewBox = rootElement.viewBox;
        Viewport canvasViewPort = rootElement.viewport;

        renderer.state = new RenderState();
        renderer.stateStack = new Stack<>();
        RenderState d = (RenderState) renderer.state;
        SvgStyle svgStyle = SvgStyle.createDefault();
        renderer.applyStyle(d, svgStyle);

        (d).viewBoxOverride = null;
        (d).rootFlag = false;
        // Keep a copy of the initial state on the stack
        ((Stack) renderer.stateStack).push(new RenderState(d));
        renderer.matrixStack = new Stack<>();
        renderer.elementStack = new Stack<>();
        if (rootElement.rootFlag != null) {
            (d).rootFlag = rootElement.rootFlag;
        }

        renderer.beginRender();

        // Width and height are resolved against the canvas size, and a null length keeps the
        // canvas value.
        viewBox = new ViewBox(viewBox);
        CssLength rootWidth = rootElement.width;
        CssLength rootHeight = rootElement.height;
        if (rootWidth != null) {
            viewBox.width = rootWidth.resolve(renderer, viewBox.width);
        }
        if (rootHeight != null) {
            viewBox.height = rootHeight.resolve(renderer, viewBox.height);
        }

        renderer.renderRoot(rootElement, viewBox, defaultViewBox, canvasViewPort);

        renderer.endRender();
    }

    public final float getWidth() {
        if (context != null) {
            return computeViewBox().width;
        }
        SvgLogger.fail("SVG document is empty");
        return 0.0f;
    }

    public final BaseNode findReference(String string) {
        if (string == null) return null;
        // Strip surrounding quotes if present
        if (string.startsWith("\"") && string.endsWith("\"")) {
            // For example, "'#logo'" becomes "#logo" and then "logo".
            string = string.substring(1, string.length() - 1).replace("\\\"", "\"");
        } else if (string.startsWith("'") && string.endsWith("'")) {
            string = string.substring(1, string.length() - 1).replace("\\'", "'");
        }
        // Backslash-newline continuations are removed, and a backslash followed by A becomes a
        // newline.
        string = string.replace("\\\n", "").replace("\\A", "\n");

        // Rejects an empty string and anything of one character, including a bare "#".
        if (string.length() <= 1) return null;
        if (!string.startsWith("#")) return null;
        string = string.substring(1);

        final HashMap<String, BaseNode> nodeIdCache = (HashMap<String, BaseNode>) extra;
        if (string.length() == 0) return null;
        // The root is matched directly, without touching the cache.
        if (string.equals(((SvgPathNode) context).id)) return (SvgPathNode) context;

        // containsKey is used because misses are cached as null. A repeated lookup of an unknown
        // id then skips the tree walk.
        if (nodeIdCache.containsKey(string)) {
            return nodeIdCache.get(string);
        }

        BaseNode result = findNodeById((SvgPathNode) context, string);
        nodeIdCache.put(string, result);

        return result;
    }

    public final void dispatchReport(ReportData reportData) throws ReportException {
        ArrayList<ReportSender> senders = (ArrayList<ReportSender>) extra;
        AcraConfig config = (AcraConfig) this.config;
        Context context = (Context) this.context;

        try {
            final int flags = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).flags;
            // A debuggable build with sendReportsInDevMode off returns normally without running
            // any sender, so sendReport counts the report as sent and deletes its file.
            if ((flags & ApplicationInfo.FLAG_DEBUGGABLE) > 0 && !config.sendReportsInDevMode) {
                ErrorReporter errorReporter = ErrorReporterHolder.reporter;
                Log.i("e", "Not sending report because dev mode was detected and sendReportsInDevMode was false");
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // without the package info the dev mode check is skipped
        }

        final LinkedList<ReportFailure> fails = new LinkedList<>();

        for (ReportSender sender : senders) {
            try {
                ErrorReporter errorReporter = ErrorReporterHolder.reporter;
                sender.send(context, reportData);
            } catch (ReportException e) {
                fails.add(new ReportFailure(sender, e));
            }
        }

        if (fails.isEmpty()) {
            ErrorReporter errorReporter = ErrorReporterHolder.reporter;
            return;
        }

        Class policyClass = config.policyClass;

        Object policyClassEditable = policyClass;

        DefaultPolicy policy;

        try {
            policyClassEditable = policyClass.newInstance();
        } catch (InstantiationException e) {
            ErrorReporter errorReporter = ErrorReporterHolder.reporter;
            Log.e("e", "Failed to create instance of class " + policyClass.getName(), e);
            policyClassEditable = null;
        } catch (IllegalAccessException e) {
            ErrorReporter errorReporter = ErrorReporterHolder.reporter;
            Log.e("e", "Failed to create instance of class " + policyClass.getName(), e);
            policyClassEditable = null;
        }

        policy = (DefaultPolicy) (policyClassEditable == null ? new DefaultPolicy() : policyClassEditable);

        // If every sender failed, throw so that the report is sent again.
        if (senders.size() == fails.size() && !senders.isEmpty()) {
            // Only a total failure throws. sendReport then keeps the file for a later attempt,
            // while any normal return lets it delete the file.
            throw new ReportException("Policy marked this task as incomplete. ACRA will try to send this report again.", fails.get(0).exception);
        }

        // Reached when some senders failed but at least one succeeded. Returning normally means
        // the file is deleted, so these failures are only logged.
        ErrorReporter errorReporter = ErrorReporterHolder.reporter;
        Log.w("e", "ReportSenders of classes [" +
                JoinUtils.joinToString(fails, null, null, null, new QueryDispatcher((byte)13), 31) +
                "] failed, but Policy marked this task as complete. ACRA will not send this report again.\nSuppressed:\n" +
                JoinUtils.joinToString(fails, "\n", null, null, new QueryDispatcher((byte)14), 30));
    }

    public final void recycle() {
        ((TypedArray) config).recycle();
    }

    public final void sendPendingReports(boolean isApprovalNeeded, Bundle bundle) {
        Context context = (Context) this.context;
        AcraConfig config = (AcraConfig) this.config;

        ErrorReporter errorReporter = ErrorReporterHolder.reporter;
        try {
            ArrayList senderFactories = ((PluginLoader) config.pluginLoader).load(config, ReportSenderFactory.class);
            ArrayList senders = new ArrayList<>(CollectionSizes.sizeOrDefault(senderFactories, 10));
            for (Object factory : senderFactories) {
                ReportSender sender = ((ReportSenderFactory) factory).create(context, config);
                errorReporter = ErrorReporterHolder.reporter;
                senders.add(sender);
            }
            ArrayList filteredList = new ArrayList<>();
            for (Object sender : senders) {
                // Only senders whose needsApproval equals isApprovalNeeded take part in this pass.
                if (((ReportSender) sender).needsApproval() == isApprovalNeeded) {
                    filteredList.add(sender);
                }
            }
            ArrayList approvedSenders = new ArrayList<>(filteredList);
            // When no sender matches the approval mode, a FallbackReportSender takes their place,
            // so the dispatch list is never empty.
            if (approvedSenders.isEmpty()) {
                errorReporter = ErrorReporterHolder.reporter;
                approvedSenders.add(new FallbackReportSender());
            }

            final File[] reportFilesToSend = ((AppContextHolder) extra).listReports();

            TaskHolder task = new TaskHolder(context, config, approvedSenders, bundle);

            int reportsSentCount = 0;
            boolean atLeastOneNonSilentCr = false;

            for (int i = 0; i < reportFilesToSend.length; i++) {
                final boolean isSilent = StringChecks.contains(reportFilesToSend[i].getName(), ReportFileNames.silentSuffix);
                final boolean isNonSilentCr = !isSilent;
                // With onlySendSilentReports set, non-silent files are skipped and left on disk.
                // bundle is read without a null check, and a null bundle ends in the catch below.
                if (!bundle.getBoolean("onlySendSilentReports") || isSilent) {
                    // This is updated before the limit check, so a non-silent file skipped by the
                    // limit still enables the toast.
                    atLeastOneNonSilentCr |= isNonSilentCr;
                    // The limit is checked before sending, so at most 5 reports succeed per call.
                    // Failed sends don't count toward it, and leftover files wait for the next
                    // call.
                    if (reportsSentCount >= 5) {
                        break;
                    }

                    boolean sent = task.sendReport(reportFilesToSend[i]);
                    if (sent) {
                        ++reportsSentCount;
                    }
                }
            }

            final String reportSentToast = reportsSentCount > 0 ? config.reportSentToast : config.reportNotSentToast;

            // A toast follows only when a non-silent report was considered and the chosen text is
            // non-empty. It is posted to the main looper so it is shown from the main thread.
            if (atLeastOneNonSilentCr && reportSentToast != null && !reportSentToast.isEmpty()) {
                errorReporter = ErrorReporterHolder.reporter;
                new Handler(Looper.getMainLooper()).post(new PendingTask(this, reportSentToast, (byte)29));
            }
        } catch (Exception e) {
            errorReporter = ErrorReporterHolder.reporter;
            Log.e("e", "", e);
        }
        errorReporter = ErrorReporterHolder.reporter;
    }

    public final boolean sendReport(final File file) {
        final ErrorReporter errorReporter = ErrorReporterHolder.reporter;
        Log.i("e", "Sending report " + file);
        try {
            this.dispatchReport(new ReportData(TextFiles.read(file)));
            ReportFiles.delete(file);
            return true;
        } catch (RuntimeException e) {
            final ErrorReporter errorReporter2 = ErrorReporterHolder.reporter;
            Log.e("e", "Failed to send crash reports for " + file, e);
            ReportFiles.delete(file);
        } catch (IOException e) {
            final ErrorReporter errorReporter3 = ErrorReporterHolder.reporter;
            Log.e("e", "Failed to send crash reports for " + file, e);
            ReportFiles.delete(file);
        } catch (ReportException e) {
            final ErrorReporter errorReporter4 = ErrorReporterHolder.reporter;
            // ReportException is the only failure that keeps the file, so a report every sender
            // rejected is retried on a later call. Read and runtime failures drop the file.
            Log.e("e", "Failed to send crash reports for " + file, e);
        }
        return false;
    }

    /**
     * Returns a plugin instance of a given class.
     */
    @SuppressWarnings("unchecked")
    public final Plugin getPlugin(Class clazz) {
        List<Plugin> plugins = (ArrayList<Plugin>) context;
        List<Plugin> initialized = (ArrayList<Plugin>) config;

        Plugin target = null;
        int size = initialized.size();
        int i = 0;
        while (i < size) {
            // The first match in list order wins, and a subclass of clazz counts as a match.
            Plugin plugin = initialized.get(i++);
            if (clazz.isAssignableFrom(plugin.getClass())) {
                target = plugin;
                break;
            }
        }

        // No initialized plugin matched. The full list is searched next, and the first match is
        // set up through a(), whose setup may pull in further plugins.
        if (target == null) {
            size = plugins.size();
            i = 0;
            while (i < size) {
                Plugin plugin = plugins.get(i++);
                if (clazz.isAssignableFrom(plugin.getClass())) {
                    target = plugin;
                    break;
                }
            }
            if (target == null) {
                ThrowHelpers.failJoined("Requested plugin is not added: ", clazz.getName(), ", plugins: ", plugins);
                return null;
            }
            a(target);
            return target;
        }
        return target;
    }

    @SuppressWarnings({"unchecked"})
    public final boolean runReportInteractions(final File file) {
        // Every interaction runs in parallel on the pool. The result is true only if each
        // interaction whose value was read returned true.
        final ExecutorService es = Executors.newCachedThreadPool();

        final ArrayList interactions = (ArrayList) extra;
        final List<Future> taskList = new ArrayList<>(CollectionSizes.sizeOrDefault(interactions, 10));
        for (Object interaction : interactions) {
            taskList.add(es.submit(new InteractionTask((ReportInteraction) interaction, (TaskHolder)this, file, (byte)1)));
        }
        boolean finalResult = true;
        for (Future result : taskList) {
            // An interrupt retries get while the future is not done. If it finished in the
            // meantime, the loop ends without reading its value.
            do {
                try {
                    finalResult &= (Boolean) result.get();
                } catch (InterruptedException ignored) {
                    // interrupted: try again while the result is not done
                } catch (ExecutionException e) {
                    // A throwing interaction is logged and skipped, so it leaves the result
                    // unchanged.
                    ErrorReporter errorReporter = ErrorReporterHolder.reporter;
                    Log.w("e", "Report interaction threw exception, will be ignored.", e);
                    break;
                }
            } while (!result.isDone());
        }
        return finalResult;
    }
}
