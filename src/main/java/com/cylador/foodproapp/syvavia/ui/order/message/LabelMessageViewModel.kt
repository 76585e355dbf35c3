package com.cylador.foodproapp.syvavia.ui.order.message

import android.os.SystemClock
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import app.creators.MessageModel as LabelMessage
import app.creators.PayState as LabelMessageGroup
import app.address.AppRepository
import model.LabelType

class LabelMessageViewModel(
    private val appRepository: AppRepository,
) : ViewModel(){
    var loadingState: Job?=null
    var labelTypeState: Job?=null

    val loadingLiveData = MutableLiveData(false)
    val loadingStateLive = loadingLiveData

    val labelTypeFlow = MutableStateFlow(LabelType.TodayFortune)
    val labelTypeLive = labelTypeFlow.asStateFlow()

    val customTextState = MutableStateFlow("")
    val customTextFlow = customTextState.asStateFlow()

    val messageState = MutableStateFlow(LabelMessage.EMPTY)
    val messageFlow = messageState.asStateFlow()


    val lastUpdateTime = MutableLiveData(SystemClock.uptimeMillis())
    val buttonState = MutableLiveData(LabelMessageGroup.EMPTY)
    val buttonStateLiveData = buttonState

    val eventLiveData = MediatorLiveData<Long>()
    val eventState = eventLiveData

    val confirmTextState = MutableStateFlow("확인")
    val confirmTextFlow = confirmTextState.asStateFlow()

    /**
     * Any change to type, custom text or message recomputes getCurrentMessage, which reads the
     * flows' current values rather than the emitted ones.
     */
    val combinedState = combine(
        labelTypeFlow,
        customTextState,
        messageState
    ) { _, _, _ ->
        getCurrentMessage()
    }.asLiveData()

    init{
        // Forwards every lastUpdateTime change into eventLiveData, which starts at the uptime
        // captured when the view model was created.
        eventLiveData.addSource(lastUpdateTime) { eventLiveData.value = it }
    }


    fun setLoading(loading: Boolean){
        // Skips equal values so observers are not notified again for an unchanged loading flag.
        if(loadingLiveData.value != loading)
            loadingLiveData.value = loading
    }

    /**
     * A message with text becomes TodayWord when its category is "오늘의한마디" and Event otherwise; an
     * empty message falls back to TodayFortune.
     */
    fun selectLabelMessage(labelMessage: LabelMessage) {
        val type = when {
            labelMessage.hasMessage() ->
                when(labelMessage.category) {
                    "오늘의한마디" -> LabelType.TodayWord
                    else -> LabelType.Event
                }
            else -> LabelType.TodayFortune
        }
        // The type is set before the text and message are cleared, so the combined state may
        // briefly compute from the new type with old values.
        labelTypeFlow.update { type }
        when(type){
            LabelType.TodayFortune -> {
                customTextState.update { "" }
                messageState.update { LabelMessage.EMPTY }
            }
            LabelType.TodayWord -> {
                // TodayWord keeps the text as custom text and clears the stored message, since
                // getSnsMessage rebuilds it from customTextState.
                customTextState.update { labelMessage.displayText() }
                messageState.update { LabelMessage.EMPTY }
            }
            LabelType.Event -> {
                customTextState.update { "" }
                messageState.update { labelMessage }
            }
        }
    }

    /**
     * Unlike selectLabelMessage, switching to TodayWord keeps the typed text and switching to
     * Event keeps the stored message.
     */
    fun setLabelType(type: LabelType){
        labelTypeFlow.update { type }
        when(type){
            LabelType.TodayFortune -> {
                customTextState.update { "" }
                messageState.update { LabelMessage.EMPTY }
            }
            LabelType.TodayWord -> {
                messageState.update { LabelMessage.EMPTY }
            }
            LabelType.Event -> {
                customTextState.update { "" }
            }
        }
    }

    fun getCurrentMessage(): LabelMessage{
        return when(labelTypeFlow.value){
            LabelType.TodayFortune -> getFortune()
            LabelType.TodayWord -> getSnsMessage()
            LabelType.Event -> messageState.value
        }
    }
    private fun getFortune(): LabelMessage{
        return LabelMessage.EMPTY
    }

    private fun getSnsMessage(): LabelMessage{
        return LabelMessage(message = customTextState.value)
    }
}
