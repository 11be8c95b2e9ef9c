/*
 * Builds its text from the arguments and, on the grant button, either launches the system
 * permission request or answers at once. Both paths end in answer, so the callback sees one result
 * per click.
 */
package unnamed;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.zenrebex.gitnex.databinding.BottomsheetAndroidPermissionsBinding;

/**
 * Asks for an Android permission that its arguments name ("permission", "permissionType",
 * "requiredApiLevel"); the answer goes to the callback.
 */
public final class AndroidPermissionsBottomSheet extends BottomSheetDialogFragment {
    public LoginSheetCallback callback;

    /** The answer closes the sheet and goes to the callback (ViewActionHandler's c). */
    private final ViewActionHandler answer = new ViewActionHandler(this, (byte) 10);
    /**
     * Registered in a field initializer, so the launcher exists before the fragment is created,
     * which registerForActivityResult requires.
     */
    private final ActivityResultLauncher<String> request =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), answer);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BottomsheetAndroidPermissionsBinding binding = BottomsheetAndroidPermissionsBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        String permission = args.getString("permission", Manifest.permission.INTERNET);
        // The title is permissionType, or the permission string itself when that is absent, with
        // underscores shown as spaces; for example A_B becomes A B.
        binding.permissionTitle.setText(args.getString("permissionType", permission).replace('_', ' '));
        binding.permissionDescription.setText(permission);
        binding.btnGrantPermission.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= args.getInt("requiredApiLevel", 1)) {
                request.launch(permission);
            } else {
                answer.onActivityResult(true);
            }
        });
        return binding.getRoot();
    }
}
