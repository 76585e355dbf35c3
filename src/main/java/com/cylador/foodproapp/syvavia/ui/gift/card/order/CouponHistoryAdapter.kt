package com.cylador.foodproapp.syvavia.ui.gift.card.order

import app.bridge.AppUtils
import app.membership.MembershipCouponLog
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import common.DateFormats

/**
 * The coupon history dialog's list (CouponHistoryFragment): the coupon history kind (1) of
 * [GiftCardOrderAdapter2], its rows made from the member's coupons.
 */
class CouponHistoryAdapter : GiftCardOrderAdapter2(1) {

    /**
     * Shows the coupons of [list] in the order given, a "yyyy.MM" section row before each month's
     * coupons; a coupon's month is that of the date its row shows (the expiry of an unused coupon,
     * else the day it was used or given).
     */
    override fun submitList(list: List<*>?) {
        val rows = ArrayList<Any?>()
        var month: String? = null
        for (coupon in list.orEmpty().filterIsInstance<Coupon>()) {
            val shown = if (coupon.orderId == 0) coupon.dateExpiration.ifEmpty { coupon.dateUse }
                else coupon.dateUse.ifEmpty { coupon.dateExpiration }
            val date = AppUtils.parseDate(shown)
            val section = if (date != null) DateFormats.section.format(date) else ""
            if (section != month) {
                rows.add(MembershipCouponLog(section, null))
                month = section
            }
            rows.add(MembershipCouponLog("", coupon))
        }
        super.submitList(rows)
    }
}
