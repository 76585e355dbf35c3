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

/**
 * 기프트카드 주문 영수증 뷰모델
 */
@HiltViewModel
internal class GiftOrderReceiptViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appRepository: AppRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {
    private var job: Job? = null

    private val refresh = FlowTriggers.create()

    /**
     * Starts with an empty list so observers never receive null before the first source emits.
     */
    private val _detail = MediatorLiveData<List<Any>>(emptyList())
    val detail: LiveData<List<Any>> = _detail

    private val _receipt = MutableLiveData(CardInfo())
    val receipt: LiveData<CardInfo> = _receipt

    private val _memo = MutableLiveData("")
    val memo: LiveData<String> = _memo

    private val _selectedCount = MutableLiveData(0)
    val selectedCount: LiveData<Int> = _selectedCount

    private val _totalCount = MutableLiveData(0)
    val totalCount: LiveData<Int> = _totalCount

    init {
        // 주문번호가 없으면 0
        val orderId = MutableStateFlow(stateHandle.get<Int>("ORDER_ID") ?: 0)
        // combine re-emits the order id whenever refresh fires, so a refresh re-runs the pipeline
        // even when the id has not changed; the source lambda ignores the emitted id.
        _detail.addSource(combine(orderId, refresh) { id, _ -> id }.asLiveData()) { }
    }
}
