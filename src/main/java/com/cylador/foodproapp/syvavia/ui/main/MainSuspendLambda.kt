package com.cylador.foodproapp.syvavia.ui.main

import com.cylador.foodproapp.syvavia.ui.more.config.cash.AutoIssueCashSettingFragment
import com.cylador.foodproapp.syvavia.ui.order.MembershipLoadParameter
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import receipt.CashRequest

/**
 * Suspend blocks of the screens, merged into one class by the app's build: [kind] picks the body,
 * [first] and [second] are its two captured values. The decompiled callers launch it with the
 * screen's scope. Kind 0 (the main screen's push token) and kind 1 (its order badge's polling). Kind 23 (the auto-issue cash receipt sheet's confirm button): saves the request
 * for the signed-in member and closes the sheet. The other kinds come with their screens.
 */
class MainSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            23 -> {
                val fragment = first as AutoIssueCashSettingFragment
                val viewModel = fragment.viewModelLazy.value
                val login = viewModel.appRepository.orderRepository.loginFlow.value
                viewModel.propertiesRepository.saveIssueCash(login, second as CashRequest)
                fragment.dismiss()
            }
            // P06: the order screen's order setting changed (OrderViewModelActions case 11): the
            // member's benefits for its store are loaded.
            27 -> (first as OrderCheckViewModel).loadMembership(second as MembershipLoadParameter)
            // The member is signed in and the main screen is ready (MainViewModelHandler case 1):
            // the order badge is looked up now and again every refresh interval until pollingJob
            // is cancelled.
            1 -> {
                val viewModel = first as MainViewModel
                while (true) {
                    viewModel.updateOrderStatus()
                    kotlinx.coroutines.delay(config.TimerConfig.refreshInterval.toMillis())
                }
            }
            // The push token (MainViewModelHandler case 0: a new token or a new login while the main
            // screen shows): a signed-in member's device registers it with the back end; before a
            // token or a login there is nothing to send.
            0 -> {
                val viewModel = first as MainViewModel
                val token = second as String
                val repository = viewModel.appRepository.dataSource
                if (token.isNotEmpty() && repository.isLoggedIn()) {
                    repository.updatePushToken(token)
                }
            }
            // P02: kind 2 (the position known, MainViewModelHandler case 2) is written nowhere in the
            // tree, nor is its request.
            else -> throw IllegalStateException("case $kind is not in the build")
        }
    }
}
