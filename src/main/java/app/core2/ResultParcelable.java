/*
 * An int code and a String message, written to a Parcel through ParcelWriter and rebuilt through
 * the shared CREATOR.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;
import app.binding.adapters.ParcelWriter;
import app.parcel.BaseParcelable;

public final class ResultParcelable extends BaseParcelable {
    public static final Parcelable.Creator<ResultParcelable> CREATOR = new ParcelCreator(23);
    public final int code;
    public final String message;

    public ResultParcelable(int i, String str) {
        this.code = i;
        this.message = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from begin is passed to finish once both fields are written; code is field 1
        // and message is field 2.
        int iJ = ParcelWriter.begin(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeString(parcel, 2, this.message);
        ParcelWriter.finish(iJ, parcel);
    }
}
