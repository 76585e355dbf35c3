/*
 * Carries a group, a name and a sort number as a Parcelable value; writeToParcel writes them in
 * that order, and CREATOR reads them back in the same order.
 */
package com.cylador.foodproapp.syvavia.data.menu

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ItemFeature(val group: String, val name: String, val sort: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(group)
        dest.writeString(name)
        dest.writeInt(sort)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemFeature> = object : Parcelable.Creator<ItemFeature> {
            // Reads must follow the write order, and a null string that is read back becomes an
            // empty one.
            override fun createFromParcel(source: Parcel) = ItemFeature(source.readString() ?: "", source.readString() ?: "", source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<ItemFeature>(size)
        }
        const val KEY = "ITEM_FEATURE"
    }
}
