/*
 * View saved state that stores one boolean flag on top of the superclass state.
 */
package app.state;

import app.animation.StateCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(8);
    public boolean flag;

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The flag is stored as 1 or 0 after the superclass data, so the parcel constructor must
        // read it in the same order.
        parcel.writeInt(this.flag ? 1 : 0);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Only an exact 1 restores true; any other value gives false.
        this.flag = parcel.readInt() == 1;
    }
}
