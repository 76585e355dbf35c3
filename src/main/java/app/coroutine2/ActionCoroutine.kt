package app.coroutine2

import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.ui.address.AddressViewModel
import com.cylador.foodproapp.syvavia.ui.address.MoreParameter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies that R8 merged into one class; [kind] picks the body (the class was not in the
 * tree; other parts add their kinds here). Kind 2: the address search for a word (first) of an
 * [AddressViewModel] (second): the first page of the keyword search, or of the address search when
 * that finds nothing; a blank word is not searched and clears the list. Kind 1: the next page of
 * an earlier search ([MoreParameter], second) appended to its results. Kind 26: the phone
 * authentication's number request. Kind 24: a member's phone identified on a new device logs in.
 * Kind 22: a new phone identified in the agreements step is signed up. Kind 27: a failed login
 * message on the login screen asks to retry or finish. Kind 19: a past order of the home's history
 * list ordered again. Kind 10: a gift card order's receipt saved as a picture.
 * Kind 15: an order's cash receipt saved as a picture.
 */
class ActionCoroutine(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The event list's step that opens one event ([eventId], the EventActivity's EVENT_ID) once
     * the [list] of events has loaded (app/dispatch/CallbackDispatcher case 2 starts it with this
     * constructor, which names no kind: it runs as [EVENT_OF_ID]).
     */
    constructor(list: Any?, activity: Any?, eventId: Int, completion: Continuation<*>?) :
        this(list, activity to eventId, completion, EVENT_OF_ID)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            EVENT_OF_ID -> {
                // The event of the id opens as its row would (ResumableTask case 2); an id the
                // list does not hold opens nothing
                val (activity, eventId) = second as Pair<*, *>
                val banner = (first as List<*>).firstOrNull {
                    (it as com.cylador.foodproapp.syvavia.data.event.Banner).eventId == eventId
                } ?: return
                ResumableTask(2, null, activity, banner).invoke(null)
            }
            2 -> {
                val word = first as String
                val viewModel = second as AddressViewModel
                // the earlier search's loading of more pages stops
                viewModel.permissionState?.cancel()
                if (word.isBlank()) {
                    viewModel.listState.value = emptyList()
                    return
                }
                viewModel.setLoading(true)
                try {
                    val page = viewModel.localRepository.searchWithFallback(1, word)
                    val addresses = page?.second ?: emptyList()
                    viewModel.listState.value = addresses
                    viewModel.refreshTrigger.value = MoreParameter(word, 1, page?.first == false, addresses)
                } finally {
                    viewModel.setLoading(false)
                }
            }
            1 -> {
                val viewModel = first as AddressViewModel
                val more = second as MoreParameter
                val page = viewModel.localRepository.searchKeyword(more.page + 1, more.keyword) ?: return
                @Suppress("UNCHECKED_CAST")
                val addresses = more.items as List<Address> + page.second
                viewModel.listState.value = addresses
                viewModel.refreshTrigger.value = MoreParameter(more.keyword, more.page + 1, !page.first, addresses)
            }
            20 -> {
                // The home's store sheet for the member's simple orders (second: the orders and
                // whether the sheet is expanded; HomeStateHandler variant 4): its contents afresh for
                // the chosen store where the member is, with the cards they link to once it is expanded
                val viewModel = first as com.cylador.foodproapp.syvavia.ui.home.HomeViewModel
                val parameter = second as com.cylador.foodproapp.syvavia.ui.home.SimpleListParameter
                @Suppress("UNCHECKED_CAST")
                viewModel.loadBottomContents(
                    viewModel.appRepository.storeSource.selectedStore.value, viewModel.positionFlow.value,
                    parameter.simples as List<com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder>, true, parameter.expanded,
                )
            }
            26 -> {
                // The authentication step's request of a number for the typed phone (second,
                // normalized by the binding): it stands in the field as sent, then the step's
                // request runs (AuthNavigationCoroutine mode 1)
                val fragment = first as com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment
                fragment.viewModel.phoneNumber.value = second as String
                com.cylador.foodproapp.syvavia.ui.intro.auth.AuthNavigationCoroutine(fragment, 1).invoke(scope)
            }
            22 -> {
                // The agreements step's NICE identification (second, the page's answer;
                // IntroAgreementResultCallback): the back end records it (OrderRepository.
                // checkIdentification); taken, the step goes on to the sign-up
                // (IntroAgreementActionCoroutine mode 0), else the failure message shows and the step
                // collects its state again (IntroAgreementLambda 0), as for a failed page
                val fragment = first as com.cylador.foodproapp.syvavia.ui.intro.agree.IntroAgreementFragment
                val identification = second as com.cylador.foodproapp.syvavia.data.nice.NiceIdentification
                fragment.viewModel.setLoading(true)
                val taken = try {
                    fragment.viewModel.appRepository.orderRepository.checkIdentification(identification)
                } finally {
                    fragment.viewModel.setLoading(false)
                }
                if (taken) {
                    com.cylador.foodproapp.syvavia.ui.intro.agree.IntroAgreementActionCoroutine(fragment, 0).invoke(scope)
                } else {
                    app.dialog.DialogHelper.showConfirmDialog(
                        fragment.requireContext(), null,
                        fragment.getString(com.cylador.foodproapp.syvavia.R.string.message_fail_identification),
                        null, null, false, false,
                        com.cylador.foodproapp.syvavia.ui.intro.agree.IntroAgreementLambda(fragment, 0), 154,
                    )
                }
            }
            24 -> {
                // A member's phone on a new device, identified by NICE (second, the
                // identification page's answer; CallbackDispatcher case 11): the back end records
                // the identification (OrderRepository.checkIdentification); taken, the phone logs in
                // on this device (the login screen then signs the member in), else the failure
                // message shows and the step is left (AuthCallback 7)
                val fragment = first as com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment
                val identification = second as com.cylador.foodproapp.syvavia.data.nice.NiceIdentification
                fragment.viewModel.setLoading(true)
                val taken = try {
                    fragment.viewModel.repository.orderRepository.checkIdentification(identification)
                } finally {
                    fragment.viewModel.setLoading(false)
                }
                if (taken) {
                    fragment.launchAuthAction(model.IntroAuthBaseLaunch.Login)
                } else {
                    util.DialogUtil.showAlert(
                        fragment.requireContext(),
                        message = fragment.getString(com.cylador.foodproapp.syvavia.R.string.message_fail_identification),
                        cancelable = false,
                        onConfirm = com.cylador.foodproapp.syvavia.ui.intro.auth.AuthCallback(fragment, 7),
                    )
                }
            }
            9 -> {
                // The cards of a gift card order (StateObserver kind 0, second its id): the
                // order's cards, the number usable, used and cancelled, and whether any may still
                // be cancelled; a failed load leaves them as they were
                val viewModel = first as com.cylador.foodproapp.syvavia.ui.gift.card.history.id.OrderHistoryDetailViewModel
                val parameter = second as com.cylador.foodproapp.syvavia.ui.gift.card.history.id.LoadParameter
                viewModel.setLoading(true)
                try {
                    val cards = viewModel.repository.orderRepository.fetchGiftOrderCards(parameter.id) ?: return
                    viewModel.refreshTrigger.value = cards
                    viewModel.count.value = cards.count { it.matchesStatusName("사용가능") }
                    viewModel.pendingCount.value = cards.count { it.matchesStatusName("사용완료") }
                    viewModel.retryCount.value = cards.count { it.matchesStatusName("취소") }
                    viewModel.cancelled.value = cards.any { it.availableCancel && it.matchesStatusName("사용가능") }
                } finally {
                    viewModel.setLoading(false)
                }
            }
            7 -> {
                // A gift card's detail (DetailLoadHandler 0, second the card's id): the card
                // from the back end (OrderRepository.fetchGiftOrderDetail) and its message for the
                // message box; the detail stays as it was when the back end gives none
                val viewModel = first as com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailViewModel
                val parameter = second as com.cylador.foodproapp.syvavia.ui.gift.card.detail.LoadParameter
                val detail = viewModel.appRepository.orderRepository.fetchGiftOrderDetail(parameter.detailId) ?: return
                viewModel.setOrder(detail)
                viewModel.qrContent.value = detail.message ?: ""
            }
            6 -> {
                // A gift card saved as an image (GiftCardDetailHandler's default kind, once the
                // storage may be written; first the card shown): the card's box is drawn into
                // gift_card_<its gift code>.png in the shared pictures (GiftCardCaptureCoroutine kind 1)
                val order = first as app.membership2.GiftOrder
                val activity = second as com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailActivity
                @Suppress("UNCHECKED_CAST")
                (com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardCaptureCoroutine(activity, "gift_card_${order.giftCode}", null, 1)
                    as suspend (CoroutineScope) -> Any?).invoke(scope)
            }
            12 -> {
                // A gift card order whose payment page answered paid (GiftCardOrderResultCallback
                // case 3, second the order with its payment): the back end places the order
                // (OrderRepository.insertGiftOrder), the page starts over and the success screen
                // opens; an order the back end refuses shows its message and its payment is
                // cancelled (NiceGiftFailWorker)
                val fragment = first as com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragment
                val insert = second as com.cylador.foodproapp.syvavia.data.membership.GiftOrderInsert
                fragment.mainViewModel.setLoading(true)
                val placed = try {
                    fragment.viewModel.requestOrderInsert(insert)
                } finally {
                    fragment.mainViewModel.setLoading(false)
                }
                if (placed?.first == true) {
                    fragment.viewModel.reset()
                    fragment.successLauncher.launch(
                        android.content.Intent(fragment.requireContext(), com.cylador.foodproapp.syvavia.ui.gift.card.order.success.GiftOrderSuccessActivity::class.java)
                            .putExtra(com.cylador.foodproapp.syvavia.data.membership.GiftOrderInsert.KEY, insert)
                    )
                } else {
                    if (placed != null) {
                        val component = (fragment.requireContext().applicationContext as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.di.ApplicationComponent
                        (component.syncDataSource.get() as app.address.NiceGiftPaymentRepository).enqueueNiceGiftFailWork(insert.cardId)
                    }
                    val message = (placed?.second as String?)?.takeIf { it.isNotEmpty() }
                        ?: fragment.getString(com.cylador.foodproapp.syvavia.R.string.app_message_fail_connect_server)
                    util.DialogUtil.showAlert(fragment.requireContext(), message = message, onConfirm = app.callback.DialogCallback(5))
                }
            }
            13 -> {
                // Deleting the received cards chosen in delete mode (ActionHandler case 2,
                // second the usable cards picked): the back end takes them off the received list
                // (OrderRepository.deleteReceivedGiftOrders), then delete mode is left and the
                // period's cards load afresh; a refused delete keeps them and says so
                val fragment = first as com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedFragment
                @Suppress("UNCHECKED_CAST")
                val cards = second as List<app.membership2.GiftOrder>
                val viewModel = fragment.receivedViewModel
                if (viewModel.appRepository.orderRepository.deleteReceivedGiftOrders(cards.map { it.detailId })) {
                    viewModel.updateDeleteMode(common.DeleteAction.None)
                    viewModel.reload()
                } else {
                    util.DialogUtil.showAlert(fragment.requireContext(),
                        message = fragment.getString(com.cylador.foodproapp.syvavia.R.string.app_message_fail_connect_server),
                        onConfirm = app.callback.DialogCallback(5))
                }
            }
            14 -> {
                // The cards received in a period (a3.k_2 case 18, second the period): the
                // back end's list (OrderRepository.fetchReceivedGiftOrders); the list stays as it
                // was when the back end gives none
                val viewModel = first as com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedViewModel
                val parameter = second as com.cylador.foodproapp.syvavia.ui.gift.card.received.ReceivedLoadParameter
                val received = viewModel.appRepository.orderRepository.fetchReceivedGiftOrders(parameter.duration.dateFrom, parameter.duration.dateTo) ?: return
                if (viewModel.orders.value != received) viewModel.orders.value = received
            }
            11 -> {
                // A gift card order's receipt (CallbackDispatcher case 7, second the order)
                val viewModel = first as com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.GiftOrderReceiptViewModel
                viewModel.load((second as com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.ReceiptLoadParameter).id)
            }
            21 -> {
                // The home setting's save (HomeSettingBinding2 source 3, with the rows as the
                // member left them): the sections' order and whether each shows are stored (the home
                // tab follows the home_view table), then the screen closes
                val activity = first as com.cylador.foodproapp.syvavia.ui.home.setting.HomeSettingActivity
                @Suppress("UNCHECKED_CAST")
                val rows = second as List<model.DetailViewModel>
                activity.viewModel.setLoading(true)
                try {
                    activity.viewModel.insertItems(rows)
                } finally {
                    activity.viewModel.setLoading(false)
                }
                activity.finish()
            }
            27 -> {
                // A login result of this session on the login screen (IntroLoginObserver 2,
                // second the message): a failed one shows the back end's message (else the
                // connection failure) with a retry, which starts the login check afresh
                // (IntroLoginObserver 6), and a finish, which ends the app (IntroLoginObserver 7);
                // a login that went through needs no answer here
                val fragment = first as com.cylador.foodproapp.syvavia.ui.intro.login.IntroLoginFragment
                val message = second as com.cylador.foodproapp.syvavia.data.common.LoginMessage
                if (message.success) return
                val text = message.message?.takeIf { it.isNotEmpty() }
                    ?: fragment.getString(com.cylador.foodproapp.syvavia.R.string.app_message_fail_connect_server)
                app.dialog.DialogHelper.showConfirmDialog(
                    fragment.requireContext(), null, text,
                    fragment.getString(com.cylador.foodproapp.syvavia.R.string.word_retry),
                    fragment.getString(com.cylador.foodproapp.syvavia.R.string.finish), false, false,
                    { retry: Boolean -> com.cylador.foodproapp.syvavia.ui.intro.login.IntroLoginObserver(fragment, if (retry) 6 else 7).invoke(retry) }, 2,
                )
            }
            19 -> {
                // A past order of the home's history list tapped (HomeHistoryItemBinding, second
                // the row): it is ordered again at its store where the member is (AppRepository.reorder:
                // the store's menus loaded when they are not held, nothing when none is still sold); the
                // store is chosen and the menus open for the order's way of ordering (HistoryClickHandler
                // case 3), as the order settings' history reorders a row (AddToCartSuspendLambda)
                val fragment = first as com.cylador.foodproapp.syvavia.ui.home.HomeFragment
                val history = second as app.history.HistoryRcp? ?: return
                val viewModel = fragment.homeViewModel
                viewModel.setLoading(true)
                try {
                    viewModel.appRepository.reorder(fragment.requireContext(), history.rcp, viewModel.positionFlow.value) { type, item ->
                        viewModel.appRepository.selectStore(app.model.Config2(history.rcp.fcode, 2, 0))
                        com.cylador.foodproapp.syvavia.ui.history.HistoryClickHandler(fragment, history, 3).invoke(type, item)
                    }
                } finally {
                    viewModel.setLoading(false)
                }
            }
            10 -> {
                // A gift card order's receipt saved as a picture once the storage may be written
                // (GiftOrderReceiptObserver's default kind, the permission's answer; first the receipt's
                // card): the receipt's box is drawn into gift_receipt_<its approval number>.png in the
                // shared pictures (a3.k_2 case 13), as a gift card's detail saves its card (kind 6)
                val card = first as card.CardInfo
                val activity = second as com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.GiftOrderReceiptActivity
                @Suppress("UNCHECKED_CAST")
                (a3.k_2(activity, "gift_receipt_${card.okNumber ?: System.currentTimeMillis()}", null, 13)
                    as suspend (CoroutineScope) -> Any?).invoke(scope)
            }
            15 -> {
                // An order's cash receipt saved as a picture once the storage may be written
                // (CashReceiptCallback kind 0, the permission's answer; second the cash receipt): the
                // page's receipt is drawn into cash_receipt_<its approval number>.png in the shared
                // pictures, as the card receipt is (SuspendTask kind 11)
                val fragment = first as com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash.HistoryDetailCashReceiptFragment
                val receipt = second as com.cylador.foodproapp.syvavia.data.payment.CashReceipt
                app.bridge2.DatabaseHolder(fragment.requireView().findViewById(com.cylador.foodproapp.syvavia.R.id.receipt),
                    "cash_receipt_${receipt.okNumber.ifEmpty { System.currentTimeMillis().toString() }}").execute()
            }
            else -> throw IllegalStateException("case $kind is not in the build")
        }
    }

    private companion object {
        /** The kind of the event list's opening of one event (its constructor gives none). */
        const val EVENT_OF_ID = -1
    }
}
