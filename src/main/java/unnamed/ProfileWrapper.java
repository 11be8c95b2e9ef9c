/*
 * Acts as a Retrofit callback and timeline listener whose behaviour depends on the kind byte, with
 * target cast to a different type in each case. Kind 22 publishes a stats pair, kind 23 appends a
 * page of tracked times, kind 25 syncs the active account's stored username, and other kinds post
 * a delayed new-notification message. hideKeyboard instead treats target as a View.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.helpers.TinyDB;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public class ProfileWrapper implements Callback, CommentActionListener {

    /**
     * Each method casts this to the type it expects, so a target of the wrong type fails with
     * ClassCastException.
     */
    public Object target;
    // Selects which of the wrapped behaviours this instance provides.
    public final byte kind;

    public ProfileWrapper(Object message, byte kind){
        this.kind = kind;
        this.target = message;
    }

    @Override
    public final void onUserListUpdated(String login, String scope, List users){
        TimelineViewHolder holder = (TimelineViewHolder) this.target;
        ((TimelineListener) holder.adapterCallback.listener).onListUpdated(scope, users);
    }

    @Override
    public final void onFailure(Call dm1, Throwable e){

        // Only kind 23 reacts to a failure: it clears the running flag, stops further loading and
        // publishes the error message, while every other kind ignores it.
        switch (kind){

            case 22:
                break;

            case 23:

                TrackedTimeViewModel viewModel = (TrackedTimeViewModel) target;
                viewModel.running.setValue(false);
                viewModel.enabled = false;
                viewModel.failedState.setValue(e.getMessage());

                break;

            default:
                return;

        }
    }

    @Override
    public final void onCommentEdited(String messageType){
        TimelineViewHolder holder = (TimelineViewHolder) this.target;
        // Passes false as the third flag, where updateIssue passes true for the same item.
        boolean yield = false;
        ((TimelineListener) holder.adapterCallback.listener).onItemEdited(holder.item, messageType, yield);
    }

    @Override
    public final void updateIssue(String baselineProfilePath){
        TimelineViewHolder holder = (TimelineViewHolder) this.target;
        boolean flag = true;
        ((TimelineListener) holder.adapterCallback.listener).onItemEdited(holder.item, baselineProfilePath, flag);
    }

    @Override
    public final void onResponse(Call dm1, Response z) {

        switch (kind){

            case 22:

                StatsViewModel holder1 = (StatsViewModel) this.target;
                okhttp3.Response response1  = z.raw();
                Object content  = z.body();

                // Both halves are published only for a successful response with a body; otherwise
                // the two LiveData keep their old values.
                if(response1.isSuccessful() && content != null) {
                    MutableLiveData data = holder1.firstValue;
                    StatsPair dat = (StatsPair) content;
                    data.setValue(dat.first());
                    holder1.secondValue.setValue(dat.second());
                }

                break;

            case 23:

                TrackedTimeViewModel viewModel = (TrackedTimeViewModel) target;

                MutableLiveData data = viewModel.items;
                // The running flag is cleared before the result is checked, so it drops for
                // success and failure alike.
                viewModel.running.setValue(false);

                if(z.raw().isSuccessful() && z.body() != null){

                    List items = (List) z.body();

                    // Copies the current list, or an empty one when none is set, so a new list
                    // object is set and observers see the appended page.
                    ArrayList trackedTimesList = new ArrayList<>(data.getValue() != null ? (Collection) data.getValue() : new ArrayList());
                    trackedTimesList.addAll(items);
                    data.setValue(trackedTimesList);
                    // More pages are assumed while a page holds at least uploadedCount items; with
                    // uploadedCount 10, a page of 10 keeps loading enabled and advances retryCount
                    // by one, while a page of 7 disables it.
                    viewModel.enabled = items.size() >= viewModel.uploadedCount;
                    if(viewModel.enabled) viewModel.retryCount = viewModel.retryCount + 1;
                    viewModel.updateTotalSize(trackedTimesList);

                } else {

                    viewModel.enabled = false;
                    // Sets an empty list only when nothing has been loaded yet, so observers get a
                    // non-null list and earlier pages are kept.
                    if(data.getValue() == null || ((List) data.getValue()).isEmpty()) data.setValue(new ArrayList());

                }

                break;

            case 25:

                // The user of the account switched to: its stored name follows the server's login.
                if(z.raw().isSuccessful() && z.body() != null) {
                    Context appContext = ((AccountSwitchHolder) target).context.getApplicationContext();
                    int accountId = new TinyDB(appContext).getInt("currentActiveAccountId");
                    UserAccountsApi accounts = BaseApi.getInstance(appContext, UserAccountsApi.class);
                    String login = ((User) z.body()).getLogin();
                    // Writes only when the active account exists and its stored name differs from
                    // the server's login.
                    if (accounts != null && accounts.getAccountById(accountId) != null && !login.equals(accounts.getAccountById(accountId).getUserName())) {
                        accounts.updateUsername(accountId, login);
                    }
                }

                break;

            default:

                if(!z.raw().isSuccessful() || z.body() == null) return;
                NotificationCount activities = (NotificationCount) z.body();
                long count = activities.getNewCount();
                if (count > 0L) {
                    // The count is narrowed to int for the plural lookup; for a count of 3, the
                    // number 3 serves as both the plural quantity and the format argument.
                    int activityId = (int) count;
                    Context context = ((BaseActivity) this.target).context;
                    Resources resources = context.getResources();
                    String str = resources.getQuantityString(R.plurals.youHaveNewNotifications, activityId, activityId);
                    // Shows the message five seconds later on the main looper, through a
                    // DelayedMessageTask of kind 3 that receives this wrapper.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedMessageTask(this, str, (byte) 3), 5000L);
                }

                break;

        }

    }

    public void hideKeyboard(){
        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
