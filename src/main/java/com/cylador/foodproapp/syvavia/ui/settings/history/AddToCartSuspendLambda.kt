/*
 * Runs one of two actions on a past order from the history screen, chosen by variant. Both paths
 * end in a finally block that sets the history view model's loading flag back to false. The
 * add-to-cart path shows a confirm dialog only when checkPendingOrders succeeds. The reorder path
 * builds a Position from the setting view model's location value and passes the repository a
 * callback that selects the store and opens the menu.
 */
package com.cylador.foodproapp.syvavia.ui.settings.history

import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity
import com.lantevik.utils.LLog
import app.dialog.DialogHelper
import app.order.Rcp
import kotlin.coroutines.cancellation.CancellationException

internal class AddToCartSuspendLambda(
    private val fragment: OrderSettingHistoryFragment,
    private val item: Rcp,
    private val variant: Int
) {

    // Variant 0 adds the order to the cart; any other variant reorders it at the current location.
    suspend fun run() {
        if (variant == 0) {
            addToCart()
        } else {
            fetchLocationAndLoad()
        }
    }

    private suspend fun addToCart() {
        try {
            // Loading is switched on before the repository call so it covers the whole check.
            fragment.historyViewModel.setLoading(true)
            val viewModel = fragment.historyViewModel
            val added = viewModel.checkPendingOrders(item)
            // When checkPendingOrders returns false, no dialog is shown and the method simply
            // exits through finally.
            if (added) {
                val context = fragment.requireContext()
                val message = fragment.getString(R.string.message_success_add_cart)
                val goCart = fragment.getString(R.string.word_go_cart)
                val close = fragment.getString(R.string.word_close)
                DialogHelper.showConfirmDialog(
                    context,
                    "",
                    message,
                    goCart,
                    close,
                    true,
                    true,
                    HistoryResultHandler(fragment, 2)
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than logged, so a cancelled coroutine stops instead
            // of being treated as an ordinary failure.
            throw e
        } catch (e: Throwable) {
            // Any other Throwable is logged and swallowed, so the caller's coroutine continues.
            LLog.e(e)
        } finally {
            fragment.historyViewModel.setLoading(false)
        }
    }

    private suspend fun fetchLocationAndLoad() {
        try {
            val settingViewModel = fragment.settingViewModel
            val location = settingViewModel.locationErrors.value
            // Without a location value, an empty Position is passed, so reorder is still
            // attempted.
            val position = if (location != null) {
                Position(location.latitude, location.longitude)
            } else {
                Position()
            }
            val viewModel = fragment.historyViewModel
            val context = fragment.requireContext()
            // The callback runs only if reorder invokes it; it selects the order's store by fcode,
            // then starts MenuActivity with the Basic order type.
            viewModel.appRepository.reorder(
                context,
                item,
                position,
                { viewModel.appRepository.selectStore(app.model.Config2(item.fcode, 2, 0)); fragment.startActivity(MenuActivity.intent(context, types.OrderType.Basic)) }
            )
            fragment.historyViewModel.setLoading(false)
        } catch (e: Throwable) {
            LLog.e(e)
        } finally {
            fragment.historyViewModel.setLoading(false)
        }
    }
}
