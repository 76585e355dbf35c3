/*
 * Runs one cart-row action as a coroutine body: it raises the view model's loading flag, runs the
 * work chosen by caseIndex (save the group's entry, remove its items, or delete its last matching
 * menu), then clears the flag whether the work ends or throws.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart

import com.lantevik.utils.LLog
import app.menu.Cart
import kotlinx.coroutines.CoroutineScope

class CartCoroutineTask(
    private val activity: CartActivity,
    private val cart: Cart,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    /** As the cart rows start it: the continuation slot of the suspend lambda comes third (null). */
    constructor(activity: CartActivity, cart: Cart, completion: Any?, caseIndex: Int) : this(activity, cart, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            activity.viewModel.setLoadingSafe(true)
            // Any index other than 0 or 1, negatives included, runs menuStateLoad.
            when (caseIndex) {
                0 -> activity.viewModel.saveCartEntry(cart)
                1 -> activity.viewModel.removeCartItems(cart)
                else -> activity.viewModel.menuStateLoad(cart)
            }
            activity.viewModel.setLoadingSafe(false)
        } catch (e: Throwable) {
            // Catching Throwable also swallows cancellation, so the failure is only logged.
            LLog.e(e)
        } finally {
            activity.viewModel.setLoadingSafe(false)
        }
    }
}
