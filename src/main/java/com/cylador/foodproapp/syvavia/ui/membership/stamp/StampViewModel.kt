package com.cylador.foodproapp.syvavia.ui.membership.stamp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.membership2.Coupon2
import app.membership.MembershipStampPaging
import app.address.AppRepository

class StampViewModel(val appRepository: AppRepository) : ViewModel() {
    val dispatcher = appRepository.session.profile

    val lastTickTime = MutableStateFlow(0L)
    /**
     * lastTickTime is combined in so that updating it makes stampPager emit again even when
     * stampState itself has not changed.
     */
    val stampPager = combine(
        appRepository.stampState,
        lastTickTime
    ) { state, _ -> state }.asLiveData()

    val _loadingView = MutableLiveData(false)
    val loadingView = _loadingView

    /**
     * Seeded from the profile's current value so the level is set before loadSwitch collects its
     * first update.
     */
    val levelState = MutableLiveData(dispatcher.value.levelOf(appRepository.session.user))

    val _events = MediatorLiveData<List<MembershipStampPaging>>()
    val events = _events

    val _stampItems = MutableLiveData<List<Coupon2>>(emptyList())
    val stampItems : LiveData<List<Coupon2>> = _stampItems

    val _stampCount = MutableLiveData(0)
    val stampCount = _stampCount

    val _totalStampCount = MutableLiveData(0)

    /** The member's name on the stamp page (UiSuspendAction case 11 sets it from the profile). */
    @JvmField
    val memberName = MutableStateFlow("")

    val _message = MutableLiveData("")
    val message : LiveData<String> = _message

    /** The card's message, as the stamp page's title reads it (shown only when not empty). */
    @JvmField val sub01: LiveData<String> = _message

    /** The stamps that fill a coupon, as the page's third notice reads it. */
    @JvmField val sub02: LiveData<Int> = _stampCount

    /** The pull-to-refresh spinner's state, as the page's refresh sets it. */
    @JvmField val loadingState: MutableLiveData<Boolean> = _loadingView

    @JvmField var job: Job? = null

    /**
     * Two separate coroutines: loadSwitch keeps collecting the profile, so loadStamps must not
     * wait behind it.
     */
    init {
        viewModelScope.launch { StampLoadCoroutine(this@StampViewModel).loadSwitch() }
        _events.addSource(stampPager) { StampActionLambda(0, this).invoke(it) }
    }

    /** Loads the stamp card (StampLoadCoroutine.loadStamps), as StampActionLambda kind 0 starts it on each stampPager value. */
    fun launchLoad(): Job = viewModelScope.launch { StampLoadCoroutine(this@StampViewModel).loadStamps() }

}
