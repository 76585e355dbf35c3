package com.cylador.foodproapp.syvavia.ui.membership.point.receipt

import app.address.MenuMapLambda
import app.menu.Menu
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartViewModel
import com.cylador.foodproapp.syvavia.ui.menu.cart.LoadParameter
import kotlinx.coroutines.CoroutineScope

/**
 * The cart's load, launched by CartLambda2 kind 0 on the view model's scope (a newer load cancels it).
 * Kind 1 builds the cart's menus from the order setting and the member's cart rows of [parameter]
 * (rows whose menu the chosen store's menu data no longer holds are left out) and makes them the
 * view model's menus, whose charge CartLambda2 kind 1 then asks for.
 */
class LoadExecuteLambda(val viewModel: CartViewModel, val parameter: LoadParameter, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val config = parameter.config
                // the menus are judged by the chosen store's own menu data: the data loaded last can be another
                // store's (the home's of every store), by which the store's menus would be listed apart as not sold
                if (config.fcode > 0 && viewModel.appRepository.isMenuExpired(config.fcode, config.isDelivery)) viewModel.appRepository.loadMenuItems(config.fcode, config.isDelivery)
                val build = MenuMapLambda(parameter.datas, viewModel.appRepository, config.fcode, 0, config.fcode != 0, config.isDelivery, null, 0)
                @Suppress("UNCHECKED_CAST")
                val menus = (build as suspend (CoroutineScope) -> Any?).invoke(scope) as List<*>
                viewModel.menuState.value = menus.filterIsInstance<Menu>()
            }
            else -> throw IllegalArgumentException("LoadExecuteLambda kind $kind is not the cart's load")
        }
    }
}
