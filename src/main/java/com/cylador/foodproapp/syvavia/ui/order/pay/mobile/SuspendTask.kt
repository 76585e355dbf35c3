package com.cylador.foodproapp.syvavia.ui.order.pay.mobile

import app.dialog.DialogHelper
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment
import com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity
import com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentUnitHandler
import com.lantevik.utils.LLog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A screen's task that goes on with an answer ([arg]) to [owner], by kind (the screens launch it
 * with a null continuation). Kind 1: the NICE gift payment page of the payment screen answered a
 * payment ([NiceGiftPayment], its order number oid): the order sent is registered with it
 * (PaymentViewModel.applyPoints, NiceGiftPaymentRepository.completePayment: the order placed; a
 * placement that can't be confirmed has the gift payment cancelled) and the screen goes on with
 * the answer; with no answer the order failed and the screen stops. Kind 29: the AR dessert
 * screen's order. Kind 8: the web page's scanned code. Kind 30: the presets' order after a drag on their page.
 * Kind 5: the delivery address page's address fetched again. Kind 7: the store detail map's store.
 * Kind 11: an order's card receipt saved as a picture.
 */
class SuspendTask(
    private val owner: Any?,
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The presets' page's drag (SettingListAdapter viewType 1): kind 30 keeps [presets]' new order. */
    constructor(viewModel: com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleOrderSettingViewModel, presets: List<*>,
                continuation: Continuation<*>?) : this(viewModel, presets, continuation, 30)

    /** The delivery address page's address job (MultiCaseSuspendLambda case 12): kind 5 with [owner] alone. */
    constructor(kind: Int, continuation: Continuation<*>?, owner: Any?) : this(owner, null, continuation, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The member's presets in the order the page shows them, kept as their positions
            // (the list is read in that order, LoadSimpleOrdersCoroutine)
            30 -> {
                val viewModel = owner as com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleOrderSettingViewModel
                try {
                    viewModel.orderRepository.saveOrders(viewModel.userSession.login.value as com.cylador.foodproapp.syvavia.data.common.Login,
                        (arg as List<*>).filterIsInstance<com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder>())
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
            // The delivery address page's address not usable yet (MultiCaseSuspendLambda case 12): the
            // member's delivery address is fetched again and, when there is one, becomes the page's address
            5 -> {
                val viewModel = owner as com.cylador.foodproapp.syvavia.ui.settings.delivery.DeliveryAddressViewModel
                try {
                    viewModel.fetchAddress()?.let { viewModel.updateAddress(it) }
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
            // An order's card receipt saved as a picture once the storage may be written
            // (ReceiptActionConsumer's Boolean kind, the permission's answer; [arg] the receipt's card):
            // the receipt is drawn into receipt_<its approval number>.png in the shared pictures
            // (MultiCaseSuspendLambda case 24), as a gift order's receipt is (ActionCoroutine kind 10)
            11 -> {
                val card = arg as card.CardInfo
                @Suppress("UNCHECKED_CAST")
                (com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda(owner, "receipt_${card.okNumber ?: System.currentTimeMillis()}", null, 24)
                    as suspend (CoroutineScope) -> Any?).invoke(scope)
            }
            // The store detail map's store (PointDispatchFunction kind 10, [arg] the MapLoadParameter
            // of its code): the store of that code in the back end's store list becomes the map's store;
            // a code the back end doesn't know leaves it as it is
            7 -> {
                val viewModel = owner as com.cylador.foodproapp.syvavia.ui.store.detail.map.MapViewModel
                val parameter = arg as com.cylador.foodproapp.syvavia.ui.store.detail.map.MapLoadParameter
                try {
                    viewModel.appRepository.orderRepository.loadStores()?.firstOrNull { it.fcode == parameter.code }
                        ?.let { viewModel.storeListState.value = it }
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
            1 -> {
                val activity = owner as OrderPaymentActivity
                val payment = arg as NiceGiftPayment
                try {
                    activity.viewModel.setLoading(true)
                    val result = activity.viewModel.applyPoints(payment.oid)
                    if (result == null) {
                        DialogHelper.showAlert(activity, null, activity.getString(R.string.message_order_rcp_fail), null, null, false, false,
                            OrderPaymentUnitHandler(activity, 3))
                    } else {
                        activity.handlePaymentResult(result, false)
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                } finally {
                    activity.viewModel.setLoading(false)
                }
            }
            // A code the barcode scanner read for the web page (WebActivityResultCallback kind
            // 0): the back end names its event (WebViewModel.handleQrEvent); a product label's event
            // page opens in the screen, a store's QR order (state 1) opens its menu
            // (WebActivityAction kind 1); a code of no event reloads the page, as the screen did
            8 -> {
                val activity = owner as com.cylador.foodproapp.syvavia.ui.web.WebActivity
                try {
                    activity.viewModel.setLoading(true)
                    when (val event = activity.viewModel.handleQrEvent(arg as String)) {
                        is String -> if (event.isNotEmpty()) com.cylador.foodproapp.syvavia.ui.web.WebActivity.loadUrlOrClose(activity, event)
                            else activity.binding.mWebView.reload()
                        is order.OrderItem -> com.cylador.foodproapp.syvavia.ui.web.WebActivityAction(event, activity).invoke(event)
                        else -> activity.binding.mWebView.reload()
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                } finally {
                    activity.viewModel.setLoading(false)
                }
            }
            // The AR dessert screen's order ([arg], DessertType's code: its menu's id): the
            // menus of the chosen store loaded if need be, the dessert's menu opens in the menu
            // detail; a menu the store does not sell gets a notice
            29 -> {
                val activity = owner as com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity
                val menuId = (arg as String).toIntOrNull() ?: return
                try {
                    activity.setLoading(true)
                    val repository = activity.appRepository
                    val store = repository.storeSource.selectedStore.value
                    if (repository.isMenuExpired(store.fcode, store.isDelivery())) repository.loadMenu(store.fcode, store.isDelivery())
                    val menu = repository.findMenuItem(store.fcode, store.place, menuId)?.takeIf { it.second }?.first
                    if (menu == null) {
                        android.widget.Toast.makeText(activity, R.string.ar_dessert_not_sold, android.widget.Toast.LENGTH_SHORT).show()
                    } else {
                        com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity.start(
                            activity, types.OrderType.Basic, repository.findStore(store.fcode)?.name ?: "", app.menu.VisibleItem(menu))
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                } finally {
                    activity.setLoading(false)
                }
            }
            else -> throw IllegalStateException("kind $kind is not in the build")
        }
    }
}
