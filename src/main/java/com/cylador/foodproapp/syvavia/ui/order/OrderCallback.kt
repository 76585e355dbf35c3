package com.cylador.foodproapp.syvavia.ui.order

import com.cylador.foodproapp.syvavia.data.membership.Coupon
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit

/**
 * Answers to the order screen's sheets, by [kind] (kind 3 is the one
 * its callers construct): 3, the item coupon's menus sheet (GiftCouponSuspendAction kind 3) answers
 * with the coupon and the menu chosen: that menu takes the coupon, and no other menu keeps it.
 */
class OrderCallback(private val activity: OrderActivity, private val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(chosen: Any?, menuId: Any?): Any? {
        if (kind == 3) {
            val viewModel = activity.viewModel
            val coupon = chosen as Coupon
            val before = viewModel.benefitState.value ?: RcpBenefit()
            val ids = before.itemCouponIds.filter { (menu, id) -> menu != menuId && id != coupon.id } + ((menuId as Long) to coupon.id)
            if (before.itemCouponIds != ids) viewModel.benefitState.value = RcpBenefit(before, itemCouponIds = ids)
        }
        return Unit
    }
}
