/*
 * Runs one of two coroutine bodies picked by kind, with first and second holding the two values
 * each call receives. Kind 0 takes an app config and an order type for an OrderCheckViewModel
 * owner, and forces the order type, and sometimes the channel, to fit the config. Any other kind
 * takes an id string and a Login for an OrderRepository owner, records the id and may schedule a
 * refresh. invoke makes a fresh instance per call, stores the arguments on it and runs it at once,
 * and neither body suspends.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import kotlin.Unit;
import com.cylador.foodproapp.syvavia.data.common.Login;
import kotlin.ResultKt;
import app.model.Config2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.MutableLiveData;
import app.remote.OrderRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import types.ChannelType;
import types.OrderType;

public final class OrderSyncSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * invoke sets this on the fresh instance before invokeSuspend reads it: a Config2 for kind 0,
     * and a String id otherwise.
     */
    public Object first;
    public Object second;
    public final int kind;
    /**
     * An OrderCheckViewModel for kind 0 and an OrderRepository for any other kind; invoke and
     * invokeSuspend cast it to match.
     */
    public final Object owner;

    public OrderSyncSuspend(int kind, Continuation continuation, Object owner) {
        super(3, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 0 drops what invokeSuspend returns and gives Unit to the caller, while other kinds
     * return the id that the body returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                Config2 config2 = (Config2) obj;
                OrderType orderType = (OrderType) obj2;
                Continuation continuation = (Continuation) obj3;
                OrderSyncSuspend orderSyncSuspend = new OrderSyncSuspend(0, continuation, (OrderCheckViewModel) this.owner);
                orderSyncSuspend.first = config2;
                orderSyncSuspend.second = orderType;
                Unit unit = Unit.INSTANCE;
                orderSyncSuspend.invokeSuspend(unit);
                return unit;
        }
        String str = (String) obj;
        Login login = (Login) obj2;
        Continuation continuation2 = (Continuation) obj3;
        OrderSyncSuspend orderSyncSuspend2 = new OrderSyncSuspend(1, continuation2, (OrderRepository) this.owner);
        orderSyncSuspend2.first = str;
        orderSyncSuspend2.second = login;
        return orderSyncSuspend2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                final OrderCheckViewModel orderCheckViewModel = (OrderCheckViewModel) owner;
                final MutableLiveData<ChannelType> observableBoolean = orderCheckViewModel.channelType;
                final MutableStateFlow<OrderType> orderTypeFlow = orderCheckViewModel.orderType;
                Config2 config2 = (Config2) first;
                OrderType orderType = (OrderType) second;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // When isPlaceTwo is false, a Delivery type turns into Basic and the channel is
                // set to Mobile; when it is true, any type other than Delivery becomes Delivery.
                // For example, a config without isPlaceTwo and type Delivery ends as Basic with
                // channel Mobile.
                if (!config2.isPlaceTwo()) {
                    if (orderType == OrderType.Delivery) {
                        Object value;
                        // The loop rereads and retries compareAndSet until the swap lands, so the
                        // flow ends at Basic even if another writer changed it meanwhile; the new
                        // value reaches the combine again, and there Basic needs no further
                        // change.
                        do {
                            value = orderTypeFlow.getValue();
                        } while (!orderTypeFlow.compareAndSet((OrderType) value, OrderType.Basic));
                    }
                    // The channel is written only when it is not already Mobile; setValue must run
                    // on the main thread.
                    if (observableBoolean.getValue() != ChannelType.Mobile) {
                        observableBoolean.setValue(ChannelType.Mobile);
                    }
                } else if (orderType != OrderType.Delivery) {
                    Object current;
                    // This uses the same retry loop; the next combined pair carries Delivery and
                    // so changes nothing.
                    do {
                        current = orderTypeFlow.getValue();
                    } while (!orderTypeFlow.compareAndSet((OrderType) current, OrderType.Delivery));
                }
                return Unit.INSTANCE;

            default:
                String str = (String) first;
                Login login = (Login) second;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // A repeated id does nothing. Only a new id is stored, and it triggers
                // scheduleRefresh when the login is available and the repository's settings are
                // active.
                if (!Intrinsics.areEqual(((OrderRepository) owner).currentId, str)) {
                    ((OrderRepository) owner).currentId = str;
                    if (login.getAvailable() && ((OrderRepository) owner).settings.isActive()) {
                        ((OrderRepository) owner).scheduleRefresh();
                    }
                }
                // The id is returned whether or not it changed.
                return str;
        }
    }
}
