/*
 * Holds the coupon and point-discount choices for an order as a parcelable data class. Every field
 * defaults to empty, so RcpBenefit() carries no benefit. itemCouponIds maps Long keys to coupon id
 * strings. The secondary constructor copies a source benefit, and @JvmOverloads lets Java callers
 * override only some fields.
 */
package com.cylador.foodproapp.syvavia.data.rcp

import android.os.Parcelable
import androidx.annotation.Keep
import com.cylador.foodproapp.syvavia.data.membership.PointDiscount
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class RcpBenefit(
    val itemCouponIds: Map<Long, String> = emptyMap(),
    val basketCouponId: String = "",
    val deliveryCouponId: String = "",
    val pointDiscounts: List<PointDiscount> = emptyList(),
    val allianceCouponIds: List<String> = emptyList(),
    val lsmCouponIds: List<String> = emptyList(),
) : Parcelable {

    // Builds a benefit from an existing one, overriding only the given values.
    @JvmOverloads
    constructor(
        src: RcpBenefit,
        itemCouponIds: Map<Long, String> = src.itemCouponIds,
        basketCouponId: String = src.basketCouponId,
        deliveryCouponId: String = src.deliveryCouponId,
        pointDiscounts: List<PointDiscount> = src.pointDiscounts,
        allianceCouponIds: List<String> = src.allianceCouponIds,
        lsmCouponIds: List<String> = src.lsmCouponIds,
    ) : this(itemCouponIds, basketCouponId, deliveryCouponId, pointDiscounts, allianceCouponIds, lsmCouponIds)

    /**
     * KEY is a const val, so it is inlined at use sites and Java reads it as a static field of
     * RcpBenefit.
     */
    companion object {
        const val KEY = "RCP_BENEFIT"
    }
}
