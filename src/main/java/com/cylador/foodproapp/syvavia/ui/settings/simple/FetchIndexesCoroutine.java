/*
 * Runs the view model's fetchIndexes as a resumable suspend state machine. invoke builds a fresh
 * instance through create and starts it, and invokeSuspend picks up at label. The first pass calls
 * fetchIndexes. If that call suspends, the later resumption lands in case 1, which only rethrows a
 * failure and then finishes with Unit.
 */
package com.cylador.foodproapp.syvavia.ui.settings.simple;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The presets' page's delete key (OrderSettingSimpleBinding2 click 9) as a coroutine body: the checked
 * presets are deleted with the back end and the list read afresh ({@code fetchIndexes}).
 */
public final class FetchIndexesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SimpleOrderSettingViewModel viewModel;
    /**
     * 0 before the first run and 1 once fetchIndexes has been entered; any other value reaching
     * invokeSuspend throws.
     */
    public int label;

    public FetchIndexesCoroutine(SimpleOrderSettingViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchIndexesCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke runs on its own copy from create, so every launch starts at label 0 and
        // never shares progress with an earlier run.
        return ((FetchIndexesCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before the call, so a resumption after suspending goes to
                // case 1 instead of calling fetchIndexes again.
                label = 1;
                if (FetchIndexesCoroutineKt.fetchIndexes(viewModel, this) == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
