/*
 * Suspend block for one emitted value that pushes view-model state into the point history screen.
 * Variant 0 takes a PointHistoryType and marks it as the spinner's selected item; any other
 * variant takes a PointHistoryFilter and passes it to the order adapter as the selected state.
 * create copies the emitted value into a new instance, and invoke then runs invokeSuspend right
 * away, so the work finishes without suspending.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.history;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.DropdownSpinner;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;
import kotlin.ResultKt;

import app.membership.PointHistoryFilter;
import app.membership.PointHistoryType;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class PointHistoryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted value, set by create and read once in invokeSuspend.
     */
    public Object value;
    public final int variant;
    public final PointHistoryActivity activity;

    public PointHistoryCollector(PointHistoryActivity pointHistoryActivity, Continuation continuation, int variant) {
        // Arity 2: the emitted value and the continuation.
        super(2, continuation);
        this.variant = variant;
        this.activity = pointHistoryActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                PointHistoryCollector pointHistoryCollector = new PointHistoryCollector(this.activity, continuation, 0);
                pointHistoryCollector.value = obj;
                return pointHistoryCollector;
            default:
                PointHistoryCollector pointHistoryCollector2 = new PointHistoryCollector(this.activity, continuation, 1);
                pointHistoryCollector2.value = obj;
                return pointHistoryCollector2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if the value is not the type this variant
                // expects.
                PointHistoryCollector pointHistoryCollector = (PointHistoryCollector) create((PointHistoryType) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                // The result is dropped and Unit returned; invokeSuspend here only returns Unit or
                // throws, so it never returns the suspended marker.
                pointHistoryCollector.invokeSuspend(unit);
                return unit;
            default:
                PointHistoryCollector pointHistoryCollector2 = (PointHistoryCollector) create((PointHistoryFilter) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                pointHistoryCollector2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        PointHistoryActivity pointHistoryActivity = this.activity;
        switch (variant) {
            case 0:
                PointHistoryType pointHistoryType = (PointHistoryType) this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                DropdownSpinner dropdownSpinner = pointHistoryActivity.historyAdapter;
                // An unset spinner throws UninitializedPropertyAccessException naming spinner
                // instead of selecting anything.
                if (dropdownSpinner != null) {
                    dropdownSpinner.setSelectedItem(pointHistoryType);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("spinner");
                throw null;
            default:
                PointHistoryFilter pointHistoryState = (PointHistoryFilter) this.value;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Mask 2 selects the default for the adapter method's second parameter, so only
                // the filter state is supplied.
                GiftCardOrderAdapter.updateSelectedStateAndItems$default(pointHistoryActivity.orderAdapter, pointHistoryState, null, 2);
                return unit;
        }
    }
}
