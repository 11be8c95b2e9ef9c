/*
 * Callback object reused for link clicks in rendered Markdown, chip selection in notification
 * settings, Gson-style object construction, LiveData updates, attachment removal and an activity
 * result. resolve routes a URL by its form. Image links load in the background. gitnexuser,
 * gitnexissue and gitnexcommit links open app screens or fetch the issue. Other links open
 * directly or after a prompt, depending on a setting. Every method works only from the kind and
 * target fixed in the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;

import io.noties.markwon.LinkResolver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.AdministrationActivity;
import org.zenrebex.gitnex.activities.CommitDetailActivity;
import org.zenrebex.gitnex.activities.LoginActivity;
import org.zenrebex.gitnex.activities.ProfileActivity;
import org.zenrebex.gitnex.databinding.BottomsheetAdministrationRepositorySettingsBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/**
 * One class serves many callback interfaces. `construct` and `onChanged` branch on `kind`; the other methods cast
 * `target` directly, so it must match the interface the instance is registered through.
 */
public final class ViewActionHandler implements LinkResolver, ChipGroup.OnCheckedStateChangeListener, ObjectConstructor<Object>, Observer<Object>, ActivityResultCallback {
    /**
     * construct tells 7 apart from every other value. onChanged handles 0, 1, 4, 5 and 9 and sends
     * every other value to its ProfileActivity branch.
     */
    public final byte kind;
    public final Object target;

