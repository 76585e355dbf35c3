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
import app.address.AppRepository
import util.Loading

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

    init {
        // The combined source fires on every change to the log or to the loading state. Only the
        // log's orderId is used, and it goes to title, not to cardInfo, so cardInfo keeps its
        // initial value here.
        cardInfo.addSource(
            combine(_pointLog, loading) { pointLog, isLoading -> pointLog to isLoading }.asLiveData()
        ) { (pointLog, _) ->
            _title.value = pointLog.orderId
        }
    }
}
