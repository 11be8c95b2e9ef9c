/*
 * A Parcelable box for one nullable Long. writeValue and readValue carry null as well as a number
 * through a parcel, so a missing value round-trips as null. toList turns the value into a list of
 * zero or one elements.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableLong implements Parcelable {
    public static final Creator<ParcelableLong> CREATOR = new Creator<ParcelableLong>() {
        public ParcelableLong createFromParcel(Parcel in) {
            ParcelableLong state = new ParcelableLong();
            // The value is cast back to Long, so it must have been written by writeToParcel in the
            // same order.
            state.longValue = (Long) in.readValue(Long.class.getClassLoader());
            return state;
        }
        public ParcelableLong[] newArray(int size) { return new ParcelableLong[size]; }
    };
    public Long longValue;

    /**
     * A new list is built on every call: it is empty when longValue is null, otherwise it holds
     * that single value.
     */
    public final ArrayList toList() {
        ArrayList arrayList = new ArrayList<>();
        Long l = this.longValue;
        if (l != null) {
            arrayList.add(l);
        }
        return arrayList;
    }

    // Parcelable

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.longValue);
    }
}