    public ViewActionHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void resolve(View view, String url) {
        // The plugin supplies the renderer, the current repository for short links and the context
        // used for new RepositoryContext objects.
        MarkdownLinkPlugin plugin = (MarkdownLinkPlugin) target;
        MarkdownRenderTask renderTask = (MarkdownRenderTask) plugin.renderer;
        RepositoryContext repository = plugin.repository;
        // Case-insensitive match on an image extension at the very end, optionally followed by a
        // query string: "a/b.PNG?w=1" matches, "a.png#top" does not. Matching links go to
        // BackgroundLoader.executor as a DeferredTask of kind 11, and resolve stops there.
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
            // "owner/repo#12" splits on "#" into "owner/repo" and "12", and then into owner and
            // repo. A form without a slash, such as "#12", drops its first character to get "12"
            // and takes owner and repo from the current repository. A number that is not an int
            // makes parseInt throw NumberFormatException.
            final boolean contains = link.contains("/");
            if (contains) {
                String[] sections = link.split("#");
                parts = sections[0].split("/");
                number = sections[1];
            } else {
                number = link.substring(1);
                parts = new String[]{repository.getOwner(), repository.getName()};
            }
            final long issueIndex = Integer.parseInt(number);
            final RepositoryContext issueRepository = new RepositoryContext(parts[0], parts[1], (Context) plugin.context);
            final Context viewContext = view.getContext();
            // The issue is fetched asynchronously; IssueLinkCallback receives the result along
            // with the context, repository, index and whether the link had a slash.
            ProfileFiles.getApi(viewContext).getIssue(issueRepository.getOwner(), issueRepository.getName(), issueIndex).enqueue(new IssueLinkCallback(viewContext, issueRepository, issueIndex, contains, (byte) 0));
            return;
        }
        if (url.startsWith("gitnexcommit://")) {
            String commitLink = url.substring(15);
            Intent intent2 = repository.getIntent(view.getContext(), CommitDetailActivity.class);
            intent2.putExtra("sha", commitLink.contains("/") ? commitLink.split("/")[2] : commitLink.substring(1));
            view.getContext().startActivity(intent2);
            return;
        }
        // The setting is stored as text. Boolean.parseBoolean treats null, or anything other than
        // "true" in any letter case, as false, and the link then opens directly through
        // ClipboardUtil.open.
        if (Boolean.parseBoolean(Marker.getSetting(view.getContext(), "app_url_prompt"))) {
            final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(view.getContext());
            builder.setTitle(R.string.isOpen);
            builder.setMessage(url);
            // Open and copy share ClickListener with the same view and URL, told apart by kind 0
            // and 1; the cancel button has no listener and only closes the dialog.
            builder.setPositiveButton(R.string.isOpen, new ClickListener(view, url, (byte) 0));
            builder.setNeutralButton(R.string.menuCopyText, new ClickListener(view, url, (byte) 1));
            builder.setNegativeButton(R.string.cancelButton, null);
            builder.show();
            return;
        }
        ClipboardUtil.open(view.getContext(), url);
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, List checkedIds) {
        int delay;
        NotificationSettingsFragment fragment = (NotificationSettingsFragment) this.target;
        // An empty selection does nothing; when several ids are checked, only the first is used.
        if (!checkedIds.isEmpty()) {
            int checkedId = ((Integer) checkedIds.get(0)).intValue();
            // The four chips map to indices 0 to 3 in the order tested; any other id keeps the
            // current index, so nothing is saved.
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
            // Work happens only when the index changes; reporting the current choice again saves
            // nothing. On a change, the static delayIndex is updated first and the setting is
            // stored as text. The worker is then stopped and started again, bumpCounterI runs, and
            // the settingsSave message is shown.
            if (delay != NotificationSettingsFragment.delayIndex) {
                NotificationSettingsFragment.delayIndex = delay;
                String valueOf = String.valueOf(delay);
                Context context = fragment.requireContext();
                Marker.putSetting(valueOf, "app_notifications_delay", context);
                CoroutineSupport.stopWorker(fragment.requireContext());
                CoroutineSupport.startWorker(fragment.requireContext());
                UtilityHelpers.bumpCounterI();
                ViewBase.showMessage(fragment.requireContext(), fragment.getString(R.string.settingsSave));
            }
        }
    }

    @Override
    public final Object construct() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // The target is a Constructor with no parameters; null is accepted as the argument
            // array for such a constructor.
            case 7:
                Constructor constructor = (Constructor) target;
                try {
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e2) {
                    // The exception thrown by the constructor itself, not the reflection wrapper,
                    // becomes the cause.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e2.getCause());
                } catch (IllegalAccessException e3) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.15.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
                }
            // For any kind but 7, target is a Class that UnsafeAllocator instantiates without
            // running a constructor; any failure is rethrown as a RuntimeException naming the
            // class.
            default:
                Class cls = (Class) target;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e4) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e4);
                }
        }
    }

    @Override
    public final void onChanged(Object value) {
        final byte kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0:
                final BottomsheetAdministrationRepositorySettingsBinding binding4 = (BottomsheetAdministrationRepositorySettingsBinding) target;
                // 0 is View.VISIBLE and 8 is View.GONE. While loading, the loader shows and the
                // settings container is hidden. When loading ends only the loader is hidden, and
                // the container is left as it was.
                boolean booleanValue = ((Boolean) value).booleanValue();
                int i = AdministrationActivity.CLASS_INIT;
                LoadingIndicator expressiveLoader = (LoadingIndicator) binding4.loadingIndicator;
                expressiveLoader.setVisibility(booleanValue ? 0 : 8);
                if (booleanValue) {
                    ((LinearLayout) binding4.settingsContainer).setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                final AdminListAdapter adapter = (AdminListAdapter) target;
                List list = (List) value;
                final int i2 = AdministrationActivity.CLASS_INIT;
                // A null list is ignored; otherwise the adapter's items list is replaced in place
                // and fully redrawn with notifyDataSetChanged.
                if (list != null) {
                    final ArrayList list2 = (ArrayList) adapter.items;
                    list2.clear();
                    list2.addAll(list);
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 4:
                final ListStateHolder stateHolder = (ListStateHolder) target;
                List list3 = (List) value;
                // Items are set before loading turns false.
                stateHolder.items.setValue(list3);
                stateHolder.loading.setValue(Boolean.FALSE);
                return;
            case 5:
                ((MutableLiveData) target).setValue((List) value);
                return;
            case 9:
                final ItemData data = (ItemData) target;
                Organization2 organization = (Organization2) value;
                // A null organization is ignored. The visibility switch is on only for exactly
                // "private"; any other value, including null, turns it off.
                if (organization != null) {
                    final TextInputEditText nameInput = (TextInputEditText) data.nameInput;
                    nameInput.setText(organization.getName());
                    final TextInputEditText descriptionInput = (TextInputEditText) data.descriptionInput;
                    descriptionInput.setText(organization.getDescription());
                    final TextInputEditText fullNameInput = (TextInputEditText) data.fullNameInput;
                    fullNameInput.setText(organization.getFullName());
                    final TextInputEditText websiteInput = (TextInputEditText) data.websiteInput;
                    websiteInput.setText(organization.getWebsite());
                    final MaterialSwitch visibilitySwitch = (MaterialSwitch) data.visibilitySwitch;
                    visibilitySwitch.setChecked("private".equals(organization.getVisibility()));
                    final MaterialSwitch dashboardSwitch = (MaterialSwitch) data.dashboardSwitch;
                    dashboardSwitch.setChecked(organization.getRepoAdminChangeTeamAccess());
                    return;
                }
                return;
            default:
                // Any kind not listed above, including 2, 3, 6, 7 and 8, expects a ProfileActivity
                // target and a String value.
                final ProfileActivity profileActivity = (ProfileActivity) target;
                String message = (String) value;
                final int i3 = ProfileActivity.CLASS_INIT;
                // A null message is skipped. After a message is shown, actionMessage and
                // errorMessage are both reset to null, so a shown message is not redelivered to an
                // observer that subscribes later.
                if (message != null) {
                    ViewBase.showMessage(profileActivity, message);
                    ProfileViewModel viewModel = profileActivity.viewModel;
                    viewModel.actionMessage.setValue(null);
                    viewModel.errorMessage.setValue(null);
                    return;
                }
                return;
        }
    }

    /**
     * Removes the attachment at index i from the target AttachmentManager; the index is passed on
     * as given.
     */
    public final void e(int i) {
        ((AttachmentManager) target).removeAt(i);
    }

    @Override
    public final void onActivityResult(Object value) {
        // The sheet is dismissed whatever the result. The login activity's action button is hidden
        // only when a callback is set and the result is true; false leaves the button as it was.
        AndroidPermissionsBottomSheet sheet = (AndroidPermissionsBottomSheet) target;
        Boolean result = (Boolean) value;
        sheet.dismiss();
        LoginSheetCallback listener = sheet.callback;
        if (listener != null) {
            boolean booleanValue = result;
            LoginActivity loginActivity = listener.activity;
            int i = LoginActivity.CLASS_INIT;
            if (booleanValue) {
                ((MaterialButton) loginActivity.binding.actionButton).setVisibility(View.GONE);
            }
        }
    }
}
