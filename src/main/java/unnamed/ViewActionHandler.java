package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.AdministrationActivity;
import org.zenrebex.gitnex.activities.CommitDetailActivity;
import org.zenrebex.gitnex.activities.LoginActivity;
import org.zenrebex.gitnex.activities.ProfileActivity;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/**
 * One class serves many callback interfaces. `g` and `u` branch on `kind`; the other methods cast
 * `target` directly, so it must match the interface the instance is registered through.
 */
public final class ViewActionHandler implements xi1, i4, sy, i1, oi1, vq0, z31, fp, an, ro, jj1, ki2 {
    public final byte kind;
    public final Object target;

    public ViewActionHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Routes taps on rendered markdown links to image handling, in-app user, issue or commit
     * screens, or an external open.
     */
    @Override
    public final void h(View view, String url) {
        MarkdownLinkPlugin plugin = (MarkdownLinkPlugin) target;
        MarkdownRenderTask renderTask = (MarkdownRenderTask) plugin.renderer;
        RepositoryContext repository = renderTask.config.repository;
        // The match ignores case and allows a query string, so "a/B.PNG?raw=1" counts as an image.
        // Because this check comes first, any scheme link ending in an image extension is handled
        // as an image.
        if (url.matches("(?i).*\\.(png|jpg|jpeg|gif|svg|webp|bmp)(\\?.*)?$")) {
            final Context context = view.getContext();
            BackgroundLoader.executor.execute(new DeferredTask(renderTask, url, context, (byte) 11));
            return;
        }
        if (url.startsWith("gitnexuser://")) {
            final Intent intent = new Intent(view.getContext(), ProfileActivity.class);
            intent.putExtra("username", url.substring(13));
            view.getContext().startActivity(intent);
            return;
        }
        if (url.startsWith("gitnexissue://")) {
            String link = url.substring(14);
            String[] parts;
            String number;
            final boolean contains = link.contains("/");
            // A link with a slash must read "owner/repo#12". Without a slash, the first character
            // is dropped ("#12" gives 12) and the current repository is used.
            if (contains) {
                String[] sections = link.split("#");
                parts = sections[0].split("/");
                number = sections[1];
            } else {
                number = link.substring(1);
                parts = new String[]{repository.getOwner(), repository.getName()};
            }
            // parseInt throws NumberFormatException on a non-numeric number part.
            final long issueIndex = Integer.parseInt(number);
            final RepositoryContext issueRepository = new RepositoryContext(parts[0], parts[1], (Context) plugin.context);
            final Context viewContext = view.getContext();
            ProfileFiles.getApi(viewContext).getIssue(issueRepository.getOwner(), issueRepository.getName(), issueIndex).m(new IssueLinkCallback(viewContext, issueRepository, issueIndex, contains, (byte) 0));
            return;
        }
        if (url.startsWith("gitnexcommit://")) {
            String commitLink = url.substring(15);
            Intent intent2 = repository.getIntent(view.getContext(), CommitDetailActivity.class);
            intent2.putExtra("sha", commitLink.contains("/") ? commitLink.split("/")[2] : commitLink.substring(1));
            view.getContext().startActivity(intent2);
            return;
        }
        // parseBoolean gives false for null or anything but "true", and then the URL opens without
        // a prompt.
        if (Boolean.parseBoolean(fq0.y(view.getContext(), "app_url_prompt"))) {
            final AlertBuilder builder = new AlertBuilder(0, view.getContext());
            builder.m(R.string.isOpen);
            f6 alertParams = (f6) builder.c_2;
            alertParams.f = url;
            builder.l(R.string.isOpen, new ClickListener(view, url, (byte) 0));
            builder.j(R.string.menuCopyText, new ClickListener(view, url, (byte) 1));
            builder.k(R.string.cancelButton, null);
            builder.h();
            return;
        }
        ClipboardUtil.openUrl(view.getContext(), url);
    }

