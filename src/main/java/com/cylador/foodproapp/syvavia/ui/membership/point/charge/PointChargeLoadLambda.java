/*
 * Builds load keys from a value plus a time, as a three-argument suspend function whose last
 * argument is the continuation. The type field picks the key class. invoke copies the two values
 * into a fresh instance with the same type and runs its invokeSuspend at once, which wraps them in
 * the matching key. No step suspends, so each call returns the key directly, and a new time alone
 * produces a different key.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.charge;

import com.cylador.foodproapp.syvavia.data.common.Address;
import com.cylador.foodproapp.syvavia.data.membership.PointLog;
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.ReceiptLogKey;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeLoadKey;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.BenefitParameter;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.BenefitState;
import kotlin.ResultKt;

import app.membership.PointUiState;

import app.membership2.PointSummary;

import kotlin.Unit;

public final class PointChargeLoadLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * The second argument of invoke, copied into each new instance and passed to every key as its
     * time.
     */
    public long time;
    /**
     * The first argument of invoke, stored as Object and cast back according to type in
     * invokeSuspend.
     */
    public Object L$0;
    /**
     * 0 gives LoadParameter, 1 ReceiptLogKey, 2 RefundTypeLoadKey, 3 the coupon LoadParameter, and any
     * other value DeliveryLoadParameter.
     */
    public final int type;

    /**
     * Arity is 3: the two values plus the continuation. Every invoke builds its copy with 3.
     */
    public PointChargeLoadLambda(int arity, kotlin.coroutines.Continuation continuation, int type) {
        super(arity, continuation);
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0: {
                PointSummary pointSummary = (PointSummary) obj;
                // Any Number is accepted and narrowed with longValue, so an Integer time also
                // works.
                long longValue = ((Number) obj2).longValue();
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
                // A fresh instance for each call keeps L$0 and time from being shared between
                // calls on the same lambda.
                PointChargeLoadLambda pointChargeLoadLambda = new PointChargeLoadLambda(3, continuation, 0);
                pointChargeLoadLambda.L$0 = pointSummary;
                pointChargeLoadLambda.time = longValue;
                return pointChargeLoadLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                PointLog pointLog = (PointLog) obj;
                long longValue = ((Number) obj2).longValue();
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
                PointChargeLoadLambda pointChargeLoadLambda = new PointChargeLoadLambda(3, continuation, 1);
                pointChargeLoadLambda.L$0 = pointLog;
                pointChargeLoadLambda.time = longValue;
                return pointChargeLoadLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                PointUiState refundData = (PointUiState) obj;
                long longValue = ((Number) obj2).longValue();
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
                PointChargeLoadLambda pointChargeLoadLambda = new PointChargeLoadLambda(3, continuation, 2);
                pointChargeLoadLambda.L$0 = refundData;
                pointChargeLoadLambda.time = longValue;
                return pointChargeLoadLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                BenefitState benefitState = (BenefitState) obj;
                long longValue = ((Number) obj2).longValue();
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
                PointChargeLoadLambda pointChargeLoadLambda = new PointChargeLoadLambda(3, continuation, 3);
                pointChargeLoadLambda.L$0 = benefitState;
                pointChargeLoadLambda.time = longValue;
                return pointChargeLoadLambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Address address = (Address) obj;
                long longValue = ((Number) obj2).longValue();
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
                // The default branch always builds its copy with type 4. An instance made with any
                // other unknown type therefore still yields delivery keys.
                PointChargeLoadLambda pointChargeLoadLambda = new PointChargeLoadLambda(3, continuation, 4);
                pointChargeLoadLambda.L$0 = address;
                pointChargeLoadLambda.time = longValue;
                return pointChargeLoadLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0: {
                PointSummary pointSummary = (PointSummary) this.L$0;
                long time = this.time;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure passed in as the resume value is rethrown before any key is built.
                // invoke passes Unit, which is not a failure.
                ResultKt.throwOnFailure(obj);
                return new LoadParameter(pointSummary, time);
            }
            case 1: {
                PointLog pointLog = (PointLog) this.L$0;
                long time = this.time;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Receipt key, built from a point log entry and the time.
                return new ReceiptLogKey(pointLog, time);
            }
            case 2: {
                PointUiState refundData = (PointUiState) this.L$0;
                long time = this.time;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Refund type key, built from the point UI state and the time.
                return new RefundTypeLoadKey(refundData, time);
            }
            case 3: {
                BenefitState benefitState = (BenefitState) this.L$0;
                long time = this.time;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The coupon key copies five fields out of the benefit state rather than holding
                // the state itself.
                return new com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.LoadParameter(benefitState.items, benefitState.selectedItem, benefitState.category, benefitState.sortType, benefitState.filter, time);
            }
            default: {
                Address address = (Address) this.L$0;
                long time = this.time;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Delivery settings key, built from an address and the time.
                return new com.cylador.foodproapp.syvavia.ui.settings.delivery.LoadParameter(address, time);
            }
        }
    }
}
