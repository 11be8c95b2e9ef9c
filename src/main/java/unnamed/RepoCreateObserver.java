/*
 * One Observer class serves several LiveData streams of the repository-creation dialog, with step
 * choosing how each value updates the fragment's views. Steps 0 to 6 handle an error message, two
 * loading flags and four dropdown lists; any other step treats the value as the creation result.
 * Each value is cast to the type its step expects.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;

import org.zenrebex.gitnex.R;

public final class RepoCreateObserver implements androidx.lifecycle.Observer {

    public final byte    step;
    public final RepoCreateFragment fragment;

    public RepoCreateObserver(RepoCreateFragment fragment, byte step) {
        this.step     = step;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        RepoCreateFragment f = fragment;
        switch (step) {
            case 0 -> {
                String error = (String) value;
                // A null error is ignored; after one is shown, loading is switched off and error
                // is reset to null so the message is not kept as current.
                if (error != null) {
                    ViewBase.showMessage(f.requireContext(), error);
                    RepoCreateViewModel st = f.viewModel;
                    st.loading.setValue(false);
                    st.error.setValue(null);
                }
            }
            case 1 -> {
                // While loading, the indicator shows and the create button is disabled; false
                // reverses both.
                Boolean loading = (Boolean) value;
                ((LoadingIndicator) f.binding.loadingIndicator).setVisibility(loading ? View.VISIBLE : View.GONE);
                ((MaterialButton) f.binding.createButton).setEnabled(!loading);
            }
            case 2 -> {
                List<String> users = (List<String>) value;
                ArrayAdapter<String> adapter = new ArrayAdapter<>(f.requireContext(), R.layout.list_spinner_items, users);
                ((AutoCompleteTextView) f.binding.ownerDropdown).setAdapter(adapter);
                // The preselected owner wins only if it appears in the fetched list; otherwise
                // defaultOwner is shown. Passing false to setText keeps the dropdown from
                // filtering.
                String pre = f.preselectedOwner;
                
                if (pre != null && users.contains(pre))
                    ((AutoCompleteTextView) f.binding.ownerDropdown).setText(f.preselectedOwner, false);
                else
                    ((AutoCompleteTextView) f.binding.ownerDropdown).setText(f.defaultOwner, false);
            }
            case 3 -> {
                List<String> gis = (List<String>) value;
                ArrayAdapter<String> adapter = new ArrayAdapter<>(f.requireContext(), R.layout.list_spinner_items, gis);
                ((AutoCompleteTextView) f.binding.gitignoreDropdown).setAdapter(adapter);
                // The first entry is preselected, and an empty list leaves the text as it was; the
                // license and readme steps below follow the same rule.
                if (!gis.isEmpty())
                    ((AutoCompleteTextView) f.binding.gitignoreDropdown).setText(gis.get(0), false);
            }
            case 4 -> {
                List<String> ls = (List<String>) value;
                ArrayAdapter<String> adapter = new ArrayAdapter<>(f.requireContext(), R.layout.list_spinner_items, ls);
                ((AutoCompleteTextView) f.binding.licenseDropdown).setAdapter(adapter);
                if (!ls.isEmpty())
                    ((AutoCompleteTextView) f.binding.licenseDropdown).setText(ls.get(0), false);
            }
            case 5 -> {
                List<String> rs = (List<String>) value;
                ArrayAdapter<String> adapter = new ArrayAdapter<>(f.requireContext(), R.layout.list_spinner_items, rs);
                ((AutoCompleteTextView) f.binding.readmeDropdown).setAdapter(adapter);
                if (!rs.isEmpty())
                    ((AutoCompleteTextView) f.binding.readmeDropdown).setText(rs.get(0), false);
            }
            // Blanks the button label while the spinner is visible and restores the create text
            // once loading ends.
            case 6 -> {
                Boolean loading = (Boolean) value;
                ((MaterialButton) f.binding.createButton).setEnabled(!loading);
                ((MaterialButton) f.binding.createButton).setText(loading ? "" : f.getString(R.string.newCreateButtonCopy));
                ((CircularProgressIndicator) f.binding.progressIndicator).setVisibility(loading ? View.VISIBLE : View.GONE);
            }
            default -> {
                // Only a true result acts: after the success message, the parent fragment manager
                // gets result key repo_created with refresh true, then the dialog closes.
                if ((Boolean) value) {
                    ViewBase.showMessage(f.requireContext(), f.getString(R.string.repoCreated));
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("refresh", true);
                    f.getParentFragmentManager().setFragmentResult("repo_created", bundle);
                    f.dismiss();
                }
            }
        }
    }
}
