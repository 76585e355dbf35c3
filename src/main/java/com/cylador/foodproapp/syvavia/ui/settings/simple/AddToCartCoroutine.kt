/*
 * Adds a preset order's menus to the cart while a busy flag is held, then shows a dialog that can
 * open the cart. AddToCartCoroutine wraps this as a suspend lambda that runs only for kind 0.
 */
package com.cylador.foodproapp.syvavia.ui.settings.simple

import android.content.Intent
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder
import com.cylador.foodproapp.syvavia.ui.cart.CartActivity
import com.lantevik.utils.LLog
import dialog.CartConfirmDialog as DialogHelper
import kotlinx.coroutines.CancellationException

internal suspend fun OrderSettingSimpleFragment.addToCart(order: SimpleOrder) {
    try {
        // Set before the submission. The finally block clears it on every exit, including failures
        // and cancellation.
        viewModel.setSimpleFlag(true)
        if (viewModel.submitOrder(order)) {
            // Cleared before the dialog opens, so the busy state ends while the dialog is on
            // screen.
            viewModel.setSimpleFlag(false)
            // Shown only when submitOrder returns true. A false result ends without any message.
            DialogHelper.showConfirmDialog(
                context = requireContext(),
                title = getString(R.string.message_success_add_cart),
                ok = getString(R.string.word_go_cart),
                cancel = getString(R.string.word_close),
                isReversedButtonOrder = true,
                cancelable = true,
                listener = { isPositive ->
                    if (isPositive) {
                        cartLauncher.launch(Intent(requireContext(), CartActivity::class.java))
                    }
                }
            )
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates and is not reported as a connection
        // failure.
        throw e
    } catch (e: Throwable) {
        LLog.e(e)
        // The fragment may have lost its context by now. In that case no toast is shown.
        context?.let { app.dialog.DialogHelper.showToastRes(it, R.string.app_message_fail_connect_server) }
    } finally {
        viewModel.setSimpleFlag(false)
    }
}

// A preset row's add-to-cart as its binding (SimpleOrderSettingBinding) launches it
/** Puts [order]'s menus into the cart from [fragment] ([addToCart]); [kind] 0 is the row's cart button. */
class AddToCartCoroutine(
    private val fragment: OrderSettingSimpleFragment,
    private val order: SimpleOrder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Any other kind returns without doing anything.
        if (kind == 0) fragment.addToCart(order)
    }
}
