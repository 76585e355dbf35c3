package app.animation;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.SavedState;

/**
 * Parcel creator for a view's saved state. kind tells which state class it rebuilds; 8 is
 * app.state.SavedState, the only kind in use.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new SavedState(parcel, classLoader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SavedState(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SavedState[size];
    }
}
