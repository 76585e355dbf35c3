/*
 * Combines three values into one load-parameter object, and index chooses which of five record
 * types is built, each taking a long last. Index 0 builds an EventDetailLoadParameter from a
 * Config2 and a Banner. Index 1 builds a point history LoadParameter from a Duration and a
 * PointHistoryType. Index 2 builds a cart option LoadParameter from a Config2 and MenuData. Index
 * 3 builds an order disable LoadParameter from a Config2 and a List. Any other index builds a
 * store LoadParameter from a List and a StoreLoad. invoke stores its arguments in a fresh instance
 * and runs invokeSuspend, which builds the record without suspending.
 */
package com.cylador.foodproapp.syvavia.ui.event.detail;

import com.cylador.foodproapp.syvavia.data.common.Duration;
import com.cylador.foodproapp.syvavia.data.event.Banner;
import com.cylador.foodproapp.syvavia.data.menu.MenuData;
/* These four stand in the tree as LoadParameter of their packages (the same fields and
   constructors), named in full in cases 1-4 below; their imports, under names that exist nowhere, aside
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryLoadParameter;
import com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionLoadParameter;
import com.cylador.foodproapp.syvavia.ui.order.disable.OrderDisableLoadParameter;
import com.cylador.foodproapp.syvavia.ui.store.StoreLoadParameter;
*/
import kotlin.ResultKt;

import java.util.List;

import app.model.Config2;

import app.membership.PointHistoryType;

