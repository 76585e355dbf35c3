package com.cylador.foodproapp.syvavia.ui.menu.cart

/**
 * What the cart screen is told (CartActivity collects it from
 * [CartViewModel.state]): [Load] hands it menus to order ([priceOfCart]) with [cartTotal], which it
 * passes on to CartViewModel.loadCartItems; [ShowError] shows the message [resourceId] (an order
 * that can't be made).
 */
sealed class CartState {
    data class Load(val priceOfCart: ArrayList<*>?, val cartTotal: Int) : CartState()
    data class ShowError(val resourceId: Int) : CartState()
}

/**
 * The end of a request the cart screen made (CartActivity observes
 * [CartViewModel.cartStatus]): [Success] shows [messageResId] and closes the screen.
 */
sealed class CartStatus {
    data class Success(val messageResId: Int) : CartStatus()
}
