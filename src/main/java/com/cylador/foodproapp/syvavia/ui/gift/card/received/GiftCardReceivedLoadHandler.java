package com.cylador.foodproapp.syvavia.ui.gift.card.received;

import core.Unit;

import coroutines.Coroutines;
import coroutines.Job;

import functions.ResultCallback;

import lifecycle.LifecycleScopes;

import runtime.Intrinsics;

import tasks.CoroutineTask;

/**
 * Restarts the load and filter jobs of {@link GiftCardReceivedViewModel}; {@code kind} selects which one.
 */
public final class GiftCardReceivedLoadHandler implements ResultCallback {
    public final int kind;
    public final GiftCardReceivedViewModel target;

    public GiftCardReceivedLoadHandler(GiftCardReceivedViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object onResult(Object obj) {
        switch (kind) {
            case 0: {
                // The parameter must not be null.
                ReceivedLoadParameter parameter = (ReceivedLoadParameter) obj;
                Intrinsics.checkNotNull(parameter);
                // The previous load is cancelled first, so only the latest parameter's load keeps
                // running.
                Job job = target.loadJob;
                if (job != null) {
                    job.cancel(null);
                }
                // Launched in the view model scope, so it is cancelled when the view model is
                // cleared.
                target.loadJob = Coroutines.launch(LifecycleScopes.getViewModelScope(target), null, null, new CoroutineTask(target, parameter, null, 18), 3);
                break;
            }
            default: {
                ReceivedFilterParameter parameter = (ReceivedFilterParameter) obj;
                Intrinsics.checkNotNull(parameter);
                // As with loading, a new filter request cancels the running one.
                Job job = target.filterJob;
                if (job != null) {
                    job.cancel(null);
                }
                target.filterJob = Coroutines.launch(LifecycleScopes.getViewModelScope(target), null, null, new CoroutineTask(parameter, target, null, 17), 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
