/*
 * Handles the create-team sheet's create button. It reads the sheet's inputs through the
 * TeamSheetHolder, turns the checked permission chip and the checked unit chips into a
 * CreateTeamRequest, and hands it to the fragment's view model for the fragment's organization.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;

/**
 * The create button of the create-team sheet (kind 5): reads the name (it must not be empty), the
 * description, the permission and the units, and asks the organization's view model to create the
 * team.
 */
public final class CreateTeamClickListener implements View.OnClickListener {
    public final OrgTeamsFragment fragment;
    public final TeamSheetHolder holder;
    public final BottomSheetDialog sheet;
    public final byte kind;

    public CreateTeamClickListener(OrgTeamsFragment fragment, TeamSheetHolder holder, BottomSheetDialog sheet, byte kind) {
        this.fragment = fragment;
        this.holder = holder;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String name = String.valueOf(holder.nameInput.getText()).trim();
        if (name.isEmpty()) {
            // The error is shown on the input itself, and no request is built until the trimmed
            // name has text.
            holder.nameInput.setError(fragment.getString(R.string.teamNameEmpty));
            return;
        }
        holder.nameInput.setError(null);
        CreateTeamRequest request = new CreateTeamRequest();
        request.name = name;
        request.description = String.valueOf(holder.descriptionInput.getText()).trim();
        int permission = holder.permissionGroup.getCheckedChipId();
        // Only the admin and write chips are matched; any other id, including none checked, gives
        // READ.
        request.permission = permission == R.id.chip_perm_admin ? Permission.ADMIN : permission == R.id.chip_perm_write ? Permission.WRITE : Permission.READ;
        List<String> units = new ArrayList<>();
        // The two arrays are parallel: chips[i] stands for names[i], so their order and length
        // must stay matched. For example, with the code and pulls chips checked, units is
        // ["repo.code", "repo.pulls"].
        Chip[] chips = {holder.codeChip, holder.issuesChip, holder.pullsChip, holder.releaseChip, holder.wikiChip, holder.externalIssuesChip, holder.externalWikiChip};
        String[] names = {"repo.code", "repo.issues", "repo.pulls", "repo.releases", "repo.wiki", "repo.ext_issues", "repo.ext_wiki"};
        for (int i = 0; i < chips.length; i++) {
            if (chips[i].isChecked()) {
                units.add(names[i]);
            }
        }
        // With no chip checked, units is an empty list, not null.
        request.units = units;
        // The sheet is left open here, and the request is only handed to the view model.
        fragment.viewModel.createTeam(fragment.requireContext(), fragment.orgName, request);
    }
}
