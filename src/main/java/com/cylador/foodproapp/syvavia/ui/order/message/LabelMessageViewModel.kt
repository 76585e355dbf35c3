/*
 * Keeps the state of a label-message picker: the label type, the custom text and the chosen
 * message, each in a state flow. Selecting a message or a type resets the other two flows, so that
 * only the field matching the type carries a value. getCurrentMessage then builds the result from
 * the type alone. Each change to any of the three reruns MessageInputValidator through
 * combinedState, and each change to lastUpdateTime reloads the history into eventLiveData.
 */
package com.cylador.foodproapp.syvavia.ui.order.message

import android.os.SystemClock
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import model.LabelMessage
import model.LabelMessageGroup
import app.address.AppRepository
import type.LabelType

class LabelMessageViewModel(
    val appRepository: AppRepository,
) : ViewModel(){
    var loadingState: Job?=null
    @JvmField
    var updateJob: Job?=null

    @JvmField
    val loadingLiveData = MutableLiveData(false)
    @JvmField
    val loadingStateLive = loadingLiveData

    @JvmField
    val labelTypeFlow = MutableStateFlow(LabelType.TodayFortune)
    @JvmField
    val labelTypeLive = labelTypeFlow.asStateFlow()

    @JvmField
    val customTextState = MutableStateFlow("")
    @JvmField
    val customTextFlow = customTextState.asStateFlow()

    @JvmField
    val messageState = MutableStateFlow(LabelMessage.EMPTY)
    @JvmField
    val messageFlow = messageState.asStateFlow()


    /**
     * Starts at the uptime at creation; setting any new value triggers the history reload
     * registered in init.
     */
    val lastUpdateTime = MutableLiveData(SystemClock.uptimeMillis())
    @JvmField
    val buttonState = MutableLiveData(LabelMessageGroup.EMPTY)
    @JvmField
    val buttonStateLiveData = buttonState

    @JvmField
    val eventLiveData = MediatorLiveData<List<LabelMessage>>()
    @JvmField
    val eventState = eventLiveData

    /**
     * The confirm text shown until MessageInputValidator replaces it.
     */
    @JvmField
    val confirmTextState = MutableStateFlow("확인")
    @JvmField
    val confirmTextFlow = confirmTextState.asStateFlow()

    /**
     * Any change to type, custom text or message checks whether the sheet's choice can be
     * confirmed (MessageInputValidator, which also sets the confirm button's text).
     */
    @JvmField
    val combinedState = combine(
        labelTypeFlow,
        customTextState,
        messageState,
        MessageInputValidator(this, null) as suspend (LabelType, String, LabelMessage) -> Boolean
    ).asLiveData()

    init{
        // Every lastUpdateTime change (the first at the view model's creation) reads the member's
        // label message history again into eventLiveData, and the event's messages.
        eventLiveData.addSource(lastUpdateTime) { eventLiveData.value = LabelMessageHistory.read(); StampActionLambda(27, this@LabelMessageViewModel).invoke(it) }
    }


    /** The load of the event running last (StampActionLambda case 27, MainSuspendLambda kind 29): a new load cancels it. */
    @JvmField
    var collectJob: Job? = null

    /**
     * Writes only when the value differs, so observers are not notified again for a repeated
     * value.
     */
    fun setLoading(loading: Boolean){
        if(loadingLiveData.value != loading)
            loadingLiveData.value = loading
    }

    /**
     * A message with text whose category is the fixed today-word string becomes TodayWord, and any
     * other message with text becomes Event. A message without text becomes TodayFortune. For
     * example, an event message with text gives Event and is stored as the message.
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
        labelTypeFlow.update { type }
        // Each branch keeps only the field that matches the type. TodayWord copies the message's
        // displayText into the custom text, Event stores the message itself, and fortune clears
        // both.
        when(type){
            LabelType.TodayFortune -> {
                customTextState.update { "" }
                messageState.update { LabelMessage.EMPTY }
            }
            LabelType.TodayWord -> {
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
     * Unlike selectLabelMessage, this keeps the field of the chosen type as it was. Switching to
     * TodayWord clears only the message, and switching to Event clears only the custom text.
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

    /**
     * The result depends only on the current type, so a message left in a cleared field is never
     * returned.
     */
    fun getCurrentMessage(): LabelMessage{
        return when(labelTypeFlow.value){
            LabelType.TodayFortune -> getFortune()
            LabelType.TodayWord -> getSnsMessage()
            LabelType.Event -> messageState.value
        }
    }
    /**
     * Always EMPTY here, so a fortune choice yields the same value as no message.
     */
    private fun getFortune(): LabelMessage{
        return LabelMessage.EMPTY
    }

    private fun getSnsMessage(): LabelMessage{
        // Wraps the current custom text under the fixed title; empty custom text still yields a
        // new message, not EMPTY.
        return LabelMessage(title = "오늘의한마디", message = customTextState.value)
    }
}
