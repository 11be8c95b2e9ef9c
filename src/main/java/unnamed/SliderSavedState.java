/*
 * Parcelable saved state for a slider. It writes the start and end values, the tick values, the
 * step size and the enabled flag after the superclass state. CREATOR reads them back in exactly
 * the order writeToParcel writes them, so any new field must take the same position in both.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

public final class SliderSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<SliderSavedState> CREATOR = new Parcelable.Creator<SliderSavedState>() {
        public SliderSavedState createFromParcel(Parcel in) {
            SliderSavedState state = new SliderSavedState(in);
            state.startValue = in.readFloat();
            state.endValue = in.readFloat();
            state.tickValues = new ArrayList();
            // The ticks are read into a fresh list using Float's class loader, matching the
            // writeList call below.
            in.readList(state.tickValues, Float.class.getClassLoader());
            state.stepSize = in.readFloat();
            // The flag travels as a one-element boolean array, so element 0 holds the value.
            state.isEnabled = in.createBooleanArray()[0];
            return state;
        }
        public SliderSavedState[] newArray(int size) { return new SliderSavedState[size]; }
    };

    public float startValue;
    public float endValue;
    public ArrayList tickValues;
    public float stepSize;
    public boolean isEnabled;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeFloat(this.startValue);
        parcel.writeFloat(this.endValue);
        parcel.writeList(this.tickValues);
        parcel.writeFloat(this.stepSize);
        parcel.writeBooleanArray(new boolean[]{this.isEnabled});
    }

    public SliderSavedState(Parcel parcel) {
        super(parcel);
    }

    public SliderSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
