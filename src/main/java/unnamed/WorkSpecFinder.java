/*
 * Contract to test a WorkSpec's eligibility and to look up work by constraints.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public interface WorkSpecFinder {
    boolean isEligible(WorkSpec workSpec);

    androidx.work.WorkRequest findWork(androidx.work.Constraints constraints);
}
