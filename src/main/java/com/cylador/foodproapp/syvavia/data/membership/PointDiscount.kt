/*
 * Describes one point or coupon discount as a Parcelable: its id, type, partner code, a cash flag,
 * and a value that is an amount or a rate. Building one from a Point takes the id from
 * point.describe() and derives the cash flag from the point's type. The cash flag crosses the
 * Parcel as an int, written as 1 or 0 and read back as true for any nonzero value.
 */
package com.cylador.foodproapp.syvavia.data.membership

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.membership2.Point

@Keep
data class PointDiscount(
    val id: String = "", // 쿠폰 또는 포인트 ID
    val type: Int = -1, // 쿠폰타입
    val fcode: Int = 0, // 제휴사 코드
    val cash: Boolean = false,
    val value: Int = 0 // 할인금액 | 할인율
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PointDiscount> {
        /**
         * Reads the fields in the same order writeToParcel writes them, with the boolean decoded
         * from its int.
         */
        override fun createFromParcel(source: Parcel): PointDiscount {
            val pointId = source.readString().toString()
            return PointDiscount(
                pointId,
                source.readInt(),
                source.readInt(),
                source.readInt() != 0,
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<PointDiscount?> = arrayOfNulls(size)
    }

    /**
     * The cash flag is true only for point types 1, 2 and 5, so type 5 gives true and type 3 gives
     * false.
     */
    constructor(
        point: Point,
        value: Int
    ) : this(point.describe(), point.type, point.fcode, listOf(1, 2, 5).contains(point.type), value)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(type)
        dest.writeInt(fcode)
        dest.writeInt(if (cash) 1 else 0)
        dest.writeInt(value)
    }

    /**
     * Copy constructor in which each argument defaults to src's value, so a caller changes only
     * the fields it names.
     */
    constructor(
        src: PointDiscount,
        id: String = src.id, // 쿠폰 또는 포인트 ID
        type: Int = src.type, // 쿠폰타입
        fcode: Int = src.fcode, // 제휴사 코드
        cash: Boolean = src.cash,
        value: Int = src.value, // 할인금액 | 할인율
    ) : this(
        id = id,
        type = type,
        fcode = fcode,
        cash = cash,
        value = value
    )
}
