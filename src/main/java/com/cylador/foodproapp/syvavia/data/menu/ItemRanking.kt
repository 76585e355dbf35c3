/*
 * Pairs an id with a rank as a Parcelable value, written and read back as two ints in the same
 * order.
 */
package com.cylador.foodproapp.syvavia.data.menu

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ItemRanking(val id: Int, val rank: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(rank)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemRanking> = object : Parcelable.Creator<ItemRanking> {
            // The first int read is the id and the second is the rank, matching the order in
            // writeToParcel.
            override fun createFromParcel(source: Parcel) = ItemRanking(source.readInt(), source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<ItemRanking>(size)
        }
    }

}
