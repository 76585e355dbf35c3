/*
 * Recreates SavingStateMotionLayout.SavingState from a Parcel and allocates typed arrays of it for
 * the Parcelable framework.
 */
package com.cylador.foodproapp.syvavia.widget;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SavingStateCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates arguments left to right, so the parcel is read as a nested parcelable,
        // int, int, then float, and the writer must use that same order.
        return new SavingStateMotionLayout.SavingState(parcel.readParcelable(SavingStateMotionLayout.SavingState.class.getClassLoader()), parcel.readInt(), parcel.readInt(), parcel.readFloat());
    }

    @Override
    public final Object[] newArray(int n) {
        return new SavingStateMotionLayout.SavingState[n];
    }
}
