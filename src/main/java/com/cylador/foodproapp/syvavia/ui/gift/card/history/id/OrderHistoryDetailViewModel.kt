/*
 * Holds the state of one gift order's detail screen and runs its payment cancels through
 * AppRepository. The order id from the saved state and a refresh counter are combined into load
 * parameters that feed refreshTrigger. That list, combined with the errorMessage string, is fed
 * into _displayResult. The selection is emptied whenever the payment state or the message changes.
 * cancelPayments cancels the whole order or each card, using the repository's sync, refund and
 * fetch calls in that order.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history.id

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.lantevik.utils.LLog
import app.address.AppRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import app.membership2.GiftOrder
import state.DeleteAction

class OrderHistoryDetailViewModel(
    private val appRepository: AppRepository,
    stateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Only held here: no method in this class starts, joins or cancels either job.
     */
    @JvmField
    var refreshJob: Job? = null
    @JvmField
    var cancelJob: Job? = null

    /**
     * Starts false, and setLoading writes it only on a change.
     */
    private val _loadingState = MutableLiveData(false)
    @JvmField
    val isLoading: LiveData<Boolean> = _loadingState

    /**
     * Read once at construction, with a missing ORDER_ID giving 0. The mutable flow is not kept,
     * so the id cannot change for the life of this ViewModel.
     */
    @JvmField
    val orderIdFlow: StateFlow<Int> =
        MutableStateFlow(stateHandle.get<Int>("ORDER_ID") ?: 0).asStateFlow()

    //증가할 때마다 목록을 다시 만든다.
    private val pendingResult = MutableStateFlow(0)

    /**
     * Starts empty and is fed only by orderSource in init. refreshEvents is the same object seen
     * read-only.
     */
    @JvmField val refreshTrigger = MediatorLiveData<List<GiftOrder>>(emptyList())
    @JvmField val refreshEvents: LiveData<List<GiftOrder>> = refreshTrigger

    //결제 상태 Flow
    private val paymentState = MutableStateFlow(DeleteAction.None)

    //결제 상태 View
    @JvmField
    val paymentStateFlow: StateFlow<DeleteAction> = paymentState.asStateFlow()
    /** [paymentStateFlow] (the cancel mode), under the name GiftOrderSuccessComponent's back press (kind 7) reads. */
    val editMode: StateFlow<DeleteAction> get() = paymentStateFlow

    /**
     * Writing this directly skips the payment-state reset and selection clearing that
     * setErrorMessage does.
     */
    val errorMessage = MutableStateFlow("")
    @JvmField
    val errorMessageFlow: StateFlow<String> = errorMessage.asStateFlow()

    /**
     * These counters start at 0, and nothing in this class changes them.
     */
    @JvmField val count = MutableLiveData(0)
    @JvmField
    val countValue: LiveData<Int> = count
    @JvmField val pendingCount = MutableLiveData(0)
    @JvmField
    val pendingCountValue: LiveData<Int> = pendingCount
    @JvmField val retryCount = MutableLiveData(0)
    @JvmField
    val retryCountValue: LiveData<Int> = retryCount

    val cancelled = MutableLiveData(false)
    @JvmField
    val cancelledView: LiveData<Boolean> = cancelled

    /**
     * Filled through displaySource in init. filteredOrders exposes this same object as
     * MutableLiveData, so code outside can write it too.
     */
    private val _displayResult = MediatorLiveData<List<GiftOrder>>(emptyList())
    val displayResult: LiveData<List<GiftOrder>> = _displayResult
    /** The cards of the status tab, as the filter (a3.k_2 case 12) writes them. */
    val filteredOrders: MutableLiveData<List<GiftOrder>> get() = _displayResult

    //결제 상태나 메세지가 바뀌면 비워진다.
    private val _selectedItems = MutableLiveData<List<Int>>(emptyList())
    val selectedItems: LiveData<List<Int>> = _selectedItems

    /**
     * Emits the display list whenever either source emits, and the selection value is dropped.
     * Picking one card therefore re-sends the unchanged list.
     */
    val selectedResult: LiveData<List<GiftOrder>> =
        combine(displayResult.asFlow(), selectedItems.asFlow()) { items, _ -> items }.asLiveData()

    /**
     * Both mediators observe their sources only while they have active observers, and asLiveData
     * collects only then. Nothing is loaded until someone observes them.
     */
    init {
        // Emits when either the id or the counter changes. For example, id 5 after two refresh
        // calls gives LoadParameter(2, 5).
        val orderSource =
            combine(orderIdFlow, pendingResult) { orderId, time -> LoadParameter(time.toLong(), orderId) }.asLiveData()
        // Each new list or new message string yields a FilterParameter with the string first.
        val displaySource =
            combine(refreshEvents.asFlow(), errorMessage) { items, status -> FilterParameter(status, items) }.asLiveData()
        // Each emission goes to a new StateObserver built with this ViewModel and 0. The second
        // source uses 1.
        refreshTrigger.addSource(orderSource) { StateObserver(this, 0).invoke(it) }
        _displayResult.addSource(displaySource) { StateObserver(this, 1).invoke(it) }
    }

    /**
     * Returns (true, "") on success and (false, message) on failure. It returns null when there is
     * no order, when a repository call returns null, or when anything throws.
     */
    suspend fun cancelPayments(
        isOne: Boolean,
        orders: ArrayList<GiftOrder>,
    ): Pair<Boolean, String>? {
        try {
            val failMsg = "결제취소가 실패하였습니다."
            // The whole-order path uses only the first order, with detail id 0.
            if (isOne) {
                val order = orders.firstOrNull() ?: return null
                // A non-empty sync error is returned as is, before any refund is tried.
                val syncError =
                    appRepository.orderRepository.syncItem(order.id, 0) ?: return null
                if (syncError.isNotEmpty()) {
                    return false to syncError
                }
                val refundRes = appRepository.checkPayment(order.cardId) ?: return null
                if (!refundRes.first) {
                    LLog.d("success error")
                    appRepository.refreshOrders()
                    return false to failMsg
                }
                // A null here becomes failMsg, so a missing result counts as failure. An empty
                // string means success.
                val updateErr =
                    appRepository.orderRepository.fetchItem(order.id, 0) ?: failMsg
                LLog.d("updateError = $updateErr")
                if (updateErr.isEmpty()) {
                    return true to ""
                }
                appRepository.refreshOrders()
                return false to updateErr
            } else {
                // Every card is tried. A null result or a sync error returns at once, skipping the
                // final refreshOrders.
                var refundErr = ""
                var allSuccess = true
                for (order in orders) {
                    val syncError =
                        appRepository.orderRepository.syncItem(order.id, order.detailId)
                            ?: return null
                    if (syncError.isNotEmpty()) {
                        return false to syncError
                    }
                    val refundRes = appRepository.checkPartialPayment(
                        order.cardId,
                        order.giftAmount,
                        order.detailId
                    ) ?: return null
                    // Only the first message is kept. If card A fails with "X" and card B with
                    // "Y", the result carries "X". A refresh error counts only when red is
                    // non-zero.
                    if (!refundRes.first) {
                        val result = appRepository.refreshOrders()
                        if (result != null && result.red != 0) {
                            refundErr = refundErr.ifEmpty { result.errorMessage }
                        }
                        allSuccess = false
                    } else {
                        val updateErr =
                            appRepository.orderRepository.fetchItem(order.id, order.detailId)
                                ?: failMsg
                        if (updateErr.isNotEmpty()) {
                            appRepository.refreshOrders()
                            refundErr = refundErr.ifEmpty { updateErr }
                            allSuccess = false
                        }
                    }
                }
                if (allSuccess) {
                    return true to ""
                }
                // When no failure left a message, failMsg is used.
                appRepository.refreshOrders()
                return false to refundErr.ifEmpty { failMsg }
            }
        } catch (e: Throwable) {
            // Every Throwable is logged and turned into null, the same as a missing result.
            LLog.e(e)
            return null
        }
    }

    /**
     * An equal state is ignored and keeps the current selection.
     */
    fun setPaymentState(state: DeleteAction) {
        if (paymentState.value != state) {
            paymentState.update { state }
            _selectedItems.value = emptyList()
        }
    }

    /**
     * Skipping equal values spares observers a repeat notification.
     */
    fun setLoading(isLoading: Boolean) {
        if (_loadingState.value != isLoading) {
            _loadingState.value = isLoading
        }
    }

    /**
     * StateFlow drops equal values, so a new number is needed for orderSource to emit again for
     * the same id.
     */
    fun refresh() {
        pendingResult.update { it + 1 }
    }

    /**
     * Only a changed message resets the payment state to None and clears the selection.
     */
    fun setErrorMessage(err: String) {
        if (errorMessage.value != err) {
            errorMessage.update { err }
            paymentState.update { DeleteAction.None }
            _selectedItems.value = emptyList()
        }
    }

    // The names the screen (GiftOrderIdActivity), its binding (GiftOrderIdBinding2) and the
    // load (ActionCoroutine case 9) use

    val repository: AppRepository get() = appRepository

    /** The cancel of [orders] (the whole order when [isOne]), as MultiActionCoroutine case 0 names it: [cancelPayments]. */
    suspend fun cancelGiftOrder(isOne: Boolean, orders: ArrayList<GiftOrder>): Pair<Boolean, String>? = cancelPayments(isOne, orders)

    /** The cards picked for cancelling (their detail ids). */
    @JvmField val doneSignal: MutableLiveData<List<Int>> = _selectedItems
    /**
     * doneSignal is the same object as _selectedItems. Writes through it reach selectedResult and
     * combinedState.
     */
    @JvmField val doneSignalView: LiveData<List<Int>> = selectedItems

    /** Whether every card of the tab that may be cancelled is picked (UsableCouponFilter case 0). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val combinedState: LiveData<Boolean> = combine(displayResult.asFlow(), selectedItems.asFlow(),
        UsableCouponFilter(3, null, 0) as suspend (List<GiftOrder>, List<Int>) -> Boolean).asLiveData()
}
