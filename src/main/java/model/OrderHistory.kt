package model

import common.PickupType

/**
 * One of the member's past orders as the order history lists show it (the history tab's rows and
 * the order setting's history page): the order, the store it was placed at and how it was received
 * (its place, whose code a simple order saved from it keeps), the story of that store, and the
 * request message the order was placed with.
 */
data class OrderHistory(
    val orderId: Int,
    val branchId: Int,
    val orderType: PickupType,
    val isTakeOut: Boolean,
    val storyId: Int,
    val message: String,
) {
    /**
     * A delivery order is neither put in the cart again nor reordered from the history (the history
     * list skips delivery orders for both), so its row's actions do nothing.
     */
    fun isDisabled(): Boolean = orderType == PickupType.Delivery
}
