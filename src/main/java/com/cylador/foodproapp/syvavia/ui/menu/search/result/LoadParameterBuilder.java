/*
 * Suspend lambda that merges four inputs into one load parameter object, with kind choosing among
 * three result shapes. Kind 0 builds this package's LoadParameter from a config, a
 * SourceParameter, a FilterParameter and a number; kind 1 builds the order LoadParameter; any
 * other kind builds the store delivery LoadParameter. invoke copies its first four arguments into
 * a fresh instance of the same kind, with the fifth argument as continuation, then calls
 * invokeSuspend directly, which reads them back and constructs the result without suspending.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search.result;

import com.cylador.foodproapp.syvavia.ui.order.LoadConfig;
import com.cylador.foodproapp.syvavia.ui.order.MembershipParameter;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import cart.CartViewModel;

import app.model.Config2;

import delivery.DeliveryConfig;

import kotlin.jvm.functions.Function5;

import app.store.StoreLoad;

import kotlin.Unit;

public final class LoadParameterBuilder extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * first, second, third and time carry the arguments from invoke to invokeSuspend; what each
     * holds depends on kind.
     */
    public Object first;
    public Object second;
    public Object third;
    public final int kind;
    public long time;

    /**
     * Every construction here passes 5 as the arity: four values plus the continuation.
     */
    public LoadParameterBuilder(int i, Continuation continuation, int kind) {
        super(i, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object cartViewModel) {
        switch (this.kind) {
            case 0:
                Config2 config = (Config2) obj;
                SourceParameter sourceParameter = (SourceParameter) obj2;
                FilterParameter filterParameter = (FilterParameter) obj3;
                // The fourth argument may be any Number and is narrowed to long, so an Integer 3
                // becomes the time 3L.
                long longValue = ((Number) obj4).longValue();
                // A new instance per call keeps concurrent invocations from sharing the stored
                // fields.
                LoadParameterBuilder builder = new LoadParameterBuilder(5, (Continuation) cartViewModel, 0);
                builder.first = config;
                builder.second = sourceParameter;
                builder.third = filterParameter;
                builder.time = longValue;
                return builder.invokeSuspend(Unit.INSTANCE);
            case 1:
                LoadConfig loadConfig = (LoadConfig) obj;
                List list = (List) obj2;
                MembershipParameter membershipParameter = (MembershipParameter) obj3;
                long longValue2 = ((Number) obj4).longValue();
                LoadParameterBuilder builder2 = new LoadParameterBuilder(5, (Continuation) cartViewModel, 1);
                builder2.first = loadConfig;
                builder2.second = list;
                builder2.third = membershipParameter;
                builder2.time = longValue2;
                return builder2.invokeSuspend(Unit.INSTANCE);
            default:
                List list2 = (List) obj;
                StoreLoad storeLoad = (StoreLoad) obj2;
                DeliveryConfig deliveryConfig = (DeliveryConfig) obj3;
                long longValue3 = ((Number) obj4).longValue();
                LoadParameterBuilder builder3 = new LoadParameterBuilder(5, (Continuation) cartViewModel, 2);
                builder3.first = list2;
                builder3.second = storeLoad;
                builder3.third = deliveryConfig;
                builder3.time = longValue3;
                return builder3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                Config2 config = (Config2) this.first;
                SourceParameter sourceParameter = (SourceParameter) this.second;
                FilterParameter filterParameter = (FilterParameter) this.third;
                long time1 = this.time;
                // Rethrows if the result carries a failure; invoke always passes Unit, so it
                // passes through.
                ResultKt.throwOnFailure(result);
                // Unpacks the SourceParameter and FilterParameter into the flat LoadParameter,
                // keeping the number as its time.
                return new LoadParameter(config, sourceParameter.source, filterParameter.keyword, filterParameter.features, filterParameter.sort, sourceParameter.totalLikes, sourceParameter.totalReleases, time1);
            case 1:
                LoadConfig loadConfig = (LoadConfig) this.first;
                List list = (List) this.second;
                MembershipParameter membershipParameter = (MembershipParameter) this.third;
                long time2 = this.time;
                ResultKt.throwOnFailure(result);
                // Takes config, delivery config and the paying value out of the LoadConfig and
                // passes the list and membership parameter through unchanged.
                return new com.cylador.foodproapp.syvavia.ui.order.LoadParameter(loadConfig.config, loadConfig.deliveryConfig, list, membershipParameter, loadConfig.paying, time2);
        }
        // Reached for any kind other than 0 and 1, matching the default branch of invoke.
        List list2 = (List) this.first;
        StoreLoad storeLoad = (StoreLoad) this.second;
        DeliveryConfig deliveryConfig = (DeliveryConfig) this.third;
        long time3 = this.time;
        ResultKt.throwOnFailure(result);
        return new com.cylador.foodproapp.syvavia.ui.store.result.delivery.LoadParameter(list2, storeLoad, deliveryConfig, time3);
    }
}