import app.store.StoreLoad;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class EventDetailLoadCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Holds the third argument as a primitive long taken from a Number by longValue, so a boxed
     * Integer works as well as a Long.
     */
    public long J$0;
    /**
     * Holds the first argument, whose type depends on index: for example, Config2 for index 0 and
     * a List for index 4.
     */
    public Object L$0;
    /**
     * Holds the second argument, such as a Banner for index 0 or a StoreLoad for index 4.
     */
    public Object L$1;
    /**
     * Picks the record type. invoke copies it into each new instance, so it stays fixed for a
     * given lambda.
     */
    public final int index;

    /**
     * The first argument is the arity given to the base class; invoke always passes 4, for the
     * three values plus a continuation.
     */
    public EventDetailLoadCoroutine(int i10, Continuation continuation, int i11) {
        super(i10, continuation);
        this.index = i11;
    }

    /**
     * Reads back the three fields set by invoke and builds the record. On an instance whose fields
     * were never set, it passes null and 0, which EventDetailLoadParameter rejects for config and
     * banner.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0:
                Config2 config2 = (Config2) this.L$0;
                Banner banner = (Banner) this.L$1;
                long j10 = this.J$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed Result; invoke passes Unit, so this never throws on that path.
                ResultKt.throwOnFailure(obj);
                // For example, a config, a banner and 1000L give EventDetailLoadParameter(config,
                // banner, 1000).
                return new EventDetailLoadParameter(config2, banner, j10);
            case 1:
                Duration duration = (Duration) this.L$0;
                PointHistoryType pointHistoryType = (PointHistoryType) this.L$1;
                long j11 = this.J$0;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Named in full because all four target classes share the simple name
                // LoadParameter, which would clash as imports.
                return new com.cylador.foodproapp.syvavia.ui.membership.point.history.LoadParameter(duration, pointHistoryType, j11);
            case 2:
                Config2 config22 = (Config2) this.L$0;
                MenuData menuData = (MenuData) this.L$1;
                long j12 = this.J$0;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new com.cylador.foodproapp.syvavia.ui.menu.cart.option.LoadParameter(config22, menuData, j12);
            case 3:
                Config2 config23 = (Config2) this.L$0;
                List list = (List) this.L$1;
                long j13 = this.J$0;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new com.cylador.foodproapp.syvavia.ui.order.disable.LoadParameter(config23, list, j13);
            default:
                List list2 = (List) this.L$0;
                StoreLoad storeLoad = (StoreLoad) this.L$1;
                long j14 = this.J$0;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new com.cylador.foodproapp.syvavia.ui.store.LoadParameter(list2, storeLoad, j14);
        }
    }

    /**
     * Each branch casts the arguments to the types its index expects, so a mismatch throws
     * ClassCastException. It then creates a new instance with the same index instead of reusing
     * this one, fills its fields and runs invokeSuspend at once.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.index) {
            case 0:
                Config2 config2 = (Config2) obj;
                Banner banner = (Banner) obj2;
                // A null third argument passes the Number cast but throws NullPointerException at
                // longValue.
                long longValue = ((Number) obj3).longValue();
                Continuation continuation = (Continuation) obj4;
                int i10 = 0;
                EventDetailLoadCoroutine eventDetailLoadCoroutine = new EventDetailLoadCoroutine(4, continuation, i10);
                eventDetailLoadCoroutine.L$0 = config2;
                eventDetailLoadCoroutine.L$1 = banner;
                eventDetailLoadCoroutine.J$0 = longValue;
                return eventDetailLoadCoroutine.invokeSuspend(Unit.INSTANCE);
            case 1:
                Duration duration = (Duration) obj;
                PointHistoryType pointHistoryType = (PointHistoryType) obj2;
                long longValue2 = ((Number) obj3).longValue();
                Continuation continuation2 = (Continuation) obj4;
                int i11 = 1;
                EventDetailLoadCoroutine eventDetailLoadCoroutine2 = new EventDetailLoadCoroutine(4, continuation2, i11);
                eventDetailLoadCoroutine2.L$0 = duration;
                eventDetailLoadCoroutine2.L$1 = pointHistoryType;
                eventDetailLoadCoroutine2.J$0 = longValue2;
                return eventDetailLoadCoroutine2.invokeSuspend(Unit.INSTANCE);
            case 2:
                Config2 config22 = (Config2) obj;
                MenuData menuData = (MenuData) obj2;
                long longValue3 = ((Number) obj3).longValue();
                Continuation continuation3 = (Continuation) obj4;
                int i12 = 2;
                EventDetailLoadCoroutine eventDetailLoadCoroutine3 = new EventDetailLoadCoroutine(4, continuation3, i12);
                eventDetailLoadCoroutine3.L$0 = config22;
                eventDetailLoadCoroutine3.L$1 = menuData;
                eventDetailLoadCoroutine3.J$0 = longValue3;
                return eventDetailLoadCoroutine3.invokeSuspend(Unit.INSTANCE);
            case 3:
                Config2 config23 = (Config2) obj;
                List list = (List) obj2;
                long longValue4 = ((Number) obj3).longValue();
                Continuation continuation4 = (Continuation) obj4;
                int i13 = 3;
                EventDetailLoadCoroutine eventDetailLoadCoroutine4 = new EventDetailLoadCoroutine(4, continuation4, i13);
                eventDetailLoadCoroutine4.L$0 = config23;
                eventDetailLoadCoroutine4.L$1 = list;
                eventDetailLoadCoroutine4.J$0 = longValue4;
                return eventDetailLoadCoroutine4.invokeSuspend(Unit.INSTANCE);
            default:
                List list2 = (List) obj;
                StoreLoad storeLoad = (StoreLoad) obj2;
                long longValue5 = ((Number) obj3).longValue();
                Continuation continuation5 = (Continuation) obj4;
                int i14 = 4;
                EventDetailLoadCoroutine eventDetailLoadCoroutine5 = new EventDetailLoadCoroutine(4, continuation5, i14);
                eventDetailLoadCoroutine5.L$0 = list2;
                eventDetailLoadCoroutine5.L$1 = storeLoad;
                eventDetailLoadCoroutine5.J$0 = longValue5;
                return eventDetailLoadCoroutine5.invokeSuspend(Unit.INSTANCE);
        }
    }
}
