/*
 * Acts as the single callback object for EditFormFragment, implementing several listener
 * interfaces. The type byte picks which reaction onChanged and accept perform. Most onChanged
 * cases update the fragment's bound views from a new value. The error cases show a message and
 * then write null back to the field that reported the error. Saving flows end in
 * viewModel.onIssueSaved or dismiss, and case 16 may first send a label replacement request. The
 * other callbacks store label, attachment, description and selection changes on the fragment and
 * refresh its views.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.views.AccessibleEditText;

/** Delegate: unified callback for EditFormFragment */
public final class IssueFormCallback implements Observer, LabelsCallback, ActivityResultCallback, NoteSaveListener, SetMapConsumer {
    /**
     * The fragment whose binding, view models and selection fields every method reads or updates.
     */
    public final EditFormFragment viewModel;
    /**
     * Selects the reaction in onChanged and accept. The field is final, so each distinct reaction
     * needs its own instance.
     */
    public final byte type;

    public IssueFormCallback(EditFormFragment nvm, byte d) {
        type = d;
        viewModel = nvm;
    }

    @Override
    public void onChanged(Object value) {

        switch (type) {

            case 0 -> {

                // While uploading, the spinner shows and the button is disabled and blank.
                // Afterwards the button reads create for a new issue (issue null) or update for an
                // existing one.
                Boolean isUploading = (Boolean) value;

                ((CircularProgressIndicator) viewModel.binding.loadingIndicator).setVisibility(isUploading ? View.VISIBLE : View.GONE);
                ((MaterialButton) viewModel.binding.btnCreate).setEnabled(!isUploading);
                ((MaterialButton) viewModel.binding.btnCreate).setText(!isUploading ?
                        viewModel.getString(viewModel.issue == null ? R.string.newCreateButtonCopy : R.string.update) : "");
            }

            case 1 -> {

                String errorVersionMessage = (String) value;

                // Null and empty strings are ignored, which also covers the null written back
                // below.
                if(errorVersionMessage != null && !errorVersionMessage.isEmpty()) {

                    // UNAUTHORIZED is a marker replaced by a localized message; any other text is
                    // shown as it is.
                    if(errorVersionMessage.equals("UNAUTHORIZED")) {
                        ViewBase.showMessage(viewModel.requireContext(), viewModel.getString(R.string.unauthorizedMessage));
                    }
                    else {
                        ViewBase.showMessage(viewModel.requireContext(), errorVersionMessage);
                    }

                    // Clearing the value stops the same error from being shown again, for example
                    // to an observer that attaches later and receives the current value.
                    viewModel.formViewModel.versionError.setValue(null);
                }
            }

            case 2 -> {

                List<IssueTemplate> issueTemplates = (List<IssueTemplate>) value;
                // A null or empty list hides the template picker.
                if(issueTemplates != null && !issueTemplates.isEmpty()) {

                    if(issueTemplates.isEmpty()) {
                        ((TextInputLayout) viewModel.binding.issueTemplateLayout).setVisibility(View.GONE);
                    }
                    else {
                        ((TextInputLayout) viewModel.binding.issueTemplateLayout).setVisibility(View.VISIBLE);

                        List<String> names = new ArrayList<>();

                        // The "none" entry takes position 0, so template i appears at adapter
                        // position i + 1. For example, two templates give three entries.
                        names.add(viewModel.getString(org.zenrebex.gitnex.R.string.none));

                        for(IssueTemplate s: issueTemplates) {
                            names.add(s.getName());
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                viewModel.requireContext(),
                                org.zenrebex.gitnex.R.layout.list_spinner_items,
                                names
                        );

                        ((AutoCompleteTextView) viewModel.binding.issueTemplateSpinner).setAdapter(adapter);

                        ((AutoCompleteTextView) viewModel.binding.issueTemplateSpinner).setOnItemClickListener(
                                new ItemClickHandler(viewModel, adapter, issueTemplates, (byte) 0)
                        );
                    }

                    ((TextInputLayout) viewModel.binding.issueTemplateLayout).setVisibility(View.VISIBLE);
                }
                else {
                    ((TextInputLayout) viewModel.binding.issueTemplateLayout).setVisibility(View.GONE);
                }
            }

            case 4 -> {

                boolean isFailure = (boolean) value;

                // Only a false value re-enables the button; true leaves its state unchanged.
                if(!isFailure) {
                    ((MaterialButton) viewModel.binding.btnCreate).setEnabled(true);
                }
            }

            case 5 -> {

                String errorVersionMessage = (String) value;

                if(errorVersionMessage != null && !errorVersionMessage.isEmpty()) {

                    // An attachment error shows a fixed message rather than the received text,
                    // then clears the error and closes the form.
                    ViewBase.showMessage(org.zenrebex.gitnex.R.string.attachmentsSaveError, viewModel.requireContext());

                    viewModel.attachmentsViewModel.error.setValue(null);
                    viewModel.dismiss();
                }
            }

            case 6 -> {

                Boolean isSuccess = (Boolean) value;

                if(isSuccess != null && isSuccess) {

                    // The success text depends on whether a new issue was created (issue null) or
                    // an existing one was edited.
                    String message = viewModel.getString(viewModel.issue == null ? 
                            org.zenrebex.gitnex.R.string.issueCreatedWithAttachments : org.zenrebex.gitnex.R.string.editIssueSuccessMessage);
                    
                    ViewBase.showMessage(viewModel.requireContext(), message);
                    viewModel.dismiss();
                }
            }

            case 7 -> {

                Boolean isFailure = (Boolean) value;

                ((TextInputLayout) viewModel.binding.issueTemplateLayout).setEnabled(!isFailure);
            }

            case 8 -> {

                String errorLabels = (String) value;

                // Only clears the label error; no message is shown for it.
                if(errorLabels != null && !errorLabels.isEmpty()) {
                    viewModel.formViewModel.labelsError.setValue(null);
                }
            }

            case 13 -> {

                Issue issue = (Issue) value;

                if(issue != null) {
                    viewModel.onIssueSaved(issue.getNumber());
                }
            }

            case 14 -> {

                String errorMessage = (String) value;

                if(errorMessage != null && !errorMessage.isEmpty()) {

                    ViewBase.showMessage(viewModel.requireContext(), errorMessage);
                    viewModel.formViewModel.issueError.setValue(null);
                }
            }

            case 15 -> {

                Boolean isFailure = (Boolean) value;

                // Runs only when editing an existing issue; for a new issue the views are left as
                // they are.
                if(viewModel.issue != null) {

                    ((CircularProgressIndicator) viewModel.binding.loadingIndicator).setVisibility(isFailure ? View.VISIBLE : View.GONE);
                    ((MaterialButton) viewModel.binding.btnCreate).setEnabled(!isFailure);
                    ((MaterialButton) viewModel.binding.btnCreate).setText(
                            !isFailure ? viewModel.getString(org.zenrebex.gitnex.R.string.update) : ""
                    );
                }
            }

            case 16 -> {

                Issue errorMessage = (Issue) value;

                if(errorMessage != null) {

                    if(viewModel.issue != null) {

                        boolean inSync;

                        // Decides whether the chosen label names match the issue's current labels.
                        // An issue with no label list counts as in sync only when nothing is
                        // chosen.
                        if(viewModel.issue.getLabels() == null) {
                            inSync = viewModel.labelNames.isEmpty();
                        }
                        else {

                            // Names are collected into a set, so order and repeats don't matter,
                            // and labels with null names are left out. For example, labels [bug,
                            // ui] match a chosen set of {ui, bug}, but not {bug}.
                            HashSet prevLabels = new HashSet<>();

                            for(Label s : (List<Label>) viewModel.issue.getLabels()) {

                                if(s.getName() != null) {
                                    prevLabels.add(s.getName());
                                }
                            }

                            inSync = viewModel.labelNames.equals(prevLabels);
                        }

                        if(!inSync) {

                            IssueFormViewModel formViewModel = viewModel.formViewModel;
                            Context context = viewModel.requireContext();
                            String owner = viewModel.repository.getOwner();
                            String name = viewModel.repository.getName();
                            Long number = errorMessage.getNumber();
                            ArrayList labelIds = viewModel.labelIds;

                            // Marks the label update as running before the request is queued.
                            formViewModel.labelsUpdating.setValue(Boolean.TRUE);

                            // The request gets its own copy of the IDs, so later edits to labelIds
                            // don't change what is sent.
                            ArrayList ids = new ArrayList<>(labelIds);
                            LabelsRequest request = new LabelsRequest();
                            request.setLabels(ids);

                            // Replaces the issue's labels with the chosen IDs asynchronously. The
                            // response goes to a ViewModelCallback of type 2 on the form view
                            // model, not to this method.
                            ProfileFiles.getApi(context).replaceIssueLabels(owner, name, number, request)
                                    .enqueue(new ViewModelCallback(formViewModel, context, (byte) 2));
                        }
                        else {
                            // The labels already match, so the save completes without another
                            // request.
                            viewModel.onIssueSaved(errorMessage.getNumber());
                        }
                    }
                }
            }

            case 17 -> {

                String errorLabels = (String) value;

                if(errorLabels != null && !errorLabels.isEmpty()) {

                    if(errorLabels.equals("UNAUTHORIZED")) {
                        ViewBase.showMessage(viewModel.requireContext(), viewModel.getString(R.string.unauthorizedMessage));
                    }
                    else {
                        ViewBase.showMessage(viewModel.requireContext(), errorLabels);
                    }

                    // Clears the label update error after showing it, as the version error is
                    // cleared above.
                    viewModel.formViewModel.labelsUpdateError.setValue(null);
                }
            }

            // Every type without its own case lands here. A true value for an existing issue
            // completes the save and resets labelsUpdated. A null or false value, or a new issue,
            // does nothing.
            default -> {

                Boolean isSuccess = (Boolean) value;

                if(isSuccess != null && isSuccess) {

                    Issue issue = viewModel.issue;

                    if(issue != null) {

                        viewModel.onIssueSaved(issue.getNumber());
                        viewModel.formViewModel.labelsUpdated.setValue(null);
                    }
                }
            }
        }
    }


