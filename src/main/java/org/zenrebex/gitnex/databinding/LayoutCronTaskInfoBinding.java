/*
 * Binds the layout_cron_task_info layout, a LinearLayout holding eight TextViews arranged as
 * header and content pairs for execTime, lastRun, nextRun and taskSchedule. inflate builds the
 * view tree and passes it to bind. bind looks up each of the eight children by id and, when all
 * are present, creates the binding through the private constructor. The binding holds references
 * only and sets no text itself. Any missing child makes bind throw a NullPointerException naming
 * that child's resource id.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zenrebex.gitnex.R;

/**
 * The type Layout cron task info binding.
 */
public final class LayoutCronTaskInfoBinding implements ViewBinding {
    /**
     * Comes from the view passed to bind, cast to LinearLayout, and is returned by getRoot with
     * that type.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The fields come in Content and Header pairs. The constructor and bind list them sorted by
     * name, so each Content entry comes right before its Header.
     */
    @NonNull
    public final TextView execTimeContent;
    @NonNull
    public final TextView execTimeHeader;
    @NonNull
    public final TextView lastRunContent;
    @NonNull
    public final TextView lastRunHeader;
    @NonNull
    public final TextView nextRunContent;
    @NonNull
    public final TextView nextRunHeader;
    @NonNull
    public final TextView taskScheduleContent;
    @NonNull
    public final TextView taskScheduleHeader;

    /**
     * Eight TextView parameters of one type in a row means the compiler cannot catch swapped
     * arguments, so the call in bind must keep this exact order.
     */
    private LayoutCronTaskInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView execTimeContent, @NonNull TextView execTimeHeader, @NonNull TextView lastRunContent, @NonNull TextView lastRunHeader, @NonNull TextView nextRunContent, @NonNull TextView nextRunHeader, @NonNull TextView taskScheduleContent, @NonNull TextView taskScheduleHeader) {
        this.rootView = rootView;
        this.execTimeContent = execTimeContent;
        this.execTimeHeader = execTimeHeader;
        this.lastRunContent = lastRunContent;
        this.lastRunHeader = lastRunHeader;
        this.nextRunContent = nextRunContent;
        this.nextRunHeader = nextRunHeader;
        this.taskScheduleContent = taskScheduleContent;
        this.taskScheduleHeader = taskScheduleHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate layout cron task info binding.
     *
     * @param inflater the inflater
     * @return the layout cron task info binding
     */
    @NonNull
    public static LayoutCronTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment; the caller must add getRoot() to a hierarchy for it to
        // be shown.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout cron task info binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the layout cron task info binding
     */
    @NonNull
    public static LayoutCronTaskInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the returned view stays the layout root, which bind
        // needs. Attaching is done afterwards only when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_cron_task_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layout cron task info binding.
     *
     * @param rootView the root view
     * @return the layout cron task info binding
     */
    @NonNull
    public static LayoutCronTaskInfoBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so it is still in scope for building the error message
        // after a break.
        int id;
        missingId: {
            // The order of checks decides the reported id. With execTimeContent found and
            // execTimeHeader missing, the block is left with id equal to R.id.execTimeHeader, and
            // the later children are never looked up.
            id = R.id.execTimeContent;
            TextView execTimeContent = ViewBindings.findChildViewById(rootView, id);
            if (execTimeContent == null) {
                break missingId;
            }

            id = R.id.execTimeHeader;
            TextView execTimeHeader = ViewBindings.findChildViewById(rootView, id);
            if (execTimeHeader == null) {
                break missingId;
            }

            id = R.id.lastRunContent;
            TextView lastRunContent = ViewBindings.findChildViewById(rootView, id);
            if (lastRunContent == null) {
                break missingId;
            }

            id = R.id.lastRunHeader;
            TextView lastRunHeader = ViewBindings.findChildViewById(rootView, id);
            if (lastRunHeader == null) {
                break missingId;
            }

            id = R.id.nextRunContent;
            TextView nextRunContent = ViewBindings.findChildViewById(rootView, id);
            if (nextRunContent == null) {
                break missingId;
            }

            id = R.id.nextRunHeader;
            TextView nextRunHeader = ViewBindings.findChildViewById(rootView, id);
            if (nextRunHeader == null) {
                break missingId;
            }

            id = R.id.taskScheduleContent;
            TextView taskScheduleContent = ViewBindings.findChildViewById(rootView, id);
            if (taskScheduleContent == null) {
                break missingId;
            }

            id = R.id.taskScheduleHeader;
            TextView taskScheduleHeader = ViewBindings.findChildViewById(rootView, id);
            if (taskScheduleHeader == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned non-null views; the cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new LayoutCronTaskInfoBinding((LinearLayout) rootView, execTimeContent,
                    execTimeHeader, lastRunContent, lastRunHeader, nextRunContent, nextRunHeader,
                    taskScheduleContent, taskScheduleHeader);
        }
        // Turns the id of the first missing view into a readable resource name, so the exception
        // text identifies the child rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
