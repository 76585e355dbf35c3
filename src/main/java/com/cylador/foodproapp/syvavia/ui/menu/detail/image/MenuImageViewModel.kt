/*
 * Builds the image screen's state by combining the login flow, the saved "ID" and "ICE" arguments
 * and a trigger flow into an ImageLoadParameter. The result feeds titleState as LiveData. title
 * and subtitle expose the same objects as titleState and subtitleState.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.image

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.KeyedHistoryDelegate
import app.address.AppRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import helpers.NumberParser

class MenuImageViewModel(
    val appRepository: AppRepository,
    savedStateHandle: SavedStateHandle,
): ViewModel() {
    var job: Job? = null

    val trigger = NumberParser.createStateFlow()

    /**
     * combine emits once all four inputs have a value, then again whenever any of them changes.
     * The saved arguments are fixed flows, so a missing "ID" yields 0 and a missing "ICE" yields
     * -1.
     */
    private val stateFlow = combine(
        appRepository.loginFlow,
        MutableStateFlow(savedStateHandle.get<Int>("ID") ?: 0),
        MutableStateFlow(savedStateHandle.get<Int>("ICE") ?: -1),
        trigger,
        ImageLoadParameterCoroutine(5, null) as suspend (app.model.Config2, Int, Int, Long) -> ImageLoadParameter
    )

    val titleState: MediatorLiveData<String> = MediatorLiveData("")

    val title: MediatorLiveData<String> = titleState

    val subtitleState: MutableLiveData<String> = MutableLiveData("")

    val subtitle: MutableLiveData<String> = subtitleState

    init {
        // asLiveData collects the combined flow only while titleState has an active observer.
        titleState.addSource(stateFlow.asLiveData(), KeyedHistoryDelegate(StampActionLambda(5, this), 2))
    }
}
