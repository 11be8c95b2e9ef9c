/*
 * One raw Retrofit Callback serves both requests of the add-member sheet, with kind choosing what
 * the body is cast to and which LiveData of AddTeamMemberViewModel receives it.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers for the add-team-member sheet: kind 0 the team's members (GET teams/{id}/members), 1
 * the users found (GET users/search).
 */
public final class AddMemberCallback implements Callback {
    public final AddTeamMemberViewModel viewModel;
    public final byte kind;

    public AddMemberCallback(AddTeamMemberViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Kind 0 stores the members only on success and never touches loading.
        if (kind == 0) {
            if (response.isSuccessful() && response.body() != null) {
                viewModel.teams.setValue((java.util.List<User>) response.body());
            }
            return;
        }
        viewModel.loading.setValue(false);
        UserSearchResponse result = (UserSearchResponse) response.body();
        // A missing result or missing data becomes an empty list, so users always receives a list
        // and the empty state can show.
        viewModel.users.setValue(result != null && result.getData() != null ? result.getData() : new java.util.ArrayList<>());
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A failure of either kind only clears loading; users and teams keep their previous
        // values.
        viewModel.loading.setValue(false);
    }
}
