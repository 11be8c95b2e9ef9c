package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;
import com.google.android.material.loadingindicator.LoadingIndicator;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.DeepLinksActivity;

/**
 * Holds five untyped slots whose meaning depends on which constructor or factory filled them: view
 * bindings, a suggestion popup, a request builder, a converter registry or a deep-link callback.
 * Every method casts the slots back, so calling a method on an instance built for another role
 * fails with ClassCastException.
 */
public final class WorkContext implements Callback {

    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object quinary;

    public WorkContext(ViewGroup viewGroup, MaterialButton startTime, View titleDate, View editTime, View timeAgo, TextView toggle) {
        this.primary = startTime;
        this.secondary = titleDate;
        this.tertiary = editTime;
        this.quaternary = timeAgo;
        this.quinary = toggle;
    }

    /**
     * Labels are stored crosswise: firstLabel goes to quinary and secondLabel to quaternary,
     * unlike the constructor below; readers must follow this order.
     */
    public WorkContext(ListItemLayout layout, View view, FrameLayout frame, TextView firstLabel, TextView secondLabel) {
        this.primary = layout;
        this.secondary = view;
        this.tertiary = frame;
        this.quinary = firstLabel;
        this.quaternary = secondLabel;
    }

    public WorkContext(ListItemLayout layout, FrameLayout card, View checkbox, View colorDot, TextView labelName) {
        this.primary = layout;
        this.secondary = card;
        this.tertiary = checkbox;
        this.quaternary = colorDot;
        this.quinary = labelName;
    }

    /**
     * hint lands in quinary and title in quaternary, with icon in tertiary; bindItem passes
     * arguments in this exact order.
     */
    public WorkContext(ViewGroup root, View chevron, TextView hint, View icon, TextView title) {
        this.primary = root;
        this.secondary = chevron;
        this.quinary = hint;
        this.tertiary = icon;
        this.quaternary = title;
    }

    /**
     * Kind 23 prepares request state: method "GET" in secondary and a header builder in tertiary,
     * which addHeader and setMethod expect. Any other kind creates three empty lists and a cursor,
     * the shape addExtensions writes into.
     */
    public WorkContext(byte kind) {
        switch (kind) {
            case 23:
                this.quinary = Defaults.EMPTY;
                this.secondary = "GET";
                this.tertiary = new HeadersBuilder((byte) 2);
                return;
            default:
                this.primary = new ArrayList<>();
                this.secondary = new ArrayList<>();
                this.tertiary = new ArrayList<>();
                this.quaternary = Cursor.EMPTY;
                return;
        }
    }

