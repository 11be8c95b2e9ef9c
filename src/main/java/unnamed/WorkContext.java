/*
 * Multi-role holder: constructors and static binders look up child views by id and store them, in
 * an order that differs per binder, in five Object fields; one constructor builds a non-focusable
 * suggestion popup for an EditText, sized by computeHeight from the suggestion count; as a
 * Retrofit callback it routes a deep link to a file or directory view. Every binder follows one
 * pattern: nested null checks that return a filled instance or throw naming the first missing id.
 */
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;
import com.google.android.material.loadingindicator.LoadingIndicator;

import java.util.ArrayList;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.DeepLinksActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds five untyped slots whose meaning depends on which constructor or factory filled them: view
 * bindings, a suggestion popup or a deep-link callback.
 * Every method casts the slots back, so calling a method on an instance built for another role
 * fails with ClassCastException.
 */
public final class WorkContext implements Callback {

    /**
     * The meaning of each slot depends on the role: bindAttachments puts the add button here, the
     * suggestion constructor puts the PopupWindow here, and onResponse reads the branch ref from
     * here.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object quinary;

    /**
     * Stores the five views in argument order; the ViewGroup argument is not kept.
     */
    public WorkContext(ViewGroup viewGroup, MaterialButton startTime, View titleDate, View editTime, View timeAgo, TextView toggle) {
        this.primary = startTime;
        this.secondary = titleDate;
        this.tertiary = editTime;
        this.quaternary = timeAgo;
        this.quinary = toggle;
    }

    /**
     * The last two labels are stored crosswise: firstLabel goes to quinary and secondLabel to
     * quaternary.
     */
    public WorkContext(ListItemLayout layout, View view, FrameLayout frame, TextView firstLabel, TextView secondLabel) {
        this.primary = layout;
        this.secondary = view;
        this.tertiary = frame;
        this.quinary = firstLabel;
        this.quaternary = secondLabel;
    }

    /**
     * Used by inflateSelectionLabel: root, card, checkbox, colour dot and label name fill primary
     * through quinary in order.
     */
    public WorkContext(ListItemLayout layout, FrameLayout card, View checkbox, View colorDot, TextView labelName) {
        this.primary = layout;
        this.secondary = card;
        this.tertiary = checkbox;
        this.quaternary = colorDot;
        this.quinary = labelName;
    }

    /**
     * Used by bindItem; slot order differs from argument order: icon goes to tertiary, title to
     * quaternary, hint to quinary.
     */
    public WorkContext(ViewGroup root, View chevron, TextView hint, View icon, TextView title) {
        this.primary = root;
        this.secondary = chevron;
        this.quinary = hint;
        this.tertiary = icon;
        this.quaternary = title;
    }

    /**
     * The same suggestions list object is handed to the adapter and kept in tertiary, where
     * computeHeight reads its size; quaternary keeps the context that computeHeight needs for
     * density.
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

        // Sizes are converted from dp by the screen density and truncated: at density 2.75, 4 dp
        // gives 11 px vertically and 12 dp gives 33 px horizontally.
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
        // Elevation is in pixels and, unlike the padding, is not scaled by density.
        popup.setElevation(8);

        // The scroll listener receives this instance, giving it the popup, adapter and editor
        // slots.
        editor.setOnScrollChangeListener(new ScrollListener(this));
    }

    /**
     * Empty instance whose slots are assigned field by field afterwards, as the static binders do.
     */
    public WorkContext() {}

