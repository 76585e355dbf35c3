/*
 * Holds the evaluation screen's state for one order and runs its loads and submissions. Every
 * change of orderIdState or refreshTime cancels the running loadJob and launches loadEvaluation,
 * which writes the underscored backing fields here. Each public name beside a backing field refers
 * to the same object, so a write through either one is seen by both. Submitting and the pickup
 * check use the loaded order's id and fall back to the saved ORDER_ID.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail.evaluation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.address.AppRepository
import app.menu.grade.EvaluationItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.order.Rcp
import app.history.EvaluationCoffee
import rating.EvaluationDivision
import app.store.Store
import util.createRefreshState

class EvaluationViewModel(
    val appRepository: AppRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Public so callers can cancel it; it is replaced on each emission of the load trigger.
     */
    @JvmField
    var loadJob: Job? = null

    // 상태 변수들
    val orderIdState       = MutableStateFlow(savedStateHandle.get<Int>("ORDER_ID") ?: 0)
    /**
     * Only its changes matter: each new value makes the init block start a reload of the same
     * order.
     */
    val refreshTime: MutableStateFlow<Long> = createRefreshState()
    val _loading           = MutableLiveData(false)
    val loading: MutableLiveData<Boolean> = _loading
    val _store             = MutableLiveData(Store())
    val store: MutableLiveData<Store> = _store
    val order = MutableLiveData<Rcp>()
    /**
     * As a MediatorLiveData it hosts the load trigger below, so loads run only while orderName has
     * an active observer.
     */
    val _orderName = MediatorLiveData("")
    val orderName: MediatorLiveData<String> = _orderName
    val countState = MutableStateFlow(3)
    val count: StateFlow<Int> = countState.asStateFlow()
    val _isSubmittable = MutableLiveData(false)
    val isSubmittable: MutableLiveData<Boolean> = _isSubmittable
    val _evaluationCoffeeList = MutableLiveData<List<EvaluationCoffee>>()
    val evaluationCoffeeList: MutableLiveData<List<EvaluationCoffee>> = _evaluationCoffeeList
    val _evaluationCoffee = MutableLiveData<EvaluationCoffee>()
    val evaluationCoffee: MutableLiveData<EvaluationCoffee> = _evaluationCoffee
    val _evaluationDivisionList = MutableLiveData<List<EvaluationDivision>>()
    val evaluationDivisionList: MutableLiveData<List<EvaluationDivision>> = _evaluationDivisionList
    val _evaluationDivision = MutableLiveData<EvaluationDivision>()
    val evaluationDivision: MutableLiveData<EvaluationDivision> = _evaluationDivision
    val _memo = MutableLiveData("")
    val memo: MutableLiveData<String> = _memo
    @JvmField
    val isSubmittingState = MutableStateFlow(true)
    @JvmField val isSubmitting: MutableStateFlow<Boolean> = isSubmittingState
    val _isDone = MutableLiveData(false)
    val evaluationDone: MutableLiveData<Boolean> = _isDone
    /**
     * The loader replaces the whole list and carries each grade over by item name.
     */
    val evalState = MutableStateFlow<List<EvaluationItem>>(emptyList())
    val evaluationState: StateFlow<List<EvaluationItem>> = evalState.asStateFlow()
    /** The menus to grade under the name CoroutineTask case 10 collects. */
    val evaluationFlow get() = evaluationState
    val _message = MutableLiveData("")
    @JvmField
    val message: MutableLiveData<String> = _message

    init {
        // combine emits once both flows have a value and again on any change to either; asLiveData
        // collects only while the result is observed.
        val source = combine(orderIdState, refreshTime) { orderId, time -> orderId to time }.asLiveData()

        // The time in the pair is ignored, so a refreshTime bump reloads the current order id.
        _orderName.addSource(source) { (orderId, _) ->
            loadJob?.cancel()
            loadJob = viewModelScope.launch {
                loadEvaluation(this@EvaluationViewModel, LoadKey(orderId))
            }
        }
    }

    suspend fun submitEvaluation(
        quality: Int,
        coffee: EvaluationCoffee,
        division: EvaluationDivision,
        memo: String,
        authorize: Boolean
    ): Boolean {
        // Uses the loaded order's id when there is one; before a load sets order, the saved id is
        // used, or 0 if none was saved.
        val orderId: Int = order.value?.id ?: orderIdState.value

        // Succeeds only when the API returns exactly 1.
        return appRepository.api.insertCsEvaluate(orderId,
                quality, division.name, memo, coffee.name, authorize) == 1
    }

    /** [submitEvaluation] under the name its decompiled continuation frame (LoadContinuation) resumes. */
    suspend fun load(quality: Int, coffee: EvaluationCoffee, division: EvaluationDivision, memo: String, authorize: Boolean): Boolean =
        submitEvaluation(quality, coffee, division, memo, authorize)

    fun setLoading(flag: Boolean) {
            // postValue lets this be called from any thread, and the check skips the post when the
            // current value already matches.
            if (_loading.value != flag) _loading.postValue(flag)
    }

    /**
     * Picks the order id by the same rule as submitEvaluation.
     */
    suspend fun fetchPickupOptions(lat: String, lng: String, radius: Int) =
        appRepository.api.checkPickup(
            order.value?.id ?: orderIdState.value, lat, lng, radius)

    // The names the dialog's binding (EvaluationFragmentBinding) and its coffee rows read
    @JvmField val countView: StateFlow<Int> = count
    @JvmField val messageView: LiveData<String> = message
    @JvmField val loadingView: LiveData<Boolean> = loading
    @JvmField val summaryView: LiveData<String> = orderName
    /**
     * note and selectedCoffee are writable aliases, so two-way bindings write straight into memo
     * and evaluationCoffee.
     */
    @JvmField val note: MutableLiveData<String> = memo
    @JvmField val noteView: LiveData<String> = memo
    @JvmField val storeView: LiveData<Store> = store
    @JvmField val isSubmittableView: LiveData<Boolean> = isSubmittable
    @JvmField val optionsView: LiveData<List<EvaluationDivision>> = evaluationDivisionList
    @JvmField val isDoneView: LiveData<Boolean> = evaluationDone
    @JvmField val selectedOptionView: LiveData<EvaluationDivision> = evaluationDivision
    /**
     * This LiveData collects evalState only while itemsView has an active observer.
     */
    @JvmField val itemsView: LiveData<List<EvaluationItem>> = evalState.asLiveData()
    @JvmField val firstItemView: LiveData<EvaluationCoffee> = evaluationCoffee
    @JvmField val selectedCoffee: MutableLiveData<EvaluationCoffee> = evaluationCoffee

    /**
     * The divisions the order's evaluation asks for (bana_app_cs_evaluate_division_select), as
     * the dialog asks them on opening; empty when the back end doesn't answer.
     */
    suspend fun getEvaluationInfo(): List<EvaluationDivision> =
        appRepository.api.fetchEvaluationInfo(orderIdState.value)?.divisions.orEmpty()
            .split(',').map { it.trim() }.filter { it.isNotEmpty() }.map { EvaluationDivision(it) }

    /**
     * The grades of the order's new menus ("name:grade" joined by ","), the opinion typed for
     * them and the order's rating, sent with the evaluation when the order asks for them.
     */
    suspend fun submitNewMenuGrades(grades: String, opinion: String, quality: Int): Boolean =
        appRepository.api.insertCsEvaluateNewMenu(order.value?.id ?: orderIdState.value, grades, opinion, quality)
}
