/*
 * A parcelable bundle of an IntentSender, an optional fill-in Intent, and the mask and values
 * ints. It is written to and rebuilt from a Parcel in one fixed field order.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {

    public static final Parcelable.Creator<IntentSenderRequest> CREATOR;

    public final IntentSender intentSender;

    public final android.content.Intent intent;

    public final int flagsMask;

    public final int flagsValues;

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.intent = intent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Throws NullPointerException at once when dest is null, before anything is written.
        dest.getClass();
        // The write order here must match the read order in createFromParcel, or fields would be
        // read into the wrong slots.
        dest.writeParcelable(this.intentSender, flags);
        dest.writeParcelable(this.intent, flags);
        dest.writeInt(this.flagsMask);
        dest.writeInt(this.flagsValues);
    }

    static {
        Parcelable.Creator<IntentSenderRequest> creator = new Parcelable.Creator<IntentSenderRequest>() {
            public IntentSenderRequest createFromParcel(Parcel in) {
                // Java evaluates arguments left to right, so the two parcelables and then the two
                // ints are read in exactly the order writeToParcel wrote them; flagsMask comes
                // before flagsValues.
                return new IntentSenderRequest((IntentSender) in.readParcelable(IntentSender.class.getClassLoader()),
                        (Intent) in.readParcelable(Intent.class.getClassLoader()), in.readInt(), in.readInt());
            }
            public IntentSenderRequest[] newArray(int size) { return new IntentSenderRequest[size]; }
        };
        CREATOR = creator;
    }
}
