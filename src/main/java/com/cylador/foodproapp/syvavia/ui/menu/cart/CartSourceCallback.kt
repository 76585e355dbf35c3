package com.cylador.foodproapp.syvavia.ui.menu.cart

import app.address.MenuMapLambda
import app.menu.Menu
import app.model.Config2
import com.cylador.foodproapp.syvavia.data.menu.MenuData
import model.MenuSummary

/**
 * The cart screen's LiveData sources (CartViewModel's init), by kind:
 * 0 builds the cart's menus from the order setting and the member's cart rows (rows whose menu the
 * chosen store's menu data no longer holds are left out) and asks for a new charge;
 * 1 sums the cart's menus at the chosen order place: charge, discount, cups and total.
 */
class CartSourceCallback(val viewModel: CartViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val (config, rows) = value as Pair<*, *>
                config as Config2
                val build = MenuMapLambda(rows as List<MenuData>, viewModel.appRepository, config.fcode, 0, config.fcode != 0, config.isDelivery, null, 0)
                viewModel.menuState.value = (build.invokeSuspend(Unit) as List<*>).filterIsInstance<Menu>()
                viewModel.refreshState()
            }
            else -> {
                val place = viewModel.configState.value.place
                val prices = (value as List<*>).filterIsInstance<Menu>().map { it.calcPrice(place) }
                val charge = prices.sumOf { it.first }
                val discount = prices.sumOf { it.second }
                viewModel.menuSummaryState.value = MenuSummary(charge, discount, prices.size, charge - discount)
            }
        }
    }
}
