package com.cylador.foodproapp.syvavia.data.menu

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Defaults give an empty entry with ice -1 and blank join strings, so the group key is
 * "0_-1_false___" for an empty entry.
 */
@Keep
data class MenuData(
    val id: Long = 0,
    val itemId: Int = 0,
    val ice: Int = -1,
    val eventFree: Boolean = false,
    val joinOptionIds: String = "",
    val joinPackageMenuIds: String = "",
    val joinPackageMenuItemIds: String = "",
    val jointPackageMenuIces: String = ""
) : Parcelable {

    // Copies the given menu data, overriding only the values passed in
    constructor(
        src: MenuData,
        id: Long = src.id,
        itemId: Int = src.itemId,
        ice: Int = src.ice,
        eventFree: Boolean = src.eventFree,
        joinOptionIds: String = src.joinOptionIds,
        joinPackageMenuIds: String = src.joinPackageMenuIds,
        joinPackageMenuItemIds: String = src.joinPackageMenuItemIds,
        jointPackageMenuIces: String = src.jointPackageMenuIces
    ) : this(
        id,
        itemId,
        ice,
        eventFree,
        joinOptionIds,
        joinPackageMenuIds,
        joinPackageMenuItemIds,
        jointPackageMenuIces
    )

    // Key built from the item, ice choice, event flag and joined selections (without the id and package menu ids)
    /**
     * The copy above as compiled callers call it (the order screen's menu row and ActionHandler case
     * 16): each bit of [mask] from 2 up keeps [src]'s value instead of the one given (2 the id, 4 the
     * item, 8 the temperature, 0x10 eventFree, 0x20 the options, 0x40-0x100 the package strings).
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        src: MenuData, id: Long, itemId: Int, ice: Int, eventFree: Boolean, joinOptionIds: String?,
        joinPackageMenuIds: String?, joinPackageMenuItemIds: String?, jointPackageMenuIces: String?,
        mask: Int, marker: Any?
    ) : this(
        if (mask and 2 != 0) src.id else id,
        if (mask and 4 != 0) src.itemId else itemId,
        if (mask and 8 != 0) src.ice else ice,
        if (mask and 0x10 != 0) src.eventFree else eventFree,
        if (mask and 0x20 != 0) src.joinOptionIds else joinOptionIds!!,
        if (mask and 0x40 != 0) src.joinPackageMenuIds else joinPackageMenuIds!!,
        if (mask and 0x80 != 0) src.joinPackageMenuItemIds else joinPackageMenuItemIds!!,
        if (mask and 0x100 != 0) src.jointPackageMenuIces else jointPackageMenuIces!!
    )

    val group
        get() = "${itemId}_${ice}_${eventFree}_${joinOptionIds}_${joinPackageMenuItemIds}_${jointPackageMenuIces}"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is id, itemId, ice, eventFree, then the four join strings; reading must match it
     * exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(itemId)
        dest.writeInt(ice)
        // Parcel has no boolean write here, so eventFree is stored as 1 or 0.
        dest.writeInt(if (eventFree) 1 else 0)
        dest.writeString(joinOptionIds)
        dest.writeString(joinPackageMenuIds)
        dest.writeString(joinPackageMenuItemIds)
        dest.writeString(jointPackageMenuIces)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuData> = object : Parcelable.Creator<MenuData> {
            override fun createFromParcel(source: Parcel) = MenuData(source.readLong(), source.readInt(), source.readInt(), source.readInt() != 0, source.readString() ?: "", source.readString() ?: "", source.readString() ?: "", source.readString() ?: "")

            override fun newArray(size: Int) = arrayOfNulls<MenuData>(size)
        }
        const val KEY = "MENU_DATA"
    }

}
