package com.cylador.foodproapp.syvavia.ui.intro.agree

import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform for combineTransform: label 0 emits whether every value is true, any other label emits
 * the first value that differs from the default.
 */
class FlowCombineCoroutine(
    val label: Int
) : suspend (FlowCollector<Any?>, Array<out Any?>) -> Unit {

    /** As the Java decompile (IntroAgreementCombinedFlow) builds it: the lambda's arity and completion, then the label. */
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?, label: Int) : this(label)

    override suspend fun invoke(receiver: FlowCollector<Any?>, values: Array<out Any?>) {
        when(label){
            0->{
                // Every value must be a Boolean, or the cast throws; an empty array emits true.
                val allChecked = values.all { it as Boolean }
                receiver.emit(allChecked)
            }
            else->{
                // first value that differs from the default, otherwise the default
                val empty = androidx.work.impl.constraints.ConstraintsState.ConstraintsMet
                val firstNotEmpty = values.firstOrNull { it != empty } ?: empty
                receiver.emit(firstNotEmpty)
            }
        }
    }
}