    /**
     * Builds a non-focusable suggestion popup anchored to the editor; tertiary is the same list
     * the adapter shows, so updating it and notifying the adapter changes what is displayed.
     */
    public WorkContext(Context context, EditText editor) {
        PopupWindow popup = new PopupWindow();
        this.primary = popup; // suggestion list popup
        ArrayList suggestions = new ArrayList<>();
        this.tertiary = suggestions; // current suggestions list
        this.quaternary = context;
        this.quinary = editor; // store editText

        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));

        SuggestionAdapter adapter =
                new SuggestionAdapter(context, suggestions, new SuggestionClickListener(this, editor, (byte) 11), (byte) 7);
        this.secondary = adapter;

        rv.setAdapter(adapter);

        // Paddings are in dp scaled by density, for example 4dp and 12dp become 8px and 24px at
        // density 2.0.
        int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
        int pH = (int) (12 * context.getResources().getDisplayMetrics().density);
        rv.setPadding(pH, padding, pH, padding);

        popup.setContentView(rv);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(false); // never steal focus from EditText
        popup.setBackgroundDrawable(
                context
                        .getDrawable(R.drawable.shape_round_corners));
        popup.setElevation(8);

        // Scrolling the editor is observed so the popup can follow or react to the text's new
        // position.
        editor.setOnScrollChangeListener(new ScrollListener(this));
    }

    public WorkContext() {}

    /**
     * Returns only when all six child views exist; otherwise the first missing ID is reported in
     * lookup order and an exception is thrown. The root must itself be a MaterialCardView.
     */
    public static WorkContext bindAttachments(View rootView) {
        int id;
        TextView titleDate = (TextView) ViewLookup.findChildViewById(rootView, R.id.attachment_count);
        if (titleDate != null) {
            TextView editTime = (TextView) ViewLookup.findChildViewById(rootView, R.id.attachment_empty_state);
            if (editTime != null) {
                ImageView timeAgo = (ImageView) ViewLookup.findChildViewById(rootView, R.id.attachment_header_icon);
                if (timeAgo != null) {
                    TextView toggle = (TextView) ViewLookup.findChildViewById(rootView, R.id.attachment_header_title);
                    if (toggle != null) {
                        RecyclerView startTime = (RecyclerView) ViewLookup.findChildViewById(rootView, R.id.attachments_recycler_view);
                        if (startTime != null) {
                            MaterialButton titleDate2 = (MaterialButton) ViewLookup.findChildViewById(rootView, R.id.btn_add_attachment);
                            if (titleDate2 != null) {
                                MaterialCardView card = (MaterialCardView) rootView;
                                WorkContext binding = new WorkContext();
                                binding.tertiary = card;
                                binding.quinary = titleDate;
                                binding.quaternary = editTime;
                                binding.secondary = startTime;
                                binding.primary = titleDate2;
                                return binding;
                            }
                            id = R.id.btn_add_attachment;
                        } else {
                            id = R.id.attachments_recycler_view;
                        }
                    } else {
                        id = R.id.attachment_header_title;
                    }
                } else {
                    id = R.id.attachment_header_icon;
                }
            } else {
                id = R.id.attachment_empty_state;
            }
        } else {
            id = R.id.attachment_count;
        }
        // The throw helper raises, so the trailing return null is never reached normally.
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Lookup order decides which missing ID is reported; the root is cast to MaterialCardView
     * before the chevron check.
     */
    public static WorkContext bindClearCard(View rootView) {
        int id;
        MaterialButton titleDate = (MaterialButton) ViewLookup.findChildViewById(rootView, R.id.btn_clear);
        if (titleDate != null) {
            ImageView editTime = (ImageView) ViewLookup.findChildViewById(rootView, R.id.card_icon);
            if (editTime != null) {
                MaterialCardView timeAgo = (MaterialCardView) rootView;
                ImageView toggle = (ImageView) ViewLookup.findChildViewById(rootView, R.id.iv_chevron);
                if (toggle != null) {
                    TextView startTime = (TextView) ViewLookup.findChildViewById(rootView, R.id.tv_card_label);
                    if (startTime != null) {
                        TextView titleDate2 = (TextView) ViewLookup.findChildViewById(rootView, R.id.tv_selected_text);
                        if (titleDate2 != null) {
                            WorkContext binding = new WorkContext();
                            binding.secondary = timeAgo;
                            binding.primary = titleDate;
                            binding.tertiary = editTime;
                            binding.quinary = startTime;
                            binding.quaternary = titleDate2;
                            return binding;
                        }
                        id = R.id.tv_selected_text;
                    } else {
                        id = R.id.tv_card_label;
                    }
                } else {
                    id = R.id.iv_chevron;
                }
            } else {
                id = R.id.card_icon;
            }
        } else {
            id = R.id.btn_clear;
        }
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static WorkContext bindItem(View rootView) {
        int id;
        ImageView payload = (ImageView) ViewLookup.findChildViewById(rootView, R.id.itemChevron);
        if (payload != null) {
            TextView expiration = (TextView) ViewLookup.findChildViewById(rootView, R.id.itemHint);
            if (expiration != null) {
                ImageView messageId = (ImageView) ViewLookup.findChildViewById(rootView, R.id.itemIcon);
                if (messageId != null) {
                    TextView key = (TextView) ViewLookup.findChildViewById(rootView, R.id.itemTitle);
                    if (key != null) {
                        return new WorkContext((LinearLayout) rootView, payload, expiration, messageId, key);
                    }
                    id = R.id.itemTitle;
                } else {
                    id = R.id.itemIcon;
                }
            } else {
                id = R.id.itemHint;
            }
        } else {
            id = R.id.itemChevron;
        }
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Inflates without a parent, so root layout params from the XML are not applied. Note that
     * when layout_empty is missing, id already holds R.id.layout_empty, which is what gets
     * reported.
     */
    public static WorkContext inflateCronTasks(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.bottomsheet_admin_cron_tasks, null, false);
        int id;
        BottomSheetDragHandleView editTime = (BottomSheetDragHandleView) ViewLookup.findChildViewById(root, R.id.drag_handle);
        if (editTime != null) {
            LoadingIndicator timeAgo = (LoadingIndicator) ViewLookup.findChildViewById(root, R.id.expressive_loader);
            if (timeAgo != null) {
                ConstraintLayout header_layout = (ConstraintLayout) ViewLookup.findChildViewById(root, R.id.header_layout);
                if (header_layout != null) {
                    id = R.id.layout_empty;
                    View layoutEmpty = ViewLookup.findChildViewById(root, id);
                    if (layoutEmpty != null) {
                        // The empty-state subview is wrapped in its own binding and stored in
                        // tertiary instead of the raw view.
                        EmptyStateBinding startTime = EmptyStateBinding.bind(layoutEmpty);
                        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(root, R.id.recyclerView);
                        if (recyclerView != null) {
                            TextView toggle = (TextView) ViewLookup.findChildViewById(root, R.id.sheet_title);
                            if (toggle != null) {
                                ConstraintLayout layout = (ConstraintLayout) root;
                                WorkContext binding = new WorkContext();
                                binding.primary = layout;
                                binding.quaternary = timeAgo;
                                binding.tertiary = startTime;
                                binding.secondary = recyclerView;
                                binding.quinary = toggle;
                                return binding;
                            }
                            id = R.id.sheet_title;
                        } else {
                            id = R.id.recyclerView;
                        }
                    }
                } else {
                    id = R.id.header_layout;
                }
            } else {
                id = R.id.expressive_loader;
            }
        } else {
            id = R.id.drag_handle;
        }
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Inflates into parent without attaching it, as a RecyclerView row needs; the card is passed
     * as FrameLayout to pick the matching constructor.
     */
    public static WorkContext inflateSelectionLabel(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_selection_label, parent, false);
        int id;
        ListItemCardView titleDate = (ListItemCardView) ViewLookup.findChildViewById(root, R.id.card);
        if (titleDate != null) {
            MaterialCheckBox timeAgo = (MaterialCheckBox) ViewLookup.findChildViewById(root, R.id.checkbox);
            if (timeAgo != null) {
                View payload = ViewLookup.findChildViewById(root, R.id.colorDot);
                if (payload != null) {
                    TextView toggle = (TextView) ViewLookup.findChildViewById(root, R.id.labelName);
                    if (toggle != null) {
                        return new WorkContext((ListItemLayout) root, (FrameLayout) titleDate, (View) timeAgo, payload, toggle);
                    }
                    id = R.id.labelName;
                } else {
                    id = R.id.colorDot;
                }
            } else {
                id = R.id.checkbox;
            }
        } else {
            id = R.id.card;
        }
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Popup height in pixels: one 48dp row per suggestion plus vertical padding, capped at four
     * rows. At density 2.0, three items give 3*96+16 = 304px and ten give 4*96+16 = 400px. An
     * empty list still reserves one row.
     */
    public final int computeHeight() {
        Context context = (Context) this.quaternary;
        int more = (int) (48 * context.getResources().getDisplayMetrics().density);
        int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
        ArrayList<?> suggestions = (ArrayList<?>) this.tertiary;
        // + top and bottom padding
        int desired = suggestions.size() * more + (padding * 2);
        // cap at 4 visible rows
        int maxH = more * 4 + (padding * 2);
        if (suggestions.isEmpty()) {
            return more + (padding * 2);
        }
        return Math.min(desired, maxH);
    }

    @SuppressWarnings("unchecked")
    public final CallAdapter nextCallAdapter(Type returnType, Annotation[] annotations) {
        Objects.requireNonNull(returnType, "returnType == null");
        Objects.requireNonNull(annotations, "annotations == null");

        List<CallAdapterFactory> adapterFactories = (List<CallAdapterFactory>) this.quinary;
        // Search starts after the first null entry in the list; with no null, indexOf returns -1
        // and scanning begins at 0. The first factory returning non-null wins, so list order is
        // priority.
        int start = adapterFactories.indexOf(null) + 1;
        int count = adapterFactories.size();
        for (int i = start; i < count; i++) {
            CallAdapter adapter = adapterFactories.get(i).get(returnType, annotations);
            if (adapter != null) {
                return adapter;
            }
        }

        // The error lists every factory that was tried, in the order consulted.
        StringBuilder builder = new StringBuilder("Could not locate call adapter for ")
                .append(returnType)
                .append(".\n");
        builder.append("  Tried:");
        for (int i = start, total = adapterFactories.size(); i < total; i++) {
            builder.append("\n   * ").append(adapterFactories.get(i).getClass().getName());
        }
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * Walks the interface and all its super-interfaces breadth first and rejects any generic one,
     * naming the root interface when the offender is inherited. Non-interfaces are only logged and
     * yield null.
     */
    public final Object create(Class<?> rawApiInterface) {
        if (rawApiInterface.isInterface()) {
            ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
            pending.add(rawApiInterface);
            while (!pending.isEmpty()) {
                Class<?> apiInterface = pending.removeFirst();
                if (apiInterface.getTypeParameters().length != 0) {
                    StringBuilder message = new StringBuilder();
                    message.append("Type parameters are unsupported on ").append(apiInterface.getName());
                    if (apiInterface != rawApiInterface) {
                        message.append(" which is an interface of ").append(rawApiInterface.getName());
                    }
                    throw new IllegalArgumentException(message.toString());
                }
                Collections.addAll(pending, apiInterface.getInterfaces());
            }
            InvocationHandler handler = new ServiceInvocationHandler(this, rawApiInterface);
            // The proxy implements only the requested interface; every call goes through the
            // service handler bound to this instance.
            return Proxy.newProxyInstance(rawApiInterface.getClassLoader(), new Class<?>[]{rawApiInterface}, handler);
        } else {
            SvgLogger.logError("API declarations must be interfaces.");
        }

        return null;
    }

    @SuppressWarnings("unchecked")
    public final void addExtensions(Set extensions) {
        if (extensions == null) {
            ThrowHelpers.throwNullPointer("extensions must not be null");
            return;
        }
        for (Extension extension : (Set<Extension>) extensions) {
            if (extension instanceof FieldExtension) {
                switch (((FieldExtension) extension).kind) {
                    case 0:
                        ((ArrayList) secondary).add(new InlineFactory());
                        break;
                    default:
                        ((ArrayList) primary).add(new BlockFactory((byte) 6));
                        break;
                }
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        DeepLinksActivity activity = (DeepLinksActivity) this.quinary;
        String username = (String) this.secondary;
        String reponame = (String) this.tertiary;
        String subpath = (String) this.quaternary;
        String refs = (String) this.primary;

        activity.repoIntent.putExtra("branch", refs);
        activity.repoIntent.putExtra("dir", subpath);
        activity.openRepo(username, reponame, "dir");
    }

    @Override
    public final void onResponse(Call call, ApiResponse response) {
        DeepLinksActivity activity = (DeepLinksActivity) this.quinary;
        // Unsuccessful or empty responses send the user to the main screen and close this
        // activity.
        if (!response.meta.successful || response.body == null) {
            activity.startActivity(activity.mainIntent);
            activity.finish();
            return;
        }

        ResultFile file = (ResultFile) response.body;

        // Only plain files are opened here; other content types leave the activity as it is.
        if ("file".equals(file.getType())) {
            activity.repoIntent.putExtra("file", file);
            activity.repoIntent.putExtra("branch", (String) this.primary);
            activity.openRepo((String) this.secondary, (String) this.tertiary, "file");
        }
    }

    /**
     * @param key   the key to be added
     * @param value the value to be added
     */
    public final void addHeader(String key, String value) {
        HeadersBuilder headers = (HeadersBuilder) this.tertiary;
        // Name and value are validated before anything is added, so an invalid header leaves the
        // builder unchanged.
        HeaderUtils.checkName(key);
        HeaderUtils.checkValue(value, key);
        headers.addName(key);
        HeaderUtils.addTo(headers, key, value);
    }

    /**
     * Set the HTTP method.
     *
     * @param method HTTP method.
     * @param body   Request body.
     */
    public final void setMethod(String method, RequestBody body) {
        // Invalid combinations are only logged and leave the current method and body unchanged
        // instead of throwing.
        if (method.length() <= 0) {
            SvgLogger.logError("method.isEmpty() == true");
            return;
        }
        if (body == null) {
            if (method.equals("POST") ||
                    method.equals("PUT") ||
                    method.equals("PATCH") ||
                    method.equals("PROPPATCH") ||
                    method.equals("QUERY") ||
                    method.equals("REPORT")) {
                SvgLogger.logWarning(TextUtil.concat("method ", method, " must have a request body."));
                return;
            }
        } else if (!HttpMethods.permitsRequestBody(method)) {
            SvgLogger.logWarning(TextUtil.concat("method ", method, " must not have a request body."));
            return;
        }

        this.secondary = method;
        this.quaternary = body;
    }

    @SuppressWarnings("unchecked")
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations) {
        Objects.requireNonNull(type, "type == null");
        Objects.requireNonNull(methodAnnotations, "methodAnnotations == null");

        List<ConverterFactory> converterFactories = (List<ConverterFactory>) this.quaternary;
        // Same null-skip and order rule as nextCallAdapter; parameterAnnotations is not passed to
        // the factories.
        int start = converterFactories.indexOf(null) + 1;
        int count = converterFactories.size();
        for (int i = start; i < count; i++) {
            Converter converter =
                    converterFactories.get(i).requestBodyConverter(type);
            if (converter != null) {
                return converter;
            }
        }

        StringBuilder builder = new StringBuilder("Could not locate RequestBody converter for ")
                .append(type)
                .append(".\n");
        builder.append("  Tried:");
        for (int i = start, total = converterFactories.size(); i < total; i++) {
            builder.append("\n   * ").append(converterFactories.get(i).getClass().getName());
        }
        throw new IllegalArgumentException(builder.toString());
    }

    @SuppressWarnings("unchecked")
    public final Converter responseBodyConverter(Type type, Annotation[] annotations) {
        Objects.requireNonNull(type, "type == null");
        Objects.requireNonNull(annotations, "annotations == null");

        List<ConverterFactory> converterFactories = (List<ConverterFactory>) this.quaternary;
        int start = converterFactories.indexOf(null) + 1;
        int count = converterFactories.size();
        for (int i = start; i < count; i++) {
            Converter converter =
                    converterFactories.get(i).responseBodyConverter(type, annotations, this);
            if (converter != null) {
                return converter;
            }
        }

        StringBuilder builder = new StringBuilder("Could not locate ResponseBody converter for ")
                .append(type)
                .append(".\n");
        builder.append("  Tried:");
        for (int i = start, total = converterFactories.size(); i < total; i++) {
            builder.append("\n   * ").append(converterFactories.get(i).getClass().getName());
        }
        throw new IllegalArgumentException(builder.toString());
    }

    @SuppressWarnings("unchecked")
    public final Converter stringConverter(Type type, Annotation[] annotations) {
        Objects.requireNonNull(type, "type == null");

        List<ConverterFactory> converterFactories = (List<ConverterFactory>) this.quaternary;
        for (int i = 0, count = converterFactories.size(); i < count; i++) {
            Converter converter =
                    converterFactories.get(i).stringConverter(type);
            if (converter != null) {
                return converter;
            }
        }

        return BuiltInConverters.IDENTITY;
    }

    public final void setBaseUrl(String input) {
        // Silently replace web socket URLs with HTTP URLs.
        if (StringChecks.startsWithIgnoreCase(input, "ws:", true)) {
            input = "http:" + input.substring(3);
        } else if (StringChecks.startsWithIgnoreCase(input, "wss:", true)) {
            input = "https:" + input.substring(4);
        }

        UrlBuilder builder = new UrlBuilder((byte) 0);
        builder.parse(null, input);
        primary = builder.build();
    }
}
