/*
 * Represents one coupon's discount on an order as a Parcelable: the coupon's id and type, its face
 * value, the amount actually applied, and a rank. The secondary constructors take the id and type
 * from a Coupon and fill in whatever the caller leaves out, so apply falls back to value and index
 * to 0.
 */
package com.cylador.foodproapp.syvavia.data.membership

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CouponDiscount(
    val id: String, // 쿠폰ID
    val type: Int, // 쿠폰타입
    val value: Int, //쿠폰별 원 값
    val apply: Int, // 할인 적용된 금액
    val index: Int // 할인 순위
) : Parcelable {
    /**
     * Placeholder with an empty id, type -1 and zero amounts.
     */
    constructor() : this("", -1, 0, 0, 0)

    /** The amount the coupon takes off ([apply]), as the order check sends it. */
    val amount: Int
        get() = apply

    /**
     * The whole value counts as applied, so apply equals value and index is 0.
     */
    constructor(coupon: Coupon, value: Int) : this(coupon.id, coupon.type, value, value, 0)

    constructor(coupon: Coupon, value: Int, apply: Int) : this(
        coupon.id, coupon.type, value, apply, 0
    )

    /**
     * Parameters come in the order index, value, apply, unlike the primary constructor's value,
     * apply, index.
     */
    constructor(coupon: Coupon, index: Int, value: Int, apply: Int) : this(
        coupon.id, coupon.type, value, apply, index
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(type)
        dest.writeInt(value)
        dest.writeInt(apply)
        dest.writeInt(index)
    }

    companion object CREATOR : Parcelable.Creator<CouponDiscount> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them; any mismatch shifts
         * every later field.
         */
        override fun createFromParcel(source: Parcel): CouponDiscount = CouponDiscount(
            source.readString().toString(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt()
        )

        override fun newArray(size: Int): Array<CouponDiscount?> = arrayOfNulls(size)
    }
}
