/*
 * Fills a profile's overview from the activity-scoped ProfileViewModel: the user, heatmap and
 * readme values each drive their own section. loadHeatmap and loadReadme start again on every view
 * creation. showHeatmap turns timestamped entries into 84 daily totals for HeatmapAdapter and
 * ItemClickHandler. On one's own profile, the edit and avatar buttons open bottom sheets. Their
 * save buttons call the view model, and TaskRunnerTask follows the saving state through the shared
 * dialog field; the avatar path runs picker, bytes, base64, sheet.
 */
package unnamed;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.List;

import io.noties.markwon.Markwon;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.ProfileActivity;
import org.zenrebex.gitnex.databinding.BottomsheetEditProfileBinding;
import org.zenrebex.gitnex.databinding.BottomsheetUpdateAvatarBinding;
import org.zenrebex.gitnex.databinding.ItemProfileInfoBinding;
import org.zenrebex.gitnex.databinding.ItemProfileStatBinding;

/**
 * A profile's overview tab: the user's details and counts, the contribution heatmap of the last
 * twelve weeks (a day's cell tells its count when tapped) and the README of their .profile
 * repository; on one's own profile, the sheets that edit the profile and change the avatar.
 */
public class HeatmapFragment extends Fragment {

    /** The days the heatmap shows, a row of seven per week. */
    public static final int DAYS = 84;

