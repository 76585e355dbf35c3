package com.cylador.foodproapp.syvavia.ui.gift.card.received

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.cylador.foodproapp.syvavia.data.common.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import mode.DeleteMode
import androidx.lifecycle.map
import app.membership2.GiftOrder
import parser.NumberParser
import app.address.AppRepository

class GiftCardReceivedViewModel(
    val appRepository: AppRepository
) : ViewModel() {
    var orderDetailProgress: Job? = null
    @JvmField var loadJob: Job? = null
    @JvmField var filterJob: Job? = null

    val branchId = NumberParser.newStateFlow()

    val sentDateDurationType = MutableStateFlow(Duration.of(0))
    val dateDurationTypeFlow = sentDateDurationType.asStateFlow()

    val orders = MediatorLiveData<List<GiftOrder>>(emptyList())
    val orderFlow = orders

    val dateDurationFlow = MutableLiveData(0)
    val updateDateDurationFlow = dateDurationFlow

    val couponOrderInitFlow = MutableLiveData(0)
    val couponOrderInitUpdateFlow = couponOrderInitFlow

    val sentDateDurationName = MutableStateFlow("사용가능")
    val sentDateDurationNameFlow = sentDateDurationName.asStateFlow()

    val deleteMode = MutableStateFlow(DeleteMode.None)
    val deleteModeFlow = deleteMode.asStateFlow()

    val updateModeFlow = MediatorLiveData<List<GiftOrder>>(emptyList())
    val updateModeFlowUpdate = updateModeFlow

    val selectedItems = MutableLiveData<List<Int>>(emptyList())
    val updateSelectedItems = selectedItems

    /**
     * Emits the filtered list and the selected ids as one pair whenever either of them changes.
     */
    val selectedItemFlow = combine(
        updateModeFlowUpdate.asFlow(),
        updateSelectedItems.asFlow(),
        ::Pair
    ).asLiveData()

    init {
        val durationSource = combine(sentDateDurationType, branchId) { duration, branch ->
            duration to branch
        }.asLiveData()
        // Orders narrowed down to the currently selected status
        val statusSource = combine(orderFlow.asFlow(), sentDateDurationName) { list, status ->
            ReceivedFilterParameter(status, list)
        }.asLiveData()
        // Any change of duration or branch drops delete mode, which also empties the selection.
        orderFlow.addSource(durationSource) {
            updateDeleteMode(DeleteMode.None)
            // It also loads the gift cards received in that duration.
            GiftCardReceivedLoadHandler(this, 0).invoke(ReceivedLoadParameter(it.second, it.first))
        }
        // The filtered list is refreshed whenever either the orders or the selected status change.
        updateModeFlowUpdate.addSource(statusSource) {
            GiftCardReceivedLoadHandler(this, 1).invoke(it)
        }
    }

    fun updateDeleteMode(mode: DeleteMode) {
        // Setting the mode that is already active does nothing, so the current selection survives.
        if (deleteMode.value != mode) {
            deleteMode.update { mode }
            selectedItems.value = emptyList()
        }
    }

    fun updateStatus(status: String) {
        // A real status change always exits delete mode and empties the selection; passing the
        // current status is a no-op.
        if (sentDateDurationName.value != status) {
            sentDateDurationName.update { status }
            deleteMode.update { DeleteMode.None }
            selectedItems.value = emptyList()
        }
    }

    // The names the screen's binding (GiftCardReceivedBinding2) and GiftCardReceivedObserver read

    /** The period shown (the duration dialog's answer lands here). */
    @JvmField val durationState: MutableStateFlow<Duration> = sentDateDurationType
    val durationField: kotlinx.coroutines.flow.StateFlow<Duration> get() = dateDurationTypeFlow
    /** The status tab shown ("사용가능" or "사용완료"). */
    val filterField: kotlinx.coroutines.flow.StateFlow<String> get() = sentDateDurationNameFlow
    /** The number of usable and of used cards of the period (the tabs' counts). */
    val usableCount: androidx.lifecycle.LiveData<Int> = orderFlow.map { list -> list.count { it.isStatus("사용가능") } }
    val usedCount: androidx.lifecycle.LiveData<Int> = orderFlow.map { list -> list.count { it.isStatus("사용완료") } }
    val cards: androidx.lifecycle.LiveData<List<GiftOrder>> get() = orderFlow
    val filteredCards: androidx.lifecycle.LiveData<List<GiftOrder>> get() = updateModeFlow
    /** The list shown (the empty notice shows without one). */
    @Suppress("UNCHECKED_CAST")
    val deleteSelection: androidx.lifecycle.LiveData<List<*>> get() = updateModeFlow as androidx.lifecycle.LiveData<List<*>>
    val selectedIds: androidx.lifecycle.LiveData<List<Int>> get() = updateSelectedItems
    val mutableSelectedIds: MutableLiveData<List<Int>> get() = selectedItems
    /** Whether every usable card shown is picked (the delete mode's select-all). */
    val allSelected: androidx.lifecycle.LiveData<Boolean> = selectedItemFlow.map { (shown, picked) ->
        shown.filter { it.isStatus("사용가능") }.let { usable -> usable.isNotEmpty() && usable.all { it.id in picked } }
    }

    /** The period's cards loaded afresh (after received cards were deleted, ActionCoroutine kind 13). */
    fun reload() = GiftCardReceivedLoadHandler(this, 0).invoke(ReceivedLoadParameter(android.os.SystemClock.uptimeMillis(), sentDateDurationType.value))

    /** The cards of the status tab, as the filter (a3.k_2 case 17) writes them. */
    val filteredOrders: MutableLiveData<List<GiftOrder>> get() = updateModeFlow
}
