package com.cylador.foodproapp.syvavia.ui.gift.card.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.bridge2.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import flow.StateFlowUtil
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import app.membership2.GiftOrder
import app.address.AppRepository

@HiltViewModel
class GiftCardDetailViewModel @Inject constructor(
    val appRepository: AppRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * qrJob holds no job yet; nothing here assigns it.
     */
    @JvmField var detailJob: Job? = null
    @JvmField var messageJob: Job? = null

    val binder: ApplicationContext = ApplicationContext(1)

    val refreshFlow = StateFlowUtil.newStateFlow()

    val state: StateFlow<Boolean> =
        MutableStateFlow(stateHandle.get<Boolean>("ValueKey_BOOLEAN") ?: false).asStateFlow()

    /**
     * Starts from an empty GiftOrder, so observers never see null.
     */
    private val _order: MediatorLiveData<GiftOrder> = MediatorLiveData(GiftOrder())
    val order: LiveData<GiftOrder> = _order
    /** [order], under the name GiftCardDetailHandler's save (its default kind) reads. */
    @JvmField val giftCard: LiveData<GiftOrder> = _order

    private val _own: MutableLiveData<String> = MutableLiveData("")
    val own: LiveData<String> = _own

    val qrContent: MutableStateFlow<String> = MutableStateFlow("")
    val maxColumnWidth: MutableStateFlow<Int> = MutableStateFlow(0)

    private val _qrMessageV: MediatorLiveData<List<String>> = MediatorLiveData(emptyList())
    val qrMessageV: LiveData<List<String>> = _qrMessageV

    init {
        // Falls back to 0 when no "DETAIL_ORDER_ID" was passed.
        val orderId = MutableStateFlow(stateHandle.get<Int>("DETAIL_ORDER_ID") ?: 0)
        // The pair is re-emitted whenever the order id or refreshFlow changes, so pushing to
        // refreshFlow reloads the same order.
        val orderSource = combine(orderId, refreshFlow) { id, refresh -> id to refresh }.asLiveData()
        // Emits again when either the content or the measured column width changes.
        val qrSource = combine(qrContent, maxColumnWidth) { content, width ->
            QrCodeInfo(content, width)
        }.asLiveData()
        // The order is loaded for each (id, refresh) pair (DetailLoadHandler 0) and the message
        // broken into the lines that fit the measured column (DetailLoadHandler 1).
        _order.addSource(orderSource) { DetailLoadHandler(this, 0).invoke(LoadParameter(it.second, it.first)) }
        _qrMessageV.addSource(qrSource) { DetailLoadHandler(this, 1).invoke(it) }
    }

    /** The order shown, as the load (ActionCoroutine kind 7) sets it. */
    fun setOrder(detail: GiftOrder) {
        if (_order.value != detail) _order.value = detail
    }

    // The names the card's detail binding (app/app/databinding/GiftCardDetailBinding2, another
    // decompile) reads.
    val giftOrder: LiveData<GiftOrder> get() = order
    val messageList: LiveData<List<String>> get() = qrMessageV
    val countText: LiveData<String> get() = own
    val receivedState: StateFlow<Boolean> get() = state

    // The names the message's lines (a3.k_2 case 8) are written under.
    val messageLines: MutableLiveData<List<String>> get() = _qrMessageV
    val textSplitter: ApplicationContext get() = binder
}
