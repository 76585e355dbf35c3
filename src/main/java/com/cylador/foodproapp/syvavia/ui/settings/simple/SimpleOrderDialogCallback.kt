package com.cylador.foodproapp.syvavia.ui.settings.simple

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder

/**
 * The answer of a preset's tumbler notice (DialogHelper.showOptionDialogAlt, shown before a preset
 * that asks for the member's tumbler is ordered; the class is not in the decompile, SimpleOrderSettingBinding
 * names it): OK ([kind] 1) goes on putting [order] into the cart, cancel leaves it.
 */
class SimpleOrderDialogCallback(
    private val fragment: OrderSettingSimpleFragment,
    private val order: SimpleOrder,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(answer: Any?) {
        if (kind == 1 && answer == true) fragment.addOrderToCart(order)
    }
}
