/*
 * Holds one of the instance's scheduled tasks, as Gson reads it from JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/** A scheduled task of the instance (GET admin/cron). */
public class Cron {

    @SerializedName("name")
    public String name;

    @SerializedName("schedule")
    public String schedule;

    @SerializedName("next")
    public Date next;

    @SerializedName("prev")
    public Date prev;

    /**
     * The number of times the task has run.
     */
    @SerializedName("exec_times")
    public long execTimes;
}
