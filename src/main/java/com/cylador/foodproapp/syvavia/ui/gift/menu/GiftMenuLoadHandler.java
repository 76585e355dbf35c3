/*
 * Restarts one of two coroutines on a GiftMenuViewModel. Kind 0 takes a GiftMenuLoadParameter and
 * replaces updateJob with a LoadMenuSuspendLambda. Any other kind takes a GiftMenuFilterParameter
 * and replaces sortJob with a k_2 block tagged 20. Both branches cancel the old job first and
 * return Unit.
 */
package com.cylador.foodproapp.syvavia.ui.gift.menu;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import a3.k_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Restarts the load and sort jobs of {@link GiftMenuViewModel}; {@code kind} selects which one.
 */
public final class GiftMenuLoadHandler implements Function1 {
    public final int kind;
    public final GiftMenuViewModel owner;

    public GiftMenuLoadHandler(GiftMenuViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final GiftMenuViewModel owner = this.owner;

        switch (kind) {
            case 0: {
                GiftMenuLoadParameter loadParameter = (GiftMenuLoadParameter) obj;

                // Throws on a null parameter before the running job is touched.
                Intrinsics.checkNotNull(loadParameter);


                Job updateJob = owner.updateJob;
                if (updateJob != null) {
                    updateJob.cancel(null);
                }

                // Runs in the view model's scope with an empty context, so it inherits that
                // scope's dispatcher and ends when the scope is cancelled.
                owner.updateJob = BuildersKt.launch(ViewModelKt.getViewModelScope(owner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadMenuSuspendLambda(loadParameter, owner, null));
                return unit;
            }
            default:
                final GiftMenuFilterParameter filterParameter = (GiftMenuFilterParameter) obj;

                Intrinsics.checkNotNull(filterParameter);


                Job sortJob = owner.sortJob;

                if (sortJob != null) {
                    sortJob.cancel(null);
                }

                CoroutineScope scope = ViewModelKt.getViewModelScope(owner);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Unlike the load branch, this job runs on the IO dispatcher, so the block stays
                // off the scope's own dispatcher.
                owner.sortJob = BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new k_2(filterParameter, owner, null, 20));
                return unit;
        }
    }
}
