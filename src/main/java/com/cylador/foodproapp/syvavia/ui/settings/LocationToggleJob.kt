package com.cylador.foodproapp.syvavia.ui.settings

import com.google.crypto.tink.shaded.protobuf.o1_2
import scope.CoroutineScope
import stdlib.Unit
import coroutines.Continuation
import intrinsics.CoroutineSingletons
import suspending.SuspendLambda
import functions.Function2

/**
 * Kind 0 turns tracking on through the connector and kind 1 turns it off; the activity picks the
 * kind on resume and pause.
 */
class LocationToggleJob(private val viewModel: OrderSettingViewModel, completion: Continuation<Any?>?, private val kind: Int) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind) {
            0 -> LocationToggleJob(viewModel, completion as Continuation<Any?>, 0)
            else -> LocationToggleJob(viewModel, completion as Continuation<Any?>, 1)
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return when (kind) {
            0 -> (create(scope, completion) as LocationToggleJob).invokeSuspend(Unit)
            else -> (create(scope, completion) as LocationToggleJob).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Label 0 sends the request; label 1 resumes after a suspended call; any other label means
        // resume came before invoke.
        when (label) {
            0 -> {
                o1_2.e(result)
                val connector = viewModel.collectJob
                label = 1
                // Kind 0 turns tracking on, kind 1 turns it off
                if (connector.setTracking(kind == 0, this) === suspended) return suspended
            }
            1 -> {
                o1_2.e(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }

}
