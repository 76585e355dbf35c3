package com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

class CashReceiptViewModel : ViewModel() {
    /**
     * Volatile because updateState reads and writes this key while the posting job runs on an IO
     * thread.
     */
    @Volatile
    var viewParam: CashReceiptLoadKey? = null
    var transaction: Job? = null
    private val cardPath = MutableLiveData("")
    val cardPathData = cardPath
    private val couponId = MutableLiveData(0)
    val couponIdData = couponId
    private val categoryId = MutableLiveData(0)
    val categoryIdData = categoryId
    /**
     * Starts as an empty list, so observers first receive empty content rather than null.
     */
    private val detailItemValue = MutableLiveData<List<*>>(emptyList<Any>())
    val detailItems = detailItemValue
    private val noteValue = MutableLiveData<List<*>>(emptyList<Any>())
    val notes = noteValue
}