    /**
     * Scoped to the activity, so this tab sees the user the activity and its other tabs load.
     */
    public ProfileViewModel viewModel;
    public String username;
    public LinearLayout info;
    public LinearLayout stats;
    public GridView heatmap;
    public TextView readme;
    /** The sheet that edits the profile or the avatar, while it is open. */
    public BottomSheetDialog dialog;
    /** The picked image of the avatar sheet, base64 encoded. */
    public String avatarImage;
    public ActivityResultLauncher<String> imagePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        username = requireArguments().getString("username");
        // GetContent hands back the picked image's Uri, or null on cancel, which showAvatarSheet
        // ignores.
        imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), this::showAvatarSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_overview, container, false);
        info = view.findViewById(R.id.profile_info);
        stats = view.findViewById(R.id.profile_stats);
        heatmap = view.findViewById(R.id.heatmap_grid);
        readme = view.findViewById(R.id.profile_readme);
        viewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
        // Read from the activity; on others' profiles the own-actions section keeps the layout's
        // visibility.
        if (((ProfileActivity) requireActivity()).own) {
            view.findViewById(R.id.profile_own_actions).setVisibility(View.VISIBLE);
            view.findViewById(R.id.btn_edit_profile).setOnClickListener(v -> showEditSheet());
            view.findViewById(R.id.btn_edit_avatar).setOnClickListener(v -> imagePicker.launch("image/*"));
        }
        viewModel.user.observe(getViewLifecycleOwner(), this::showUser);
        viewModel.heatmap.observe(getViewLifecycleOwner(), this::showHeatmap);
        viewModel.readme.observe(getViewLifecycleOwner(), text -> {
            // Null or empty hides the README; any other text is rendered as markdown into the
            // view.
            readme.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
            if (text != null) {
                Markwon.create(requireContext()).setMarkdown(readme, text);
            }
        });
        // The user isn't loaded here; only the heatmap and README loads start from this tab.
        viewModel.loadHeatmap(requireContext(), username);
        viewModel.loadReadme(requireContext(), username);
        return view;
    }

    private void showUser(User user) {
        // A null user leaves the rows as they were.
        if (user == null) {
            return;
        }
        // Cleared first so repeated updates replace the rows and don't add to them.
        info.removeAllViews();
        addInfo(R.drawable.ic_markdown, user.getDescription());
        addInfo(R.drawable.ic_location, user.getLocation());
        addInfo(R.drawable.ic_link, user.getWebsite());
        addInfo(R.drawable.ic_email, user.getEmail());
        // The join date uses the default locale's date format; a missing date gives null, which
        // addInfo skips.
        addInfo(R.drawable.ic_person, user.getCreated() == null ? null
                : getString(R.string.profileJoined, DateFormat.getDateInstance().format(user.getCreated())));
        stats.removeAllViews();
        addStat(R.string.profileFollowers, user.getFollowersCount());
        addStat(R.string.profileFollowing, user.getFollowingCount());
        addStat(R.string.profileStarredRepos, user.getStarredReposCount());
    }

    private void addInfo(int icon, String text) {
        // Missing or empty details get no row.
        if (text == null || text.isEmpty()) {
            return;
        }
        // Inflated with attach set to true, so the row is added to info at once.
        ItemProfileInfoBinding row = ItemProfileInfoBinding.inflate(getLayoutInflater(), info, true);
        row.infoIcon.setImageResource(icon);
        row.infoText.setText(text);
    }

    private void addStat(int label, Long count) {
        ItemProfileStatBinding stat = ItemProfileStatBinding.inflate(getLayoutInflater(), stats, true);
        stat.statLabel.setText(label);
        // A null count shows as 0.
        stat.statValue.setText(String.valueOf(count == null ? 0 : count));
    }

    /** Counts the contributions of each of the last DAYS days (in this time zone) into the grid. */
    private void showHeatmap(List<UserHeatmapData> data) {
        // The start is 83 days back, so today lands at index 83 and the window holds exactly DAYS
        // days.
        LocalDate startDate = LocalDate.now().minusDays(DAYS - 1);
        int[] counts = new int[DAYS];
        for (UserHeatmapData entry : data) {
            // Timestamps are epoch seconds, turned into a calendar day in the device's time zone.
            LocalDate day = Instant.ofEpochSecond(entry.getTimestamp()).atZone(ZoneId.systemDefault()).toLocalDate();
            long index = ChronoUnit.DAYS.between(startDate, day);
            // An entry from 84 days ago gets index -1 and one from tomorrow gets 84, and both are
            // dropped. Entries of the same day add up.
            if (index >= 0 && index < DAYS) {
                counts[(int) index] += entry.getContributions();
            }
        }
        heatmap.setAdapter(new HeatmapAdapter(requireContext(), counts));
        // The click handler gets the same start date and counts that the grid was built from.
        heatmap.setOnItemClickListener(new ItemClickHandler(this, startDate, counts, (byte) 1));
        // A grid inside a scroll view is as tall as its rows.
        float density = getResources().getDisplayMetrics().density;
        // DAYS / 7 is 12 rows of 26 dp each, 312 dp; at density 2.0 that is 624 pixels.
        heatmap.getLayoutParams().height = Math.round(DAYS / 7 * 26 * density);
        // Needed so the changed height takes effect.
        heatmap.requestLayout();
    }

    /** The sheet with the profile's details; saving sends them (TaskRunnerTask 8 shows the saving). */
    public void showEditSheet() {
        BottomsheetEditProfileBinding sheet = BottomsheetEditProfileBinding.inflate(getLayoutInflater());
        User user = viewModel.user.getValue();
        // With no user loaded yet, the fields start empty.
        if (user != null) {
            sheet.fullname.setText(user.getFullName());
            sheet.description.setText(user.getDescription());
            sheet.location.setText(user.getLocation());
            sheet.website.setText(user.getWebsite());
        }
        // The dialog field is replaced, and this dialog is the lifecycle owner below, so the
        // loading observer lives only as long as this sheet.
        dialog = new BottomSheetDialog(requireContext());
        dialog.setContentView(sheet.getRoot());
        viewModel.loading.observe(dialog, new TaskRunnerTask(this, sheet, (byte) 8));
        sheet.btnClose.setOnClickListener(v -> dialog.dismiss());
        // Each text is trimmed before sending; the two checkboxes give the hide-email and
        // hide-activity choices.
        sheet.save.setOnClickListener(v -> viewModel.updateProfile(requireContext(), new UserSettingsOptions(
                sheet.fullname.getText().toString().trim(), sheet.description.getText().toString().trim(),
                sheet.location.getText().toString().trim(), sheet.website.getText().toString().trim(),
                sheet.hideEmail.isChecked(), sheet.hideActivity.isChecked())));
        dialog.show();
    }

    /** The sheet with the picked image; saving makes it the avatar (TaskRunnerTask 7 shows the saving). */
    public void showAvatarSheet(Uri image) {
        // Null when the picker was cancelled.
        if (image == null) {
            return;
        }
        byte[] bytes;
        // A null stream from the resolver shows up as the NullPointerException caught below; the
        // stream is closed either way.
        try (InputStream in = requireContext().getContentResolver().openInputStream(image)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole image is read into memory.
            in.transferTo(out);
            bytes = out.toByteArray();
        } catch (IOException | NullPointerException e) {
            ViewBase.showMessage(requireContext(), getString(R.string.genericError));
            return;
        }
        // NO_WRAP keeps the encoding on one line without line breaks.
        avatarImage = Base64.encodeToString(bytes, Base64.NO_WRAP);
        BottomsheetUpdateAvatarBinding sheet = BottomsheetUpdateAvatarBinding.inflate(getLayoutInflater());
        // The preview is decoded from the same bytes; data that isn't an image gives a null bitmap
        // and an empty preview.
        sheet.userAvatar.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        dialog = new BottomSheetDialog(requireContext());
        dialog.setContentView(sheet.getRoot());
        viewModel.loading.observe(dialog, new TaskRunnerTask(this, sheet, (byte) 7));
        sheet.btnClose.setOnClickListener(v -> dialog.dismiss());
        // Reads avatarImage when save is tapped, so it sends the last picked image.
        sheet.save.setOnClickListener(v -> viewModel.updateAvatar(requireContext(), avatarImage));
        dialog.show();
    }
}
