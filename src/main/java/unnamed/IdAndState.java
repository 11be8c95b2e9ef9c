/*
 * Mutable pair of a string id and a WorkInfo state whose equality, hashing and text form cover
 * both fields.
 */
package unnamed;

import java.util.Objects;

public final class IdAndState {

    public String id;
    public androidx.work.WorkInfo.State state;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdAndState)) {
            return false;
        }
        IdAndState other = (IdAndState) o;
        if (!Objects.equals(id, other.id)) {
            return false;
        }
        return state == other.state;
    }

    /**
     * Both fields must be non-null here; the hash is 31 times the id hash plus the state hash.
     */
    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        return state.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + id + ", state=" + state + ")";
    }
}
