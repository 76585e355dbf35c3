package benefit

/**
 * The member's benefits at the order's store as the checkout load (OrderCheckCoroutine) builds them:
 * the order's [app.order.CartState] (store, promotion codes, coupons, points, alliance and event
 * coupons), under the name the load gives it.
 */
typealias OrderBenefits = app.order.CartState
