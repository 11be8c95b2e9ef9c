/*
 * Saves a view's checked flag alongside its parent's saved state, writing it as one byte after the
 * superclass data and reading it back in that order through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckedSavedState extends View.BaseSavedState {
	public static final Parcelable.Creator<CheckedSavedState> CREATOR = new Parcelable.Creator<CheckedSavedState>() {
		public CheckedSavedState createFromParcel(Parcel in) { return new CheckedSavedState(in); }
		public CheckedSavedState[] newArray(int size) { return new CheckedSavedState[size]; }
	};
	public final boolean checked;

	public CheckedSavedState(Parcel parcel) {
		super(parcel);
		// Any nonzero byte reads as checked; the read follows super so it picks up the byte
		// writeToParcel appended last.
		this.checked = parcel.readByte() != 0;
	}

	public CheckedSavedState(Parcelable parcelable, boolean checked) {
		super(parcelable);
		this.checked = checked;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeByte((byte)(this.checked ? 1 : 0));
	}
}
