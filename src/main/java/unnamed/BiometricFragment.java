/*
 * Reads the current settings into the views, then saves each change at once when a control
 * changes. The cache chips map by position to CACHE_SIZES. Both clear buttons use delete to remove
 * a whole directory tree.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.ChipGroup;

import java.io.File;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomSheetSettingsSecurityBinding;
import org.zenrebex.gitnex.helpers.TinyDB;

/**
 * The security settings: unlock with biometrics (SwitchCheckListener's default kind checks the
 * device first), the app lock, the size of the API client's response cache, clearing that cache and
 * forgetting the certificates trusted so far.
 */
public class BiometricFragment extends BottomSheetDialogFragment {

    /** The response cache sizes offered, in megabytes, in the order of the chips. */
    private static final int[] CACHE_SIZES = {25, 50, 100, 200};

    public BottomSheetSettingsSecurityBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetSettingsSecurityBinding.inflate(inflater, container, false);
        Context ctx = requireContext();
        // app_biometric is stored as text; anything other than true, ignoring case, starts the
        // switch off.
        binding.switchBiometric.setChecked(Boolean.parseBoolean(Marker.getSetting(ctx, "app_biometric")));
        binding.switchBiometric.setOnCheckedChangeListener(new SwitchCheckListener(this, (byte) 4));
        binding.getRoot().findViewById(R.id.appLockButton).setOnClickListener(v -> new SecurityFragment().show(getParentFragmentManager(), "SecurityFragment"));

        // The client reads the size from TinyDB (cacheSizeStr, "50 MB"); app_data_cache_size keeps
        // the same number of megabytes.
        TinyDB tinyDb = new TinyDB(ctx);
        ChipGroup sizes = binding.cacheSizeDataChipGroup;
        for (int i = 0; i < CACHE_SIZES.length; i++) {
            // Matches the stored text against each size in chip order; if none match, no chip is
            // checked.
            if ((CACHE_SIZES[i] + " MB").equals(tinyDb.getString("cacheSizeStr"))) {
                sizes.check(sizes.getChildAt(i).getId());
            }
        }
        sizes.setOnCheckedStateChangeListener((group, checkedIds) -> {
            // The chip group can report no checked chip, and then nothing is saved.
            if (checkedIds.isEmpty()) {
                return;
            }
            // The checked chip's position picks the size: the third chip gives 100, saved as 100
            // MB and as 100.
            int size = CACHE_SIZES[group.indexOfChild(group.findViewById(checkedIds.get(0)))];
            tinyDb.putString("cacheSizeStr", size + " MB");
            Marker.putSetting(String.valueOf(size), "app_data_cache_size", ctx);
            ViewBase.showMessage(ctx, getString(R.string.settingsSave));
        });
        binding.clearCacheButton.setOnClickListener(v -> {
            // Deletes the responses folder in the cache directory, contents first.
            delete(new File(ctx.getCacheDir(), "responses"));
            ViewBase.showMessage(ctx, getString(R.string.cacheCleared));
        });
        binding.deleteCertsButton.setOnClickListener(v -> {
            // Empties and removes the private KeyStore directory.
            delete(ctx.getDir("KeyStore", Context.MODE_PRIVATE));
            ViewBase.showMessage(ctx, getString(R.string.certsDeleted));
        });
        return binding.getRoot();
    }

    /**
     * Depth first: children are removed before their folder, because File.delete fails on a
     * non-empty folder. For a plain file, listFiles gives null and only the file itself is
     * deleted.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
