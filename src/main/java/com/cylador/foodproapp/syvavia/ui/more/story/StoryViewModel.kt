/*
 * Turns the launch arguments saved in SavedStateHandle into the content live data that
 * StoryActivity observes, and tracks a loading flag.
 */
package com.cylador.foodproapp.syvavia.ui.more.story

import android.content.Context

import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.KeyedHistoryDelegate

import app.address.AppRepository
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import state.StateFlows

class StoryViewModel(
    val context: Context,
    val appRepository: AppRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {

    private val _loading = MutableLiveData(false)
    val loading = _loading

    private val refreshTrigger = StateFlows.create()

    private val _content = MediatorLiveData<Any>()
    val content = _content

    var job: Job? = null

    // 저장된 스토리 키 값과 갱신 흐름을 합쳐 content 로 전달
    init {
        // The four arguments are read once and wrapped in flows that nothing else holds, so those
        // values never change and later results come only from refreshTrigger emissions. Missing
        // keys fall back to 0, false, empty and false. An intent from StoryActivity.intent, which
        // sets no extras, therefore yields store code 0.
        content.addSource(
            (
                combine(
                    MutableStateFlow(stateHandle.get<Int>("StoryKey_FCODE") ?: 0),
                    MutableStateFlow(stateHandle.get<Boolean>("StoryKey_OFFCIAL") ?: false),
                    MutableStateFlow(stateHandle.get<String>("StoryKey_ID") ?: ""),
                    MutableStateFlow(stateHandle.get<Boolean>("StoryKey_WIRTE") ?: false),
                    refreshTrigger,
                    UrlParameterCoroutine(null) as suspend (Int, Boolean, String, Boolean, Long) -> UrlParameter
                )).asLiveData(
            ), KeyedHistoryDelegate(StampActionLambda(20, this), 17)
        )
    }

    /**
     * Equal values are skipped, so observers are not notified again when nothing changed.
     */
    fun setLoading(value: Boolean) {
        if (_loading.value != value) {
            _loading.value = value
        }
    }


}