    @Override
    public void onLabelsChanged(HashSet checkedLabels) {

        // Replaces the fragment's checked set with the one passed in, then redraws it and
        // refreshes the dependent state.
        viewModel.checkedLabels = checkedLabels;

        viewModel.showCheckedLabels();
        viewModel.updateCheckedLabelsState();
    }


    @Override
    public void onActivityResult(Object value) {

        ActivityResult result = (ActivityResult) value;

        // A cancelled or failed pick yields no data and adds nothing.
        Intent data = result.getResultCode() == Activity.RESULT_OK
                ? result.getData() : null;

        if(data != null) {

            // A single pick arrives as the intent's data URI and a multiple pick as ClipData. Both
            // are read, and each non-null URI is added.
            Uri uri = data.getData();

            if(uri != null) {
                viewModel.attachmentsAdapter.addAttachment(uri);
            }

            ClipData clipData = data.getClipData();

            if(clipData != null) {

                for(int i = 0; i< clipData.getItemCount(); i++){

                    ClipData.Item item = clipData.getItemAt(i);

                    uri = item.getUri();

                    if(uri != null) {
                        viewModel.attachmentsAdapter.addAttachment(uri);
                    }
                }
            }
        }
    }


    @Override
    public void setDescription(String descript) {

        AccessibleEditText editText = (AccessibleEditText) viewModel.binding.issueDescription;

        editText.setText(descript);
        // Places the cursor after the new text; a null description puts it at 0.
        editText.setSelection(descript != null ? descript.length() : 0);
    }

    @Override
    public void accept(HashSet idToFilename, HashMap aLabels) {

        switch (type) {

            // In single selection, the first name returned by the set's iterator becomes selected
            // and its ID is looked up in the map. With several names, the choice follows HashSet
            // order. An empty set clears both fields.
            case 9 -> {

                if(idToFilename.isEmpty()) {
                    viewModel.selectedName = null;
                    viewModel.selectedId = null;
                }
                else {
                    viewModel.selectedName = (String) idToFilename.iterator().next();
                    // A name absent from the map leaves selectedId null.
                    viewModel.selectedId = (Long) aLabels.get(viewModel.selectedName);
                }

                viewModel.showSelectedName();
                viewModel.updateSelectionState();
            }

            default -> {

                // Stores the name set and replaces labelIds with all map values. Clearing first
                // keeps earlier IDs from accumulating.
                viewModel.labelNames = idToFilename;

                viewModel.labelIds.clear();
                viewModel.labelIds.addAll(aLabels.values());

                viewModel.showLabels();
                viewModel.updateLabelsState();
            }
        }
    }
}
