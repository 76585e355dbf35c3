/*
 * Runs one of four order actions from the history detail page as a coroutine, chosen by caseIndex:
 * adding the order to the cart, toggling its pre-make notification, submitting it, or reordering
 * it. Each branch catches any Throwable, logs it through LLog, and clears the view model's loading
 * flag in finally, so the flag is reset on every exit path. Results reach the user through
 * DialogHelper dialogs or, for reordering, through the HistoryClickHandler given to the
 * repository.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail

import android.os.SystemClock
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Position
import app.dialog.DialogHelper
import app.order.Rcp
import com.cylador.foodproapp.syvavia.ui.history.HistoryClickHandler
import com.lantevik.utils.LLog
import callbacks.DialogCallback
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class HistoryDetailLoader(
    private val caseIndex: Int,
    private val fragment: HistoryDetailFragment,
    private val cartItem: Rcp,
) : Function2<Any?, kotlin.coroutines.Continuation<Unit>, Any?> {
    /** The form the page's bindings launch it in (the decompile's suspend lambda: fragment, order, its continuation, the case). */
    constructor(fragment: HistoryDetailFragment, cartItem: Rcp, continuation: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(caseIndex, fragment, cartItem)

    /** Launched as a coroutine's block (its scope, its continuation): runs [invokeSuspend]. */
    override fun invoke(scope: Any?, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (suspend { invokeSuspend(null) }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Whichever branch runs returns Unit, and no exception escapes because each branch catches
     * Throwable.
     */
    suspend fun invokeSuspend(value: Any?) = when (caseIndex) {
        0 -> {
            try {
                fragment.viewModel.setLoading(true)
                // The success dialog appears only when addToCart returns true. A false result just
                // ends with the loading flag cleared.
                if (fragment.viewModel.addToCart(cartItem)) {
                    fragment.viewModel.setLoading(false)
                    DialogHelper.showDialog(
                        fragment.requireContext(),
                        null,
                        fragment.getString(R.string.message_success_add_cart),
                        fragment.getString(R.string.word_go_cart),
                        fragment.getString(R.string.word_close),
                        true,
                        true,
                        FragmentCallback(fragment, 8)
                    )
                }
            } catch (e: Throwable) {
                LLog.e(e)
            } finally {
                fragment.viewModel.setLoading(false)
            }
            Unit
        }
        1 -> {
            try {
                fragment.viewModel.setLoading(true)
                // Sends the inverse of the order's current receivePreMakeFcm, so each call flips
                // the setting; for example, true becomes false.
                fragment.viewModel.setReceivePreMakeFcm(
                    cartItem.id,
                    !cartItem.receivePreMakeFcm
                )
                fragment.viewModel.setLoading(false)
            } catch (e: Throwable) {
                LLog.e(e)
            } finally {
                fragment.viewModel.setLoading(false)
            }
            Unit
        }
        2 -> {
            try {
                DialogHelper.showProgress(fragment.requireContext())
                // A null reply is replaced by the connection-failure message, so str is non-null
                // from here on. Any non-empty text is shown as a message, and only an empty result
                // takes the success path.
                val str = fragment.viewModel.repository.submitOrderRequest(cartItem)
                    ?: fragment.getString(R.string.app_message_fail_connect_server)
                fragment.viewModel.setLoading(false)
                DialogHelper.dismissProgress()
                if (str.isNotEmpty()) {
                    DialogHelper.showDialog(
                        fragment.requireContext(),
                        null,
                        str,
                        null,
                        null,
                        true,
                        false,
                        DialogCallback(5)
                    )
                } else {
                    // Stamp the refresh time so observers reload the history
                    val refreshTime = fragment.viewModel.lastRefreshTime
                    // Retries until compareAndSet succeeds against the value just read, so the
                    // current uptime is written even when other threads update the field at the
                    // same time.
                    while (true) {
                        val current = refreshTime.value
                        if (refreshTime.compareAndSet(current, SystemClock.uptimeMillis())) break
                    }
                }
            } catch (e: Throwable) {
                LLog.e(e)
            } finally {
                fragment.viewModel.setLoading(false)
                DialogHelper.dismissProgress()
            }
            Unit
        }
        else -> {
            try {
                // The last known location may be null. In that case a default Position() is used
                // instead of coordinates, and the reorder still proceeds.
                val value2 = fragment.viewModel.locationSource.location.value as android.location.Location?
                val position = if (value2 != null) {
                    Position(value2.latitude, value2.longitude)
                } else {
                    Position()
                }
                // reorder receives the context, the order, the position and a HistoryClickHandler
                // bound to the same fragment and order. This branch shows no dialog of its own.
                fragment.viewModel.repository.reorder(
                    fragment.requireContext(),
                    cartItem,
                    position,
                    HistoryClickHandler(
                        fragment,
                        cartItem,
                        1
                    )
                )
            } catch (e: Throwable) {
                LLog.e(e)
            } finally {
                fragment.viewModel.setLoading(false)
            }
            Unit
        }
    }
}
