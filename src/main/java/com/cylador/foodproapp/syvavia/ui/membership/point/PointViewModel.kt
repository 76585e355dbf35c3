package com.cylador.foodproapp.syvavia.ui.membership.point

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import app.address.AppRepository
import javax.inject.Inject

@HiltViewModel
class PointViewModel @Inject constructor(
	private val appRepository: AppRepository
) : ViewModel() {

	val pointInfo = appRepository.account.pointInfo

	private val loadingState = MediatorLiveData(false)
	val loading = loadingState

	/**
	 * Only its changes matter: each increment makes combine re-emit the latest point state.
	 */
	private val refreshTrigger = MutableStateFlow(0)

	val membershipHistory = appRepository.membershipHistory

	init {
		// Re-emits the point state on every refresh; loading ends when it arrives
		val pointState = combine(
			appRepository.pointState,
			refreshTrigger
		) { state, _ -> state }.asLiveData()
		// Clears loading on each emission, including the first one when observation starts.
		loading.addSource(pointState) {
			loading.value = false
		}
	}

	/** The repository, as CoroutineTask case 16 names it. */
	val repository: AppRepository
		get() = appRepository

	fun refresh() {
		// Skips the write when already loading, so observers are not notified again.
		if (loadingState.value != true) loadingState.value = true
		refreshTrigger.update { it.plus(1) }
		// The member's points are asked from the back end again (app/dispatch/CallbackDispatcher case 18: CoroutineTask 16)
		app.dispatch.CallbackDispatcher(18, this).invoke(PointLoadParameter(0L, android.os.SystemClock.uptimeMillis()))
	}

	// The screen's binding (PointFragmentBindingImpl) reads these names.

	/** The member's point balances, as loaded last. */
	@JvmField
	val point: kotlinx.coroutines.flow.StateFlow<app.membership2.PointSummary> = pointInfo

	/** True while the balances are loaded again (the pull-to-refresh spinner). */
	@JvmField
	val isLoading: androidx.lifecycle.LiveData<Boolean> = loading

	/** The member's NICE identification; empty until the member is identified. */
	@JvmField
	val identificationName: kotlinx.coroutines.flow.StateFlow<String> = membershipHistory
}
