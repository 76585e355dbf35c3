/*
 * Restarts one of two coroutines on a GiftCardReceivedViewModel each time it is called with a new
 * parameter. Kind 0 takes a ReceivedLoadParameter and replaces loadJob; any other kind takes a
 * ReceivedFilterParameter and replaces filterJob. Both launch in the view model's scope with a k_2
 * block and return Unit.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.received;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import a3.k_2;

/**
 * Restarts the load and filter jobs of {@link GiftCardReceivedViewModel}; {@code kind} selects which one.
 */
public final class GiftCardReceivedLoadHandler implements Function1 {
    public final int kind;
    public final GiftCardReceivedViewModel target;

    public GiftCardReceivedLoadHandler(GiftCardReceivedViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ReceivedLoadParameter parameter = (ReceivedLoadParameter) obj;
                // A null parameter throws here before any job is touched.
                Intrinsics.checkNotNull(parameter);
                // Cancels the previous load before launching, so loadJob only ever holds the job
                // for the newest parameter.
                Job job = target.loadJob;
                if (job != null) {
                    job.cancel(null);
                }
                target.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(target), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new k_2(target, parameter, null, 18));
                break;
            }
            default: {
                ReceivedFilterParameter parameter = (ReceivedFilterParameter) obj;
                Intrinsics.checkNotNull(parameter);
                Job job = target.filterJob;
                if (job != null) {
                    job.cancel(null);
                }
                // Same cancel-then-launch order as the load branch, but the parameter comes first
                // and the tag is 17 instead of 18.
                target.filterJob = BuildersKt.launch(ViewModelKt.getViewModelScope(target), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new k_2(parameter, target, null, 17));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
