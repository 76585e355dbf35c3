package com.cylador.foodproapp.syvavia.ui.menu.cart

import android.content.Intent
import app.dialog.DialogHelper
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity

/**
 * The answer of an order of chosen menus (CartLoadContinuation, `AppRepository.submitOrder`): true
 * when they became the member's pending order, and the order screen opens over [activity] with the
 * screen's order type (kind 0: the cart, kind 1: the menu detail); false when they could not (no
 * store chosen, another member), which the screen says.
 */
class OrderResultCallback(val kind: Int, val activity: Any) : (Boolean) -> Unit {
    override fun invoke(placed: Boolean) {
        when (kind) {
            0 -> {
                val cart = activity as CartActivity
                if (placed) cart.openOrderScreen()
                else cart.viewModel.state.tryEmit(CartState.ShowError(R.string.message_menu_detail_choice_store))
            }
            else -> {
                val detail = activity as MenuDetailActivity
                if (placed) {
                    detail.startActivity(Intent(detail, OrderActivity::class.java).apply {
                        putExtra("ORDER_TYPE", detail.viewModel.orderType.value.name)
                    })
                } else {
                    DialogHelper.showToastRes(detail, R.string.message_menu_detail_choice_store)
                }
            }
        }
    }
}
