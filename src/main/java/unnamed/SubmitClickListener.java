/*
 * One listener class serves several screens. The kind byte decides how target and binding are
 * cast, so pairing a kind with the wrong objects throws ClassCastException on the click. The add
 * sheets check their input locally and only then call the fragment's view model; any outcome comes
 * back through that fragment's observers.
 */
package unnamed;

import android.util.Patterns;
import android.view.View;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomsheetAddEmailBinding;
import org.zenrebex.gitnex.databinding.BottomsheetAddSshKeyBinding;

/**
 * The save buttons of the account settings' add sheets, by kind: 0 adds the e-mail address
 * (EmailSheetFragment), 2 the SSH key (SshSheetFragment); an empty or malformed field is told,
 * not sent; 9 opens the link (value) of CommitDetailsFragment's avatar; 22 checks or unchecks a
 * SelectableListAdapter's named entry (the name in binding). As far as its callers use it so far.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final Object target;
    public final Object binding;
    public final byte kind;

    public SubmitClickListener(Object target, Object binding, byte kind) {
        this.target = target;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                EmailSheetFragment fragment = (EmailSheetFragment) target;
                String email = ((BottomsheetAddEmailBinding) binding).userEmail.getText().toString().trim();
                if (email.isEmpty()) {
                    ViewBase.showMessage(fragment.requireContext(), fragment.getString(R.string.emailErrorEmpty));
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    ViewBase.showMessage(fragment.requireContext(), fragment.getString(R.string.emailErrorInvalid));
                } else {
                    fragment.viewModel.addEmail(fragment.requireContext(), email);
                }
                break;
            }
            case 2: {
                SshSheetFragment fragment = (SshSheetFragment) target;
                BottomsheetAddSshKeyBinding sheet = (BottomsheetAddSshKeyBinding) binding;
                String title = sheet.keyTitle.getText().toString().trim();
                String key = sheet.key.getText().toString().trim();
                // Both title and key must be non-empty after trimming; the key's format is not
                // checked here.
                if (title.isEmpty() || key.isEmpty()) {
                    ViewBase.showMessage(fragment.requireContext(), fragment.getString(R.string.sshKeyErrorEmpty));
                } else {
                    // readOnly is read at click time, so the switch's latest position is what gets
                    // sent.
                    fragment.viewModel.addKey(fragment.requireContext(), title, key, fragment.readOnly);
                }
                break;
            }
            case 9:
                // For this kind the binding field carries the link String itself, not a view
                // binding.
                ClipboardUtil.open(view.getContext(), (String) binding);
                break;
            case 22: {
                SelectableListAdapter adapter = (SelectableListAdapter) target;
                // remove returns false when the key is absent, so a tap toggles it: a present key
                // is removed and an absent one is added. Matching relies on the key's equals.
                if (!adapter.selectedKeys.remove(binding)) {
                    adapter.selectedKeys.add(binding);
                }
                // The whole list is redrawn because this listener does not know the changed row's
                // position.
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
