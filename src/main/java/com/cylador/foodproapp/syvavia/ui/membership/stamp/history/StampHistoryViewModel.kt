/*
 * Holds the stamp history list for StampHistoryFragment. The init block starts two coroutines in
 * viewModelScope, so both are cancelled when the view model is cleared. One copies the
 * repository's history into stampListState, and the other runs a staleness-checked refresh.
 */
package com.cylador.foodproapp.syvavia.ui.membership.stamp.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.membership2.Coupon2
import app.membership.MembershipStampLog
import app.address.AppRepository

class StampHistoryViewModel(val appRepository: AppRepository) :ViewModel() {
    val _stampListState = MutableLiveData<List<MembershipStampLog>>()
    val stampListState : LiveData<List<MembershipStampLog>> = _stampListState

    var job: Job ?= null

    init {
        viewModelScope.launch { StampHistoryLoadCoroutine(this@StampHistoryViewModel).loadSection() }
        job ?.let {
            it.cancel()
        }
        // The refresh job is kept in `job`. New history from a fetch reaches stampListState
        // through the collector started above.
        job = viewModelScope.launch { StampHistoryLoadCoroutine(this@StampHistoryViewModel).refreshStamps() }
    }
}
