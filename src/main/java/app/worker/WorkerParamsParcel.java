/*
 * Carries the fields of a WorkerParameters through a Parcel: the id, input data, tags, runtime
 * extras, attempt count and generation. writeToParcel writes them in a fixed sequence, and the
 * Parcel constructor reads them back in that same sequence, so the two must change together or
 * every later read is shifted. Input data travels as bytes through va_2. The extras are written by
 * an h_2 wrapper and rebuilt into an r_2 on read.
 */
package app.worker;

import android.net.Network;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.WorkerParameters;

import e5.i;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.UUID;

import lc.va_2;

import app.worker.f_2;
import app.worker.h_2;

import app.bridge2.r_2;

public final class WorkerParamsParcel implements Parcelable {
    public static final Creator<WorkerParamsParcel> CREATOR = new f_2(9);
    public final UUID workId;
    public final i inputData;
    public final HashSet tags;
    public final r_2 runtimeExtras;
    public final int runAttemptCount;
    public final int generation;

    public WorkerParamsParcel(WorkerParameters parameters) {
        this.workId = parameters.a;
        this.inputData = parameters.b;
        this.tags = parameters.c;
        this.runtimeExtras = parameters.d;
        this.runAttemptCount = parameters.e;
        this.generation = parameters.j;
    }

    public WorkerParamsParcel(Parcel parcel) {
        // UUID.fromString throws IllegalArgumentException on a malformed id string.
        this.workId = UUID.fromString(parcel.readString());
        byte[] bytes = parcel.createByteArray();
        i data = i.b;
        // A null byte array and a failed decode both fall back to i.b.
        if (bytes != null) {
            data = va_2.a(bytes);
            if (data == null) {
                data = i.b;
            }
        }
        this.inputData = data;
        // Duplicate tags collapse into one entry in the set.
        this.tags = new HashSet(parcel.createStringArrayList());
        ClassLoader classLoader = h_2.class.getClassLoader();
        // Each optional extra is preceded by a flag telling whether it was written.
        int readInt = parcel.readInt();
        Network network = readInt == 1 ? (Network) parcel.readParcelable(classLoader) : null;
        ArrayList uriList = null;
        if (parcel.readInt() == 1) {
            Parcelable[] parcelables = parcel.readParcelableArray(classLoader);
            uriList = new ArrayList(parcelables.length);
            for (Parcelable parcelable : parcelables) {
                uriList.add((Uri) parcelable);
            }
        }
        ArrayList<String> stringList = null;
        if (parcel.readInt() == 1) {
            stringList = parcel.createStringArrayList();
        }
        r_2 extras = new r_2(4);
        // The network is always read, which keeps the parcel position right, but it is kept only
        // on API 28 or later.
        if (Build.VERSION.SDK_INT >= 28) {
            extras.d = network;
        }
        if (uriList != null) {
            extras.c = uriList;
        }
        if (stringList != null) {
            extras.b = stringList;
        }
        this.runtimeExtras = extras;
        // The last two ints are read in the order writeToParcel writes them.
        this.runAttemptCount = parcel.readInt();
        this.generation = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.workId.toString());
        i data = this.inputData;
        byte[] bytes = va_2.c(data);
        i empty = i.b;
        parcel.writeByteArray(bytes);
        // Tags go out as a list in the set's iteration order.
        parcel.writeStringList(new ArrayList(this.tags));
        // The extras are laid out by h_2, which must write exactly the three flag-prefixed items
        // the Parcel constructor reads.
        h_2 extras = new h_2();
        extras.a = this.runtimeExtras;
        extras.writeToParcel(parcel, flags);
        parcel.writeInt(this.runAttemptCount);
        parcel.writeInt(this.generation);
    }
}
