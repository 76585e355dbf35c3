/*
 * Parcelable holding two strings, each written as an id-tagged field inside one header-framed
 * block.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelableBase;
import shared.ParcelWriter;

public final class StringPairParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new ParcelCreator(4);

    public String firstValue;

    public String secondValue;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeString(dest, 2, firstValue);
        ParcelWriter.writeString(dest, 3, secondValue);
        // finishHeader must come after every field, since it closes the block started at
        // headerPosition.
        ParcelWriter.finishHeader(headerPosition, dest);
    }
}
