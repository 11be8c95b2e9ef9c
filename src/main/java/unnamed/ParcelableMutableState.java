/*
 * Snapshot state object holding one value that can be written to a Parcel. The constructor tags
 * the first record with the current snapshot's id. Reads go through SnapshotManager, so the value
 * seen matches the active snapshot. writeToParcel stores the value followed by a code for the
 * mutation policy.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState extends CoroutineSupport implements Parcelable, StateObject {

    public ValueStateRecord stateRecord;

    public final SnapshotMutationPolicy policy;

    public ParcelableMutableState(Object value, SnapshotMutationPolicy policy) {
        new Marker(0);
        this.policy = policy;
        StateRecord rd = SnapshotManager.currentSnapshot();
        stateRecord = new ValueStateRecord(rd.id, value);
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return stateRecord;
    }

    @Override
    public void setFirstStateRecord(StateRecord value) {
        stateRecord = (ValueStateRecord)value;
    }

    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new ParcelableMutableStateCreator((byte) 0);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Object value = ((ValueStateRecord)SnapshotManager.readable(stateRecord, this)).value;
        dest.writeValue(value);
        SnapshotMutationPolicy p = policy;
        int type;
        // The codes are 0 for never-equal, 1 for referential and 2 for structural equality; any
        // other policy reaches Preconditions.fail, and no code is written.
        if (p.equals(PathEdge.NEVER_EQUAL)) {
            type = 0;
        } else if (p.equals(ThemeColors.REFERENTIAL_EQUALITY)) {
            type = 1;
        } else if (p.equals(PathEdge.STRUCTURAL_EQUALITY)) {
            type = 2;
        } else {
            Preconditions.fail("Only known types of MutableState's SnapshotMutationPolicy " +
                            "are supported");
            return;
        }
        dest.writeInt(type);
    }

    @Override
    public String toString() {
        // toString reads the record through current rather than readable.
        return "MutableState(value=" + ((ValueStateRecord)SnapshotManager.current(stateRecord)).value + ")@" + hashCode();
    }
}
