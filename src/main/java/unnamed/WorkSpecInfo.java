/*
 * Holds a work request's UUID, its WorkSpec and its ordered set of tags.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.LinkedHashSet;
import java.util.UUID;

public abstract class WorkSpecInfo {

    public final UUID workId;
    public final WorkSpec workSpec;
    public final LinkedHashSet tags;

    public WorkSpecInfo(UUID uuid, WorkSpec workSpec, LinkedHashSet linkedHashSet) {
        this.workId = uuid;
        this.workSpec = workSpec;
        this.tags = linkedHashSet;
    }
}
