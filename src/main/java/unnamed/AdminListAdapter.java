/*
 * Serves two administration lists from one adapter, chosen once by kind at construction: scheduled
 * tasks, or the names of unadopted repositories. Rows use a bare holder, and their binding is
 * found again from itemView on each bind, so the holder keeps no state. The screen fills items
 * directly. The run button sends the task name to the activity's view model together with the
 * activity's page size.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.zenrebex.gitnex.activities.AdministrationActivity;
import org.zenrebex.gitnex.databinding.LayoutCronTaskInfoBinding;
import org.zenrebex.gitnex.databinding.ListAdminCronTasksBinding;
import org.zenrebex.gitnex.databinding.ListAdminUnadoptedReposBinding;

/**
 * The administration screen's lists; items is what they show. Kind 0: the scheduled tasks (Cron),
 * a tap on the name shows the task's schedule, runs and count, the run button runs it. Kind 1:
 * the unadopted repositories (owner/name).
 */
public class AdminListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final AdministrationActivity activity;
    /**
     * Holds Cron objects for kind 0 and Strings for kind 1; a mismatched type makes
     * onBindViewHolder throw ClassCastException. Whoever changes it must notify the adapter.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    public final byte kind;

    public AdminListAdapter(AdministrationActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // All rows of one adapter share one layout, so viewType is ignored.
        return new RecyclerView.ViewHolder(kind == 0
                ? ListAdminCronTasksBinding.inflate(inflater, parent, false).getRoot()
                : ListAdminUnadoptedReposBinding.inflate(inflater, parent, false).getRoot()) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (kind != 0) {
            ListAdminUnadoptedReposBinding.bind(holder.itemView).repoName.setText((String) items.get(position));
            return;
        }
        Cron task = (Cron) items.get(position);
        ListAdminCronTasksBinding row = ListAdminCronTasksBinding.bind(holder.itemView);
        row.taskName.setText(task.name);
        row.taskName.setOnClickListener(v -> {
            // The info layout is inflated afresh on each tap and shown in a dialog titled with the
            // task's name.
            LayoutCronTaskInfoBinding info = LayoutCronTaskInfoBinding.inflate(LayoutInflater.from(activity));
            info.taskScheduleContent.setText(task.schedule);
            info.nextRunContent.setText(time(task.next));
            info.lastRunContent.setText(time(task.prev));
            info.execTimeContent.setText(String.valueOf(task.execTimes));
            new MaterialAlertDialogBuilder(activity).setTitle(task.name).setView(info.getRoot()).show();
        });
        // Passes the task name together with the activity's resultLimit to runCronTask.
        row.runTask.setOnClickListener(v -> activity.viewModel.runCronTask(activity, task.name, activity.resultLimit));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private static String time(Date date) {
        // A null date shows as "-".
        return date == null ? "-" : DateFormat.getDateTimeInstance().format(date);
    }
}
