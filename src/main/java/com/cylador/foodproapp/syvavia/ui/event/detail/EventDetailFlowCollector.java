/*
 * Feeds values from three sources into the event detail adapter, one source per index: 0 takes a
 * Config2, while 1 and 2 each take a List. create makes a fresh instance with the same activity
 * and index and stores the incoming value in L$0. invokeSuspend then reads that value back and
 * calls EventDetailAdapter.updateState$default with it in one slot and null in the others. Nothing
 * suspends, so each value is applied within the invoke call.
 */
package com.cylador.foodproapp.syvavia.ui.event.detail;

import kotlin.ResultKt;

import java.util.List;

import app.model.Config2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class EventDetailFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value handed to create, which invokeSuspend reads once, so it must be set before
     * invokeSuspend runs.
     */
    public Object L$0;
    public final int index;
    public final EventDetailActivity activity;

    public EventDetailFlowCollector(EventDetailActivity eventDetailActivity, Continuation continuation, int i10) {
        super(2, continuation);
        this.index = i10;
        this.activity = eventDetailActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                EventDetailFlowCollector eventDetailFlowCollector = new EventDetailFlowCollector(this.activity, continuation, 0);
                eventDetailFlowCollector.L$0 = obj;
                return eventDetailFlowCollector;
            case 1:
                EventDetailFlowCollector eventDetailFlowCollector2 = new EventDetailFlowCollector(this.activity, continuation, 1);
                eventDetailFlowCollector2.L$0 = obj;
                return eventDetailFlowCollector2;
            default:
                EventDetailFlowCollector eventDetailFlowCollector3 = new EventDetailFlowCollector(this.activity, continuation, 2);
                eventDetailFlowCollector3.L$0 = obj;
                return eventDetailFlowCollector3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // The cast sets the expected type: a non-Config2 value for index 0, or a non-List
                // value for 1 and 2, throws ClassCastException.
                return ((EventDetailFlowCollector) create((Config2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((EventDetailFlowCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((EventDetailFlowCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0:
                Config2 config2 = (Config2) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The last argument has one clear bit at the slot being passed: 14 is 1110 in
                // binary, so only bit 0, the config slot, is clear.
                EventDetailAdapter.updateState$default(this.activity.adapter, config2, (List) null, (List) null, (List) null, 14);
                return Unit.INSTANCE;
            case 1:
                List list = (List) this.L$0;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // 13 is 1101 in binary, so bit 1, the first list slot, is the only clear bit.
                EventDetailAdapter.updateState$default(this.activity.adapter, (Config2) null, list, (List) null, (List) null, 13);
                return Unit.INSTANCE;
            default:
                List list2 = (List) this.L$0;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // 11 is 1011 in binary, so bit 2, the second list slot, is the only clear bit.
                EventDetailAdapter.updateState$default(this.activity.adapter, (Config2) null, (List) null, list2, (List) null, 11);
                return Unit.INSTANCE;
        }
    }
}
