package com.cylador.foodproapp.syvavia.ui.order

/**
 * The checkout load's complete result (order, delivery set-up, store, menus, benefits, delivery
 * fee), as OrderCheckCoroutine names [LoadResult]: the view model computes the order's charge from it.
 */
typealias OrderCheckData = LoadResult

/** The number the order being made will have among the member's orders of today (1 for the first). */
data class OrderNumber(val number: Int)

/** The guide the order screen shows above the order (its title, lines and link); empty for none. */
data class GuideInfo(val title: String = "", val messages: List<String> = emptyList(), val linkUrl: String = "")

/** The load and benefit a charge is computed for, as OrderBenefitSyncCoroutine names [OrderChargeParameter]. */
typealias BenefitPair = OrderChargeParameter

/** The load the charge is computed for ([OrderChargeParameter.load]). */
val OrderChargeParameter.target: LoadResult get() = load
