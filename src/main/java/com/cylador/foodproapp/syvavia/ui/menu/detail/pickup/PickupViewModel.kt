/*
 * Holds pickup screen state: a LiveData flag produced by PickupMenuCheckCoroutine and boolean
 * StateFlows seeded from SavedStateHandle, with the outside and tumbler values written back on
 * every change.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.pickup

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.address.AppRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import stateutil.NumberParser

class PickupViewModel(val appRepository: AppRepository, @JvmField val stateHandle: SavedStateHandle) : ViewModel() {
	val resultState = NumberParser.defaultState();
	/**
	 * Starts false. reasonLiveData is this same object, exposed as a field for Java callers.
	 */
	val resultLiveData = MediatorLiveData(false);
	@JvmField
	val reasonLiveData = resultLiveData;

	val outsideEnabledState = MutableStateFlow(stateHandle.get<Boolean>("PickupKey_ENABLE_OUTSIDE") ?: false);
	@JvmField
	val outsideEnabledFlow = outsideEnabledState.asStateFlow();

	val tumblerEnabledState = MutableStateFlow(stateHandle.get<Boolean>("PickupKey_ENABLE_TUMBLER") ?: false);
	@JvmField
	val tumblerEnabledFlow = tumblerEnabledState.asStateFlow();

	@JvmField
	val deliveryEnabledFlow = MutableStateFlow(stateHandle.get<Boolean>("PickupKey_ENABLE_DELIVERY") ?: false).asStateFlow();

	@JvmField
	val disabledFlow = MutableStateFlow(false).asStateFlow();

	/**
	 * The current availability check. It is cancelled before each new launch, so only the latest
	 * one keeps running.
	 */
	var job: Job? = null;

	init {
		// every login change or retry tick starts a new availability check
		reasonLiveData.addSource(appRepository.loginFlow.combine(resultState) { config, time ->
			LoadParameter(config, time)
		}.asLiveData()) {
			job?.cancel()
			job = viewModelScope.launch { PickupMenuCheckCoroutine().run(it, this@PickupViewModel) }
		}

		viewModelScope.launch {
			// Collects for the view model's lifetime, saving each value under the key it was
			// restored from.
			outsideEnabledState.collect { stateHandle["PickupKey_ENABLE_OUTSIDE"] = it }
		}

		viewModelScope.launch {
			tumblerEnabledState.collect { stateHandle["PickupKey_ENABLE_TUMBLER"] = it }
		}
	}
}
