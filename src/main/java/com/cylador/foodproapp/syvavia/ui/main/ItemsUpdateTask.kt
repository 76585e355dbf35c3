package com.cylador.foodproapp.syvavia.ui.main

import app.dialog.DialogHelper
import app.menu.Menu
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The menu detail screen's cart button (MenuDetailActivity.addItemsToCart): puts the chosen
 * menus [items] into the member's cart through the screen's view model and says whether they went
 * in. [index], [selected] and [reset] are the screen's row and flags of the update, which the cart
 * write doesn't read.
 */
class ItemsUpdateTask(
    val reset: Boolean,
    val activity: MenuDetailActivity,
    val items: List<*>,
    val selected: Boolean,
    val index: Int,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val menus = items.filterIsInstance<Menu>()
        if (menus.isEmpty()) return
        val added = activity.viewModel.addToCart(menus) == true
        DialogHelper.showToastRes(activity, if (added) R.string.message_added_cart else R.string.message_not_added_cart)
    }
}
