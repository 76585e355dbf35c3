/*
 * Holds six mutable fields (four int codes, an optional byte payload and a transaction id) and
 * moves them across Android Parcels. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, because a Parcel carries no field names. equals and hashCode are
 * written out by hand so the byte array is compared by content rather than by reference.
 */
package com.lantevik.appcomm

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OnRecvData(
    @JvmField var type: Int = 0,
    @JvmField var subtype: Int = 0,
    @JvmField var intData: Int = 0,
    @JvmField var size: Int = 0,
    @JvmField var byteData: ByteArray? = null,
    @JvmField var tranID: Int = 0,
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnRecvData> =
            object : Parcelable.Creator<OnRecvData> {
                override fun createFromParcel(parcel: Parcel): OnRecvData =
                    with(parcel) {
                        // Starts from the all-default instance and then overwrites each field in
                        // the exact order writeToParcel wrote them.
                        OnRecvData()
                        .apply {
                            type = readInt()
                            subtype = readInt()
                            intData = readInt()
                            size = readInt()
                            // A null array written by writeByteArray comes back as null here, so
                            // null survives the round trip.
                            byteData = createByteArray()
                            tranID = readInt()
                        }
                    }

                override fun newArray(size: Int): Array<OnRecvData?> = arrayOfNulls(size)
            }

        const val KEY: String = "OnRecvData"
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.apply {
            writeInt(type)
            writeInt(subtype)
            writeInt(intData)
            // size is sent as its own value and is never checked against the length of byteData.
            writeInt(size)
            writeByteArray(byteData)
            writeInt(tranID)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as OnRecvData

        if (type != other.type) return false
        if (subtype != other.subtype) return false
        if (intData != other.intData) return false
        if (size != other.size) return false
        // Two null arrays count as equal, a null and a non-null array never do, and two non-null
        // arrays must match byte by byte.
        if (byteData != null) {
            if (other.byteData == null) return false
            if (!byteData.contentEquals(other.byteData)) return false
        } else if (other.byteData != null) {
            return false
        }
        if (tranID != other.tranID) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal objects always hash alike; a null array contributes
     * 0.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + subtype
        result = 31 * result + intData
        result = 31 * result + size
        result = 31 * result + (byteData?.contentHashCode() ?: 0)
        result = 31 * result + tranID
        return result
    }
}
