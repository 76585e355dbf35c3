package com.cylador.foodproapp.syvavia.ui.order

import app.model.Config2
import delivery.DeliveryConfig

/**
 * What the order check loads its order from (LoadParameterBuilder kind 1, the order screen's
 * combine): the order setting, the delivery set-up and whether a payment runs ([LoadConfig]), the
 * selected store's list, the cart with its points, cards and benefits ([MembershipParameter]) and
 * the time of the last refresh, which makes an otherwise equal request load again.
 */
data class OrderLoadParameter(
    @JvmField val config: Config2,
    @JvmField val deliveryConfig: DeliveryConfig,
    @JvmField val stores: List<*>,
    @JvmField val membership: MembershipParameter,
    @JvmField val paying: Boolean,
    @JvmField val time: Long,
)