    /**
     * Only the first checked chip is used, and an empty selection does nothing. Indexes 0–3 map to
     * 15, 30, 45 and 60 minutes. An unknown chip keeps the current index, so nothing is saved.
     */
    @Override
    public final void d(ArrayList checkedIds) {
        int delay;
        NotificationSettingsFragment fragment = (NotificationSettingsFragment) this.target;
        if (!checkedIds.isEmpty()) {
            int checkedId = ((Integer) checkedIds.get(0)).intValue();
            if (checkedId == R.id.chip15Minutes) {
                delay = 0;
            } else if (checkedId == R.id.chip30Minutes) {
                delay = 1;
            } else if (checkedId == R.id.chip45Minutes) {
                delay = 2;
            } else if (checkedId == R.id.chip1Hour) {
                delay = 3;
            } else {
                delay = NotificationSettingsFragment.delayIndex;
            }
            if (delay != NotificationSettingsFragment.delayIndex) {
                NotificationSettingsFragment.delayIndex = delay;
                String valueOf = String.valueOf(delay);
                Context context = fragment.V();
                fq0.Z(valueOf, "app_notifications_delay", context);
                // The worker is stopped and started again so the new delay takes effect.
                CoroutineSupport.stopWorker(fragment.V());
                CoroutineSupport.startWorker(fragment.V());
                UtilityHelpers.bumpCounterI();
                ToastHelper.showMessage(fragment.V(), fragment.s(R.string.settingsSave));
            }
        }
    }

