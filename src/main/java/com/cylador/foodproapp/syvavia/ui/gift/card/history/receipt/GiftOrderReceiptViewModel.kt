package com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import h0.FlowTriggers
import app.address.AppRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import s6.CardInfo
import app.dispatch.CallbackDispatcher
import app.gift.GiftOrderReceipt
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.payment.Business
import com.lantevik.utils.LLog

/**
 * 기프트카드 주문 영수증 뷰모델
 */
@HiltViewModel
class GiftOrderReceiptViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appRepository: AppRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {
    @JvmField var job: Job? = null

    private val refresh = FlowTriggers.create()

    /**
     * Starts with an empty list so observers never receive null before the first source emits.
     */
    private val _detail = MediatorLiveData<List<Any>>(emptyList())
    val detail: LiveData<List<Any>> = _detail

    private val _receipt = MutableLiveData(CardInfo())
    @JvmField
    val receipt: LiveData<CardInfo> = _receipt

    private val _memo = MutableLiveData("")
    @JvmField
    val memo: LiveData<String> = _memo

    private val _selectedCount = MutableLiveData(0)
    @JvmField
    val selectedCount: LiveData<Int> = _selectedCount

    private val _totalCount = MutableLiveData(0)
    @JvmField
    val totalCount: LiveData<Int> = _totalCount

    init {
        // 주문번호가 없으면 0
        val orderId = MutableStateFlow(stateHandle.get<Int>("ORDER_ID") ?: 0)
        // combine re-emits the order id whenever refresh fires, so a refresh re-runs the pipeline
        // even when the id has not changed; the source lambda ignores the emitted id.
        _detail.addSource(combine(orderId, refresh) { id, _ -> id }.asLiveData()) { id -> CallbackDispatcher(7, this).invoke(ReceiptLoadParameter(android.os.SystemClock.uptimeMillis(), id)) }
    }

    /**
     * Loads the receipt of gift card order [orderId] (AppRepository.getGiftOrderReceipts): its
     * cards are the rows, their amounts the total, the payment of the cards not cancelled the card
     * block (card, number, approval, date; the app's company as the business), the goods the title.
     * Without an answer everything stays as it is (ActionCoroutine kind 11, CallbackDispatcher case 7).
     */
    suspend fun load(orderId: Int) {
        if (orderId <= 0) return
        run {
            try {
                val rows: List<GiftOrderReceipt> = appRepository.getGiftOrderReceipts(orderId) ?: return
                val paid = rows.filter { it.cancelFlag == 0 }
                val card = paid.firstOrNull() ?: rows.firstOrNull()
                _detail.value = rows
                _memo.value = card?.goodsName.orEmpty()
                _totalCount.value = rows.sumOf { it.giftAmount }
                _selectedCount.value = paid.sumOf { it.cardPay }
                _receipt.value = CardInfo(
                    paid.sumOf { it.cardPay },
                    card?.cardName,
                    card?.cardNo,
                    card?.authCode,
                    card?.logDate,
                    Business(context.getString(R.string.cylador_business_company)),
                    // the card block shows the number and the approval under these two
                    title = card?.cardNo,
                    date = card?.authCode,
                )
            } catch (e: Throwable) {
                LLog.e(e)
            }
        }
    }
}
