/*
 * Lifecycle observer that renders one piece of a tracked-time bottom sheet's state, chosen by
 * kind. Kinds 0 and 4 show messages and ignore null. Kind 1 replaces the adapter's tracked-time
 * list and toggles the empty state. Kind 2 formats a total in seconds as hours, minutes and
 * seconds. Kind 3 shows or hides the loading indicator.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.loadingindicator.LoadingIndicator;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;

public final class ViewStateUpdater implements Observer {
    public final byte kind;
    public final TrackedTimeBottomSheet owner;

    public ViewStateUpdater(TrackedTimeBottomSheet trackedTimeBottomSheet, byte b) {
        this.kind = b;
        this.owner = trackedTimeBottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        // 0 and 8 are the Android visibility values VISIBLE and GONE.
        int i = 0;
        int i2 = 8;
 
        TrackedTimeBottomSheet sheet = this.owner;
        switch (this.kind) {
            case 0:
            // Unknown kinds fall back to kind 0's message handling.
            default:
                String message = (String) obj;
                if (message != null) {
                    ViewBase.showMessage(sheet.requireContext(), message);
                    return;
                }
                return;
            case 1:
                List trackedTimes = (List) obj;
                if (trackedTimes != null) {
                    Context3 itemAdapter = sheet.trackedTimeAdapter;
                    // The adapter's list is refilled in place, and notifyDataSetChanged makes the
                    // adapter redraw it.
                    ArrayList<Object> arrayList = (ArrayList<Object>) itemAdapter.items;
                    arrayList.clear();
                    arrayList.addAll(trackedTimes);
                    itemAdapter.notifyDataSetChanged();
                    LinearLayout linearLayout = (LinearLayout) ((EmptyStateBinding) sheet.binding.emptyState).target;
                    // An empty list shows the empty state and hides the recycler view; a non-empty
                    // list does the reverse.
                    linearLayout.setVisibility(trackedTimes.isEmpty() ? 0 : i2);
                    RecyclerView recyclerView = (RecyclerView) sheet.binding.recyclerView;
                    if (!trackedTimes.isEmpty()) {
                        i2 = i;
                    }
                    recyclerView.setVisibility(i2);
                    return;
                }
                return;
            case 2:
                Long timeInSeconds = (Long) obj;
                // For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds.
                long hours = timeInSeconds / 3600;
                long minutes = (timeInSeconds % 3600) / 60;
                TextView textView = (TextView) sheet.binding.totalTime;
                String str = sheet.getString(R.string.total_time, Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(timeInSeconds % 60));
                textView.setText(str);
                return;
            case 3:
                // true shows the indicator with 0 (VISIBLE); false hides it with 8 (GONE).
                Boolean isLoading = (Boolean) obj;
                ((LoadingIndicator) sheet.binding.loadingIndicator).setVisibility(isLoading.booleanValue() ? i : i2);
                return;
            case 4:
                String message2 = (String) obj;
                if (message2 != null) {
                    ViewBase.showMessage(sheet.requireContext(), message2);
                    // Unlike kind 0, this follows the shown message with a call on
                    // viewModel.failedState.
                    sheet.viewModel.failedState.setValue(null);
                    return;
                }
                return;
        }
    }
}