    @Override
    public final Object g() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 7:
                Constructor constructor = (Constructor) target;
                try {
                    // A null varargs array means no arguments, so this needs a no-arg constructor.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + uw1.b(constructor) + "' with no args", e);
                } catch (InvocationTargetException e2) {
                    // The constructor's own exception is passed on as the cause instead of the
                    // reflection wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + uw1.b(constructor) + "' with no args", e2.getCause());
                } catch (IllegalAccessException e3) {
                    fq0 helper = uw1.a;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.15.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
                }
            default:
                Class cls = (Class) target;
                try {
                    return lw2.a.a(cls);
                } catch (Exception e4) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e4);
                }
        }
    }

    @Override
    public final void u(Object value) {
        final byte kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0:
                final ItemBinding4 binding4 = (ItemBinding4) target;
                boolean booleanValue = ((Boolean) value).booleanValue();
                int i = AdministrationActivity.CLASS_INIT;
                LoadingIndicator expressiveLoader = (LoadingIndicator) binding4.loadingIndicator;
                // 0 is VISIBLE and 8 is GONE. The content is hidden while loading but is not shown
                // again here when loading ends.
                expressiveLoader.setVisibility(booleanValue ? 0 : 8);
                if (booleanValue) {
                    ((LinearLayout) binding4.contentLayout).setVisibility(8);
                    return;
                }
                return;
            case 1:
                final Context3 adapter = (Context3) target;
                List list = (List) value;
                final int i2 = AdministrationActivity.CLASS_INIT;
                // A null list leaves the current items. Otherwise the list is replaced in place
                // and the adapter is notified.
                if (list != null) {
                    final ArrayList list2 = (ArrayList) adapter.items;
                    list2.clear();
                    list2.addAll(list);
                    adapter.d();
                    return;
                }
                return;
            case 4:
                final ListStateHolder stateHolder = (ListStateHolder) target;
                List list3 = (List) value;
                stateHolder.items.k(list3);
                // Items are published before loading is cleared, so observers reacting to `false`
                // already see the data.
                stateHolder.loading.k(Boolean.FALSE);
                return;
            case 5:
                ((ObservableValue) target).k((List) value);
                return;
            case 9:
                final ItemData data = (ItemData) target;
                qx2 organization = (qx2) value;
                // A null organization leaves every field as it was.
                if (organization != null) {
                    final TextInputEditText nameInput = (TextInputEditText) data.nameInput;
                    nameInput.setText(organization.b());
                    final TextInputEditText descriptionInput = (TextInputEditText) data.descriptionInput;
                    descriptionInput.setText(organization.a());
                    final TextInputEditText fullNameInput = (TextInputEditText) data.fullNameInput;
                    fullNameInput.setText(organization.c());
                    final TextInputEditText websiteInput = (TextInputEditText) data.websiteInput;
                    websiteInput.setText(organization.d());
                    final MaterialSwitch visibilitySwitch = (MaterialSwitch) data.visibilitySwitch;
                    visibilitySwitch.setChecked(organization.f());
                    final MaterialSwitch dashboardSwitch = (MaterialSwitch) data.dashboardSwitch;
                    dashboardSwitch.setChecked(organization.e());
                    return;
                }
                return;
            default:
                final ProfileActivity profileActivity = (ProfileActivity) target;
                String message = (String) value;
                final int i3 = ProfileActivity.CLASS_INIT;
                if (message != null) {
                    ToastHelper.showMessage(profileActivity, message);
                    mx2 viewModel = profileActivity.viewModel;
                    // Both messages are cleared after showing, so the toast does not repeat when
                    // the value is observed again.
                    viewModel.actionMessage.k(null);
                    viewModel.errorMessage.k(null);
                    return;
                }
                return;
        }
    }

    @Override
    public final void e(int i) {
        ((AttachmentManager) target).removeAt(i);
    }

    @Override
    public final li2 a(qo config) {
        final Context context = (Context) target;
        String name = (String) config.d;
        AlertDialogBuilder callback = (AlertDialogBuilder) config.e;
        // A null or empty name is reported through `c.l` and yields null.
        if (name == null || name.length() == 0) {
            c.l("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return new nn0(context, name, callback, true, true);
    }

    @Override
    public final void c(Object value) {
        LoginOptionsSheet sheet = (LoginOptionsSheet) target;
        Boolean result = (Boolean) value;
        sheet.h0();
        LoginActivityListener listener = sheet.loginListener;
        if (listener != null) {
            boolean booleanValue = result;
            LoginActivity loginActivity = listener.activity;
            int i = LoginActivity.CLASS_INIT;
            // Only a true result hides the action button; false leaves it as it is.
            if (booleanValue) {
                ((MaterialButton) loginActivity.binding.actionButton).setVisibility(8);
            }
        }
    }

    @Override
    public final u23 k(View view, u23 insets) {
        ArrayList arrayList;
        final lj2 state = (lj2) target;
        arrayList = state.b;
        r23 impl = insets.a;
        InsetsCompat h = InsetsCompat.min(impl.h(519), impl.h(64));
        InsetsCompat i = InsetsCompat.min(impl.i(519), impl.i(64));
        // Children are walked only when either inset differs from the cached values, which are
        // updated first.
        if (!h.equals(state.c) || !i.equals(state.d)) {
            state.c = h;
            state.d = i;

            // Groups are scanned from last to first, and the first non-empty group's last child
            // ends the call with a throw.
            int size = arrayList.size() - 1;
            while (true) {
                if (size >= 0) {
                    ArrayList children = ((ChildGroup) arrayList.get(size)).children;
                    if (!children.isEmpty()) {
                        throw StringFormats.g(children, children.size() - 1);
                    }
                    size--;
                } else {
                    break;
                }
            }
        }
        return insets;
    }

    @Override
    public final void onCancel() {
        ((MenuOwner) target).a();
    }

    @Override
    public final boolean b(View view) {
        int i = BottomSheetDragHandleView.y;
        return ((BottomSheetDragHandleView) target).a();
    }

    @Override
    public final void f() {
        final CheckableImageButton endIconView = ((bg2) target).o;
        LongComparator.U(endIconView, endIconView.getContentDescription());
    }

    @Override
    public final Object get() {
        return new xp0();
    }
}
