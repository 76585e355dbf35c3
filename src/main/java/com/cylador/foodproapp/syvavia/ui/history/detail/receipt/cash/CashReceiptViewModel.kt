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

    // What the cash receipt's load (CashReceiptLoadContinuation) computes from the order, and its
    // page's binding shows: the date, the menus' amount, the amount paid, the amount rows (discounts,
    // delivery) and the payment rows.

    /** The receipt's date. */
    @JvmField
    val description = MutableLiveData("")
    @JvmField
    val emptyQuery = description

    /** The menus' amount, less their own discounts. */
    @JvmField
    val qty = MutableLiveData(0)
    @JvmField
    val quantity = qty

    /** The amount paid, by every means. */
    @JvmField
    val amount = MutableLiveData(0)

    /** The amount rows: coupons, points and the delivery fee (the page's notes list shows them). */
    @JvmField
    val totalList: MutableLiveData<List<*>> = noteValue
    @JvmField
    val total = totalList

    /** The payment rows: card, points by kind and partners' coupons. */
    @JvmField
    val taxList = MutableLiveData<List<receipt.ReceiptData>>(emptyList())
    @JvmField
    val tax = taxList
}
