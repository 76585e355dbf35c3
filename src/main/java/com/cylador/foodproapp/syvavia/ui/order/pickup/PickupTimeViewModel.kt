/*
 * Turns a slider position into a pickup minute, which the mediator recomputes on each change.
 */
package com.cylador.foodproapp.syvavia.ui.order.pickup

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PickupTimeViewModel: ViewModel()
{
    @JvmField
    val selectedTimeState = MutableLiveData(0)
    @JvmField
    val selectedTimeStateView = selectedTimeState

    val timeValueState = MediatorLiveData<Int>()
    @JvmField
    val timeValueStateView = timeValueState

    init
    {
        timeValueStateView.addSource(selectedTimeStateView) {
            setAdjustedValue(it)
        }
    }

    fun setAdjustedValue(value: Int)
    {
        // The position plus 9, then clamped: 0 gives 9, which is below 10, so 0; 1 gives 10; 21
        // gives 30. Only positions above 21 reach the cap of 30.
        val adjustedValue = value + PickupTimeFragment.ADJUST_MINUS_VALUE
        when(adjustedValue)
        {
            in Int.MIN_VALUE until 10 -> { 0 }
            in 31..Int.MAX_VALUE -> { 30 }
            else -> { adjustedValue }
        }.let {
            if(timeValueState.value != it) {
                timeValueState.value = it
            }
        }
    }
}
