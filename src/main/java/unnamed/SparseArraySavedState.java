/*
 * Saved view state that parcels a SparseArray of Parcelables as a count, then an int array of
 * keys, then a Parcelable array of values. The reading constructor consumes them in that order
 * after the superclass state. CREATOR routes both createFromParcel forms to that constructor,
 * passing a null loader when none is given.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import androidx.customview.view.AbsSavedState;

/** Saved state holding a {@link SparseArray} of parcelables keyed by int. */
public final class SparseArraySavedState extends AbsSavedState {

  public SparseArray values;

  public SparseArraySavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    // readIntArray fills an array that must already have the stored length, which is why the count
    // is written first.
    int size = source.readInt();

    int[] keys = new int[size];
    source.readIntArray(keys);

    Parcelable[] values = source.readParcelableArray(loader);

    this.values = new SparseArray<>(size);
    for (int i = 0; i < size; i++) {
      // Keys come back in the order writeToParcel took them from keyAt, so append rebuilds the
      // same sorted array.
      this.values.append(keys[i], values[i]);
    }
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    SparseArray values = this.values;
    // A null array is written as size 0 with two empty arrays and reads back as an empty
    // SparseArray, not null.
    int size = values != null ? values.size() : 0;
    dest.writeInt(size);
    int[] keys = new int[size];
    Parcelable[] values1 = new Parcelable[size];
    for (int i = 0; i < size; i++) {
      keys[i] = this.values.keyAt(i);
      // The cast throws ClassCastException if any value isn't Parcelable.
      values1[i] = (Parcelable) this.values.valueAt(i);
    }
    dest.writeIntArray(keys);
    dest.writeParcelableArray(values1, flags);
  }

  public static final Parcelable.Creator<SparseArraySavedState> CREATOR = new Parcelable.ClassLoaderCreator<SparseArraySavedState>() {
    public SparseArraySavedState createFromParcel(Parcel in, ClassLoader loader) { return new SparseArraySavedState(in, loader); }
    public SparseArraySavedState createFromParcel(Parcel in) { return new SparseArraySavedState(in, null); }
    public SparseArraySavedState[] newArray(int size) { return new SparseArraySavedState[size]; }
  };

  public SparseArraySavedState(Parcelable superState) {
    super(superState);
  }
}
