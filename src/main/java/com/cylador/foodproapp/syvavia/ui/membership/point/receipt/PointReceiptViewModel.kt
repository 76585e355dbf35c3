package com.cylador.foodproapp.syvavia.ui.membership.point.receipt

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import card.CardInfo
import com.cylador.foodproapp.syvavia.data.membership.PointLog
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import app.address.AppRepository
import util.Loading
import kotlinx.coroutines.flow.StateFlow
import android.os.SystemClock
import app.dispatch.CallbackDispatcher

@HiltViewModel
class PointReceiptViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val appRepository: AppRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {
    companion object {
        const val EXTRAS_POINT_LOG = "POINT_LOG"
    }

    var homeViewModel: Job? = null

    /** The running card load (app/dispatch/CallbackDispatcher case 27 cancels it for a newer log key). */
    @JvmField var loadJob: Job? = null

    /**
     * Restored from the saved-state entry under EXTRAS_POINT_LOG. A missing entry falls back to a
     * default PointLog.
     */
    private val _pointLog =
        MutableStateFlow(stateHandle.get<PointLog>(EXTRAS_POINT_LOG) ?: PointLog())
    val pointLog = _pointLog.asStateFlow()

    val loading = Loading.create()

    private val _cardInfo = MediatorLiveData(CardInfo())
    val cardInfo: MediatorLiveData<CardInfo> = _cardInfo

    private val _title = MutableLiveData("")
    val title: LiveData<String> = _title

    /** The repository the card load (ReceiptSuspendLambda case 0) asks the card payment from (its api). */
    internal val repository: AppRepository get() = appRepository

    /** The log's date as the receipt gives it, set by the card load (ReceiptSuspendLambda case 0). */
    val dateText = MutableLiveData("")

    /** Bumped by the card load while the log's card payment is not there yet: the load runs again. */
    val refreshTime = MutableStateFlow(0L)

    init {
        // The combined source fires on every change to the log or to the loading state. The
        // log's orderId goes to title, and the card payment of the log is loaded into cardInfo
        // (CallbackDispatcher case 27, with the log and the time as its key: ReceiptSuspendLambda case 0).
        // Without an approval the card stays as it was and the load runs again (refreshTime).
        cardInfo.addSource(
            combine(_pointLog, loading) { pointLog, isLoading -> pointLog to isLoading }.asLiveData()
        ) { (pointLog, _) ->
            _title.value = pointLog.orderId.toString()
            CallbackDispatcher(27, this).invoke(ReceiptLogKey(pointLog, SystemClock.uptimeMillis()))
        }
        cardInfo.addSource(refreshTime.drop(1).asLiveData()) { time ->
            CallbackDispatcher(27, this).invoke(ReceiptLogKey(_pointLog.value, time))
        }
    }

    /** The names the receipt binding (PointReceiptBinding2) reads. */
    @JvmField val cardInfoLive: LiveData<CardInfo> = _cardInfo
    /** The name app/dispatch/CallbackDispatcher case 26 reads it under (the receipt's save waits for a card). */
    @JvmField val cardState: LiveData<CardInfo> = _cardInfo
    @JvmField val pointLogLive: StateFlow<PointLog> = pointLog
    @JvmField val storeNameLive: LiveData<String> = title
}
