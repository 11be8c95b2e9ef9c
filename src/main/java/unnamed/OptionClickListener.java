package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public final class OptionClickListener implements DialogInterface.OnClickListener {

    public final String[] options;

    public final SelectionCallback callback;

    public final int[] selectedIndex;

    public final DialogFragmentHost fragment;

    public OptionClickListener(DialogFragmentHost fragment, String[] options, int[] selectedIndex,
                               SelectionCallback callback) {
        this.fragment = fragment;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        // The chosen option comes from the shared one-element array, not the clicked position
        // argument, so the array must be updated before this runs.
        int selectedOption = selectedIndex[0];
        String selectedValue = options[selectedOption].toLowerCase();

        SettingsViewModel viewModel = fragment.viewModel;
        Context context = fragment.requireContext();
        String login = fragment.repo.getOwner();
        String repo = fragment.repo.getName();
        String uuid = callback.getSelectedValue();

        // Loading is raised before the request so the UI reflects it until the result callback
        // clears it.
        viewModel.loading.setValue(Boolean.TRUE);

        Filter filter = new Filter();
        // The lowercased option is uppercased again to match a Sort constant; an option text with
        // no matching constant throws IllegalArgumentException.
        filter.setSort(Filter.Sort.valueOf(selectedValue.toUpperCase()));
        ProfileFiles
                .from(context)
                .filter(login, repo, uuid, filter)
                .enqueue(new ResultCallback(viewModel, (byte) 1));
    }
}
