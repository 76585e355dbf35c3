/*
 * Holds one saved order whose item ids, option ids, ice flags and package ids are stored as
 * comma-joined strings, along with image URLs and display text, and passes it between Android
 * components as a Parcelable. The secondary constructor copies an order while overriding chosen
 * fields. The companion maps pickup types to the integer place code and back, and hands creation
 * from menu data to a factory. The derived lists split the joined strings, and image() and
 * thumbnail() pick ice or hot artwork by the ice flag at the position of firstId. writeToParcel
 * and CREATOR must keep the same field order.
 */
package com.cylador.foodproapp.syvavia.data.rcp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cylador.foodproapp.syvavia.data.menu.MenuData
import app.order.SimpleOrderFactory
import pickup.PickupType

@Keep
data class SimpleOrder(
    val fcode: Int,
    val id: Int,
    val joinItemId: String,
    val joinItemOptionId: String,
    val joinItemIce: String,
    val place: Int,
    val name: String,
    val firstId: String,
    val iceImage: String,
    val hotImage: String,
    val iceThumbnail: String,
    val hotThumbnail: String,
    val joinPackageItemId: String,
    val changeTumbler: Boolean = false,
    val alertTumbler: Boolean = false,

    @Volatile var storeName: String = "",
    @Volatile var joinItemNames: String = "",
    @Volatile var itemTitle: String = "",
    @Volatile var itemSubTitle: String = "",
): Parcelable {

    /**
     * Copies [src], replacing only the given fields.
     */
    constructor(
        src: SimpleOrder,
        fcode: Int = src.fcode,
        id: Int = src.id,
        joinItemId: String = src.joinItemId,
        joinItemOptionId: String = src.joinItemOptionId,
        joinItemIce: String = src.joinItemIce,
        place: Int = src.place,
        name: String = src.name,
        firstId: String = src.firstId,
        iceImage: String = src.iceImage,
        hotImage: String = src.hotImage,
        iceThumbnail: String = src.iceThumbnail,
        hotThumbnail: String = src.hotThumbnail,
        joinPackageItemId: String = src.joinPackageItemId,
        storeName: String = src.storeName,
        joinItemNames: String = src.joinItemNames,
        itemTitle: String = src.itemTitle,
        itemSubTitle: String = src.itemSubTitle,
        changeTumbler: Boolean = src.changeTumbler,
        alertTumbler: Boolean = src.alertTumbler,
    ) : this(
        fcode,
        id,
        joinItemId,
        joinItemOptionId,
        joinItemIce,
        place,
        name,
        firstId,
        iceImage,
        hotImage,
        iceThumbnail,
        hotThumbnail,
        joinPackageItemId,
        changeTumbler,
        alertTumbler,
        storeName,
        joinItemNames,
        itemTitle,
        itemSubTitle,
    )

    companion object {
        const val KEY = "SIMPLE_ORDER"
        const val KEY_DO_NOT_TUMBLER_ALERT = "SIMPLE_ORDER_DO_NOT_TUMBLER_ALERT_"
        
        @JvmStatic
        fun type(place: PickupType): Int {
            // Only two codes come out of this function: 1 for take-out and 0 for everything else.
            return if(place.isTakeOut()) 1 else 0
        }

        @JvmStatic
        fun place(type: Int): PickupType {
            // Codes 1 and 3 both mean take-out, so the mapping does not round-trip: place(3) gives
            // TakeOut, and type(TakeOut) gives 1.
            return when(type) {
                1, 3 -> PickupType.TakeOut
                else -> PickupType.Store
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SimpleOrder> = object : Parcelable.Creator<SimpleOrder> {
            // Reads must follow exactly the order used in writeToParcel; each !! throws if a
            // string slot holds null.
            override fun createFromParcel(p: Parcel): SimpleOrder {
                return SimpleOrder(
                    fcode = p.readInt(),
                    id = p.readInt(),
                    joinItemId = p.readString()!!,
                    joinItemOptionId = p.readString()!!,
                    joinItemIce = p.readString()!!,
                    place = p.readInt(),
                    name = p.readString()!!,
                    firstId = p.readString()!!,
                    iceImage = p.readString()!!,
                    hotImage = p.readString()!!,
                    iceThumbnail = p.readString()!!,
                    hotThumbnail = p.readString()!!,
                    joinPackageItemId = p.readString()!!,
                    changeTumbler = p.readInt() == 1,
                    alertTumbler = p.readInt() == 1,

                    storeName = p.readString()!!,
                    joinItemNames = p.readString()!!,
                    itemTitle = p.readString()!!,
                    itemSubTitle = p.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<SimpleOrder?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun create(fcode: Int, id: Int, itemsId: String, menuList: List<MenuData>): SimpleOrder = SimpleOrderFactory.createSimpleOrder(fcode, id, itemsId, menuList)
    }

    /**
     * Entries that do not parse as integers are dropped, so "12, x,7" gives [12, 7], and this list
     * can be shorter than itemOptionIds, which keeps every entry.
     */
    val itemIds = joinItemId.split(",").mapNotNull {
        it.trim().toIntOrNull()
    }

    /**
     * No entry is dropped here, so an empty joinItemOptionId gives a single empty string rather
     * than an empty list.
     */
    val itemOptionIds = joinItemOptionId.split(",").map {
        it.trim()
    }

    val itemIces = joinItemIce.split(",").mapNotNull {
        it.trim().toIntOrNull()
    }

    val packageItemIds = joinPackageItemId.split(",").map {
        it.trim()
    }

    /**
     * Entries are not trimmed before parsing, and zero or negative ids are skipped, so "3, 4,0"
     * counts 1 even though itemIds holds [3, 4, 0].
     */
    val count get() = joinItemId.split(",").fold(0) { total, item -> total + if((item.toIntOrNull() ?: 0) > 0) 1 else 0 }

    /**
     * This is a plain substring test on the whole joined string, so an option id such as "1199"
     * also sets it.
     */
    val tumbler get() = changeTumbler || joinItemOptionId.contains("199")

    /**
     * The returned 0 means no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    fun image(): String {
        // Unlike itemIces, these entries are not trimmed, so " 1" is dropped and later flags shift
        // left by one position.
        val iceList = joinItemIce.split(",").mapNotNull {
            it.toIntOrNull()
        }
        // ice flag of the item matching firstId, otherwise of the first item
        val index = joinItemId.split(",").indexOfFirst { it.trim() == firstId }
        // With joinItemId "5,8", joinItemIce "0,1" and firstId "8", index is 1 and ice is 1. If
        // firstId is missing, the first flag is used, and an empty list falls back to 0, which
        // selects hot.
        val ice = if (index in iceList.indices) iceList[index] else iceList.firstOrNull() ?: 0
        return when (ice) {
            // When the matching URL is empty, the other temperature's image is used, so the result
            // is empty only when both are.
            1 -> if (iceImage.isEmpty()) hotImage else iceImage
            else -> if (hotImage.isEmpty()) iceImage else hotImage
        }
    }

    fun thumbnail(): String {
        val iceList = joinItemIce.split(",").mapNotNull {
            it.toIntOrNull()
        }
        // ice flag of the item matching firstId, otherwise of the first item
        val index = joinItemId.split(",").indexOfFirst { it.trim() == firstId }
        val ice = if (index in iceList.indices) iceList[index] else iceList.firstOrNull() ?: 0
        return when (ice) {
            1 -> {
                // Fallback order is ice thumbnail, ice image, hot thumbnail, then hot image. The
                // result is still empty when all four are empty.
                var thumbnail = iceThumbnail
                if (thumbnail.isEmpty()) {
                    thumbnail = iceImage
                }
                if (thumbnail.isEmpty()) {
                    thumbnail = hotThumbnail
                }
                if (thumbnail.isEmpty()) {
                    thumbnail = hotImage
                }
                thumbnail
            }
            else -> {
                // This mirrors the ice branch with hot sources first.
                var thumbnail = hotThumbnail
                if (thumbnail.isEmpty()) {
                    thumbnail = hotImage
                }
                if (thumbnail.isEmpty()) {
                    thumbnail = iceThumbnail
                }
                if (thumbnail.isEmpty()) {
                    thumbnail = iceImage
                }
                thumbnail
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match createFromParcel, and the two booleans are written as 1 or 0
        // ints.
        dest.writeInt(fcode)
        dest.writeInt(id)
        dest.writeString(joinItemId)
        dest.writeString(joinItemOptionId)
        dest.writeString(joinItemIce)
        dest.writeInt(place)
        dest.writeString(name)
        dest.writeString(firstId)
        dest.writeString(iceImage)
        dest.writeString(hotImage)
        dest.writeString(iceThumbnail)
        dest.writeString(hotThumbnail)
        dest.writeString(joinPackageItemId)
        dest.writeInt(if(changeTumbler) 1 else 0)
        dest.writeInt(if(alertTumbler) 1 else 0)

        dest.writeString(storeName)
        dest.writeString(joinItemNames)
        dest.writeString(itemTitle)
        dest.writeString(itemSubTitle)
    }

}
