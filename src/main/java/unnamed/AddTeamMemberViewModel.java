/*
 * Holds the add-member sheet's state in LiveData and changes team membership on the server.
 * changeMember enqueues an add or a remove for the user's login. On a 204 answer it rewrites the
 * local teams list to match, shows a message and runs done; other answers and network failures
 * only show a message.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The add-team-member sheet's data: the users found (users), the team's members (teams) and
 * whether a search runs; adds and removes a member.
 */
public class AddTeamMemberViewModel extends ViewModel {

    public final MutableLiveData<List<User>> users = new MutableLiveData<>();
    public final MutableLiveData<List<User>> teams = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    /** Adds (add true) or removes the user as a member of the team; done runs once the server agreed. */
    public void changeMember(Context context, long teamId, User user, boolean add, Runnable done) {
        OrganizationApi api = ProfileFiles.getApi(context, OrganizationApi.class);
        Call<Void> call = add ? api.addTeamMember(teamId, user.getLogin()) : api.removeTeamMember(teamId, user.getLogin());
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Only 204 counts as success; 403 shows the generic error, and any other code
                // shows the server response error.
                if (response.code() != 204) {
                    ViewBase.showMessage(context, context.getString(response.code() == 403 ? R.string.genericError : R.string.genericServerResponseError));
                    return;
                }
                // The current list is copied so that teams receives a new object and its observers
                // fire.
                List<User> members = new ArrayList<>(teams.getValue());
                // Removing by login first means that adding a member who is already listed
                // replaces the entry instead of doubling it.
                members.removeIf(member -> member.getLogin().equals(user.getLogin()));
                if (add) {
                    members.add(user);
                }
                teams.setValue(members);
                ViewBase.showMessage(context, context.getString(add ? R.string.memberAdded : R.string.memberRemoved));
                // done runs only after success, so a caller can take it to mean the change went
                // through.
                done.run();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                ViewBase.showMessage(context, context.getString(R.string.network_error));
            }
        });
    }
}
