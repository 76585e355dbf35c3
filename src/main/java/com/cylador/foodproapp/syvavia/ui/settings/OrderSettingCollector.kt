package com.cylador.foodproapp.syvavia.ui.settings

import errors.InvalidOrderTypeException
import com.google.crypto.tink.shaded.protobuf.o1_2
import scope.CoroutineScope
import flow.FlowUtils
import stdlib.Unit
import com.cylador.foodproapp.syvavia.ui.address.PermissionStateHandler
import com.cylador.foodproapp.syvavia.ui.address.ActivityResumeCollector
import coroutines.Continuation
import intrinsics.CoroutineSingletons
import suspending.SuspendLambda
import functions.Function2

/**
 * One suspend lambda with two bodies picked by kind: 0 collects the location state, 1 collects the
 * tracking state with collectLatest.
 */
class OrderSettingCollector(private val activity: OrderSettingActivity, completion: Continuation<Any?>?, private val kind: Int) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label: Int = 0

    /**
     * A fresh instance per launch keeps the same kind, so each launched coroutine has its own
     * label state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind) {
            0 -> OrderSettingCollector(activity, completion as Continuation<Any?>, 0)
            else -> OrderSettingCollector(activity, completion as Continuation<Any?>, 1)
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return when (kind) {
            0 -> {
                (create(scope, completion) as OrderSettingCollector).invokeSuspend(Unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            else -> (create(scope, completion) as OrderSettingCollector).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // Label 0 starts collecting; label 1 is the resume after the suspended collect;
                // any other label means resume came before invoke.
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        val locationState = activity.viewModel.locationState
                        val handler = PermissionStateHandler(7, activity)
                        label = 1
                        if (locationState.state.collect(handler, this) === suspended) return suspended
                    }
                    1 -> {
                        o1_2.e(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // The collection never completes normally
                throw InvalidOrderTypeException(0)
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        o1_2.e(result)
                        val trackingState = activity.viewModel.trackingState
                        val collector = ActivityResumeCollector(10, null, activity)
                        label = 1
                        if (FlowUtils.collectLatest(trackingState, collector, this) === suspended) return suspended
                    }
                    1 -> {
                        o1_2.e(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Kind 1 finishes normally when collectLatest returns.
                return Unit
            }
        }
    }

}