    /**
     * Binds a card root with an attachments section: add button in primary, recycler in secondary,
     * card in tertiary, empty-state text in quaternary, count text in quinary; the header icon and
     * title must exist but are not kept. The root is cast without a lookup, so a root that is not
     * a MaterialCardView throws ClassCastException.
     */
    public static WorkContext bindAttachments(View rootView) {
        int id;
        // Views are checked in this order and the first missing one sets the id in the exception,
        // so a layout lacking both the count and the icon reports attachment_count.
        TextView titleDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.attachment_count);
        if (titleDate != null) {
            TextView editTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.attachment_empty_state);
            if (editTime != null) {
                ImageView timeAgo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.attachment_header_icon);
                if (timeAgo != null) {
                    TextView toggle = (TextView) ViewBindings.findChildViewById(rootView, R.id.attachment_header_title);
                    if (toggle != null) {
                        RecyclerView startTime = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.attachments_recycler_view);
                        if (startTime != null) {
                            MaterialButton titleDate2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_add_attachment);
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
        // getResourceName gives the id in package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Binds the clear card: clear button in primary, card root in secondary, icon in tertiary,
     * selected text in quaternary, label in quinary; the chevron must exist but is not kept. The
     * root cast comes after the icon check, so a root that is not a card fails only once the
     * button and icon are found.
     */
    public static WorkContext bindClearCard(View rootView) {
        int id;
        MaterialButton titleDate = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_clear);
        if (titleDate != null) {
            ImageView editTime = (ImageView) ViewBindings.findChildViewById(rootView, R.id.card_icon);
            if (editTime != null) {
                MaterialCardView timeAgo = (MaterialCardView) rootView;
                ImageView toggle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_chevron);
                if (toggle != null) {
                    TextView startTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_card_label);
                    if (startTime != null) {
                        TextView titleDate2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_selected_text);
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Unlike the other binders this goes through the five-argument constructor, so the root must
     * be a LinearLayout; all four children are stored.
     */
    public static WorkContext bindItem(View rootView) {
        int id;
        ImageView payload = (ImageView) ViewBindings.findChildViewById(rootView, R.id.itemChevron);
        if (payload != null) {
            TextView expiration = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemHint);
            if (expiration != null) {
                ImageView messageId = (ImageView) ViewBindings.findChildViewById(rootView, R.id.itemIcon);
                if (messageId != null) {
                    TextView key = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemTitle);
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates the cron-task bottom sheet with no parent, then binds it: root in primary, recycler
     * in secondary, empty-state binding in tertiary, loader in quaternary, title in quinary. The
     * drag handle and header layout must exist but are not kept.
     */
    public static WorkContext inflateCronTasks(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.bottomsheet_admin_cron_tasks, null, false);
        int id;
        BottomSheetDragHandleView editTime = (BottomSheetDragHandleView) ViewBindings.findChildViewById(root, R.id.drag_handle);
        if (editTime != null) {
            LoadingIndicator timeAgo = (LoadingIndicator) ViewBindings.findChildViewById(root, R.id.expressive_loader);
            if (timeAgo != null) {
                ConstraintLayout header_layout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.header_layout);
                if (header_layout != null) {
                    // id is set before this lookup, so when layout_empty is missing control falls
                    // through to the throw with this id already chosen.
                    id = R.id.layout_empty;
                    View layoutEmpty = ViewBindings.findChildViewById(root, id);
                    if (layoutEmpty != null) {
                        // The included empty-state layout is stored as its own binding object
                        // rather than as the raw view.
                        EmptyStateBinding startTime = EmptyStateBinding.bind(layoutEmpty);
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                        if (recyclerView != null) {
                            TextView toggle = (TextView) ViewBindings.findChildViewById(root, R.id.sheet_title);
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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Inflates a label row against parent without attaching it. Casting the card to FrameLayout
     * and the checkbox to View selects the layout, card, checkbox, colorDot, labelName
     * constructor.
     */
    public static WorkContext inflateSelectionLabel(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_selection_label, parent, false);
        int id;
        ListItemCardView titleDate = (ListItemCardView) ViewBindings.findChildViewById(root, R.id.card);
        if (titleDate != null) {
            MaterialCheckBox timeAgo = (MaterialCheckBox) ViewBindings.findChildViewById(root, R.id.checkbox);
            if (timeAgo != null) {
                View payload = ViewBindings.findChildViewById(root, R.id.colorDot);
                if (payload != null) {
                    TextView toggle = (TextView) ViewBindings.findChildViewById(root, R.id.labelName);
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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Popup height in pixels: one 48 dp row per suggestion plus 4 dp of padding top and bottom,
     * capped at four rows, with one row still reserved when the list is empty. At density 2: six
     * suggestions give 6*96+16=592, capped to 4*96+16=400; two give 208; none give 112. Only valid
     * on an instance built by the suggestion constructor.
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

    /**
     * On a failed request the link is treated as a directory: the ref from primary and the subpath
     * from quaternary go into the repo intent, and the repository named by secondary and tertiary
     * opens in dir mode for the activity in quinary.
     */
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
    public final void onResponse(Call call, Response response) {
        DeepLinksActivity activity = (DeepLinksActivity) this.quinary;
        // A failed HTTP status or an empty body sends the user to the main screen and closes this
        // activity.
        if (!response.isSuccessful() || response.body() == null) {
            activity.startActivity(activity.mainIntent);
            activity.finish();
            return;
        }

        ResultFile file = (ResultFile) response.body();

        // Only a result of type file opens the repository; any other type does nothing here, and
        // the subpath slot is not used on this path.
        if ("file".equals(file.getType())) {
            activity.repoIntent.putExtra("file", file);
            activity.repoIntent.putExtra("branch", (String) this.primary);
            activity.openRepo((String) this.secondary, (String) this.tertiary, "file");
        }
    }
}
