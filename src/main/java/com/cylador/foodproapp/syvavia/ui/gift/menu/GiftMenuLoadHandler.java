package com.cylador.foodproapp.syvavia.ui.gift.menu;

import core.Unit;

import coroutines.Coroutines;
import coroutines.Dispatchers;
import coroutines.Job;

import functions.ResultCallback;

import lifecycle.LifecycleScopes;

import runtime.Intrinsics;

import scheduling.CoroutineContexts;
import scheduling.SchedulerDispatcher;

import tasks.CoroutineTask;

import viewmodel.CloseableScope;

/**
 * Restarts the load and sort jobs of {@link GiftMenuViewModel}; {@code kind} selects which one.
 */
public final class GiftMenuLoadHandler implements ResultCallback {
    public final int kind;
    public final GiftMenuViewModel owner;

    public GiftMenuLoadHandler(GiftMenuViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object onResult(Object obj) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final GiftMenuViewModel owner = this.owner;

        switch (kind) {
            case 0: {
                GiftMenuLoadParameter loadParameter = (GiftMenuLoadParameter) obj;

                Intrinsics.checkNotNull(loadParameter);


                // The previous update is cancelled, so only the latest load parameter is
                // processed.
                Job updateJob = owner.updateJob;
                if (updateJob != null) {
                    updateJob.cancel(null);
                }

                // Launched in the view model scope, so clearing the view model cancels it.
                owner.updateJob = Coroutines.launch(LifecycleScopes.getViewModelScope(owner), null, null, new LoadMenuSuspendLambda(loadParameter, owner, null), 3);
                return unit;
            }
            default:
                final GiftMenuFilterParameter filterParameter = (GiftMenuFilterParameter) obj;

                Intrinsics.checkNotNull(filterParameter);


                // A new filter request cancels any sort still running.
                Job sortJob = owner.sortJob;

                if (sortJob != null) {
                    sortJob.cancel(null);
                }

                CloseableScope scope = LifecycleScopes.getViewModelScope(owner);
                SchedulerDispatcher defaultDispatcher = Dispatchers.Default;
                // Runs on the io context instead of the scope's default; the mask 2 marks only the
                // start argument as defaulted.
                owner.sortJob = Coroutines.launch(scope, CoroutineContexts.io, null, new CoroutineTask(filterParameter, owner, null, 20), 2);
                return unit;
        }
    }
}
