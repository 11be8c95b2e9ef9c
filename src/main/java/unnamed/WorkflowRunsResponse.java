/*
 * A Gson-mapped, Serializable body holding a total count (total_count) and a list of workflow runs
 * (workflow_runs).
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WorkflowRunsResponse implements Serializable {
   @SerializedName("total_count")
   private long totalCount;
   @SerializedName("workflow_runs")
   private List<WorkflowRun> workflowRuns;

   public final long getTotalCount() {
      return this.totalCount;
   }

   /**
    * Returns the raw list, which is null when the JSON lacked the field.
    */
   public final List getWorkflowRuns() {
      return this.workflowRuns;
   }
}
