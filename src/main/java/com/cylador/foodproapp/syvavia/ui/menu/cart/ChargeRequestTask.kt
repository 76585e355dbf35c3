package com.cylador.foodproapp.syvavia.ui.menu.cart

import app.menu.Cart
import app.menu.Menu
import app.model.Config2
import common.PickupType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.MenuSummary

/**
 * The charge of the cart (CartViewModel.refreshState, on the IO dispatcher): the menus grouped as
 * the cart lists them (same item, temperature, options and set menus: MenuData.group), each group a
 * [Cart] with one menu's charge ([Cart.cost]) and price to pay in store, to take out and at the
 * chosen place, and the group's sums. A group whose menus are all still sold, while the menu's cups
 * in all the groups are no more than the stock gives, can be ordered (itemList); the others are
 * listed apart (extraList). The result is what the selected groups ([cartKeys], by Cart.groupKey)
 * cost at the chosen place. A result for inputs that have since changed is dropped.
 */
class ChargeRequestTask(
    val parameter: ChargeParameter,
    val menus: List<Menu>,
    val viewModel: CartViewModel,
    val config: Config2,
    val cartKeys: List<String>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val carts = cartsOf(menus, config.place)
        val selected = carts.filter { it.enabled && it.groupKey in cartKeys }.flatMap { cart -> menus.filter { it.id in cart.menuIds } }
        val prices = selected.map { it.calcPrice(config.place) }
        val charge = prices.sumOf { it.first }
        val discount = prices.sumOf { it.second }
        // Checked and set on the main thread, where refreshState changes the parameter: a result
        // checked here on the IO thread could still be posted after a newer one.
        withContext(Dispatchers.Main) {
            if (viewModel.chargeParameter == parameter) {
                viewModel.itemListState.value = carts.filter { it.enabled }
                viewModel.extraListState.value = carts.filter { !it.enabled }
                viewModel.resultState.value = MenuSummary(charge, discount, selected.size, charge - discount)
            }
        }
    }
}

/**
 * The menus grouped as the cart lists them (same item, temperature, options and set menus:
 * MenuData.group), each group a [Cart] charged at [place]: the cart's rows and the order screen's menu rows.
 */
fun cartsOf(menus: List<Menu>, place: Int): List<Cart> {
    // each menu's cups in the whole list, counted once
    val cups = menus.groupingBy { it.item.id }.eachCount()
    return menus.groupBy { it.toMenuData().group }.map { (group, items) -> cartOf(group, items, place, cups.getValue(items.first().item.id)) }
}

private fun cartOf(group: String, items: List<Menu>, place: Int, cups: Int): Cart {
    fun pay(menu: Menu, place: Int) = menu.calcPrice(place).let { it.first - it.second }
    val first = items.first()
    val store = PickupType.Store.code
    val takeout = PickupType.TakeOut.code
    // the stock is the menu's: its [cups] in every group count (as the rows' plus counts them)
    val enabled = items.all { it.exists } && cups <= first.limit
    return Cart(
        group, ArrayList(items.map { it.id }), first.calcPrice(place).first,
        pay(first, takeout), pay(first, store), pay(first, place),
        items.sumOf { pay(it, takeout) }, items.sumOf { pay(it, store) }, items.sumOf { pay(it, place) },
        enabled, false, first.getOptions().sumOf { it.option.addOptionCharge },
    )
}
