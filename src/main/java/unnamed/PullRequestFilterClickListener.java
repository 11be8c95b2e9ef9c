/*
 * Reads the filter sheet's search field and chips and, on apply, writes the query, state and
 * filter type into the listener's MyPullRequestsActivity, then refreshes its list.
 */
package unnamed;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;

import org.zenrebex.gitnex.activities.MyPullRequestsActivity;

/**
 * kind 0 resets the sheet's filters. Any other kind applies them to the activity and then closes
 * the sheet.
 */
public final class PullRequestFilterClickListener implements View.OnClickListener {
   public final byte kind;
   /**
    * The sheet whose binding views are read or reset and whose listener receives the result.
    */
   public final MyPullRequestsActivity.PullRequestsFilterSheet filterHolder;

   public PullRequestFilterClickListener(MyPullRequestsActivity.PullRequestsFilterSheet filterHolder, byte kind) {
      this.kind = kind;
      this.filterHolder = filterHolder;
   }

   @Override
   public final void onClick(View view) {
      byte kind = this.kind;
      // Fallback query used when the search field has no text.
      String empty = "";
      MyPullRequestsActivity.PullRequestsFilterSheet sheet = this.filterHolder;
      switch (kind) {
         // Reset restores an empty query, the open state and the assigned filter, matching the
         // values apply falls back to, and leaves the sheet open.
         case 0:
            ((TextInputEditText)sheet.binding.searchQueryEdit).setText("");
            ((Chip)sheet.binding.stateOpen).setChecked(true);
            ((Chip)sheet.binding.assignedChip).setChecked(true);
            return;
         default:
            // The sheet still closes when no listener is set, but then nothing is applied.
            if (sheet.listener != null) {
               String query;
               if (((TextInputEditText)sheet.binding.searchQueryEdit).getText() != null) {
                  // Surrounding whitespace is trimmed, so a query of blanks becomes empty.
                  query = String.valueOf(((TextInputEditText)sheet.binding.searchQueryEdit).getText()).trim();
               } else {
                  query = empty;
               }

               String state;
               // "closed" only when the closed chip is checked; otherwise, including no chip
               // checked, the state is "open".
               if (((Chip)sheet.binding.stateClosed).isChecked()) {
                  state = "closed";
               } else {
                  state = "open";
               }

               String filter;
               // The first checked chip in the order created, mentioned, review requested,
               // reviewed decides the filter; none checked gives "assigned".
               if (((Chip)sheet.binding.createdChip).isChecked()) {
                  filter = "created";
               } else if (((Chip)sheet.binding.mentionedChip).isChecked()) {
                  filter = "mentioned";
               } else if (((Chip)sheet.binding.reviewRequestedChip).isChecked()) {
                  filter = "review_requested";
               } else if (((Chip)sheet.binding.reviewedChip).isChecked()) {
                  filter = "reviewed";
               } else {
                  filter = "assigned";
               }

               MyPullRequestsActivity activity = sheet.listener.activity;
               int marker = MyPullRequestsActivity.staticMarker;
               // All three fields are set before refreshList so the refresh reads the new values.
               activity.searchQuery = query;
               activity.prState = state;
               activity.filterType = filter;
               activity.refreshList();
            }

            sheet.dismiss();
            return;
      }
   }
}
