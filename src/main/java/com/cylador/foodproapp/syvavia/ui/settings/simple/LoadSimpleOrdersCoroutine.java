package com.cylador.foodproapp.syvavia.ui.settings.simple;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The view model's load of the simple orders (loadSimpleOrders, beside it in
 * LoadSimpleOrdersCoroutine.kt) as the coroutine block that PointDispatchFunction kind 8 launches.
 * launch gives the block its own continuation, so the completion passed here is not kept.
 */
public final class LoadSimpleOrdersCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SimpleOrderSettingViewModel viewModel;

    public LoadSimpleOrdersCoroutine(SimpleOrderSettingViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return LoadSimpleOrdersCoroutineKt.loadSimpleOrders(viewModel, continuation);
    }
}
