/*
 * Runs one of three coroutine bodies against an OrderCheckViewModel, picked by kind. Kind 0
 * collects a combined flow of the order input and the order type. Kind 1 strips the coupon choices
 * out of the current benefit and clears benefitSelected. Any other kind strips the point discounts
 * and clears extraBenefitSelected. invoke makes a fresh instance through create and runs
 * invokeSuspend on it, so the instance it is called on only carries kind and model into that copy.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import kotlin.Unit;
import java.util.Collections;
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BenefitResetSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body in create, invoke and invokeSuspend; 0 and 1 are matched, and any other
     * value behaves as 2.
     */
    public final int kind;
    /**
     * Every kind reads or writes this view model's live data and flows; create passes it unchanged
     * into each copy.
     */
    public final OrderCheckViewModel model;
    /** Where kind 0 resumes: 1 once its collection started. */
    private int label;

    public BenefitResetSuspend(OrderCheckViewModel orderCheckViewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.model = orderCheckViewModel;
    }

    /**
     * Ignores obj and copies kind and model into a new instance bound to the given continuation; a
     * kind outside 0 and 1 comes back as kind 2.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                return new BenefitResetSuspend(this.model, continuation, 0);
            case 1:
                return new BenefitResetSuspend(this.model, continuation, 1);
            default:
                break;
        }
        return new BenefitResetSuspend(this.model, continuation, 2);
    }

    /**
     * The scope argument only passes through create, and the result is whatever the new instance's
     * invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                // Kind 0 collects until its scope ends, so its body's suspension is handed on.
                return ((BenefitResetSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BenefitResetSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                break;
        }
        return ((BenefitResetSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * throwOnFailure rethrows a failed resume value before any work. Kinds 1 and 2 never suspend,
     * and they return null rather than Unit when the view model holds no benefit yet.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        OrderCheckViewModel orderCheckViewModel = this.model;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The order setting and the order type are followed together: each pair goes to
                // OrderSyncSuspend kind 0, which keeps the type and the channel in step with it.
                if (label == 0) {
                    // label becomes 1 before collecting, so a resume after suspension skips to
                    // Unit instead of starting a second collection.
                    label = 1;
                    Object collected = FlowKt.collect(FlowKt.combine(orderCheckViewModel.getOrderInputFlow(), orderCheckViewModel.orderType, new OrderSyncSuspend(0, null, orderCheckViewModel)), this);
                    if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) return collected;
                }
                return Unit.INSTANCE;

            case 1:
                CoroutineSingletons coroutineSingletons1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Kind 1 keeps the point discounts and the alliance and lsm coupon ids, and
                // empties the item coupon map and the basket and delivery coupon ids; a benefit
                // with two item coupons and one point discount comes out with no item coupons and
                // that one discount.
                RcpBenefit rcpBenefit = (RcpBenefit) orderCheckViewModel.benefit.getValue();
                if (rcpBenefit != null) {
                    RcpBenefit cleared = rcpBenefit.copy(Collections.emptyMap(), "", "", rcpBenefit.getPointDiscounts(), rcpBenefit.getAllianceCouponIds(), rcpBenefit.getLsmCouponIds());
                    MutableLiveData<Boolean> observableValue = orderCheckViewModel.benefitSelected;
                    MutableLiveData<RcpBenefit> observableBoolean = orderCheckViewModel.benefit;
                    // The flag and the benefit are written only when they differ from the current
                    // value, so observers get nothing for an unchanged state; setValue must run on
                    // the main thread.
                    if (!Intrinsics.areEqual(observableValue.getValue(), Boolean.FALSE)) {
                        orderCheckViewModel.benefitSelected.setValue(Boolean.FALSE);
                    }
                    if (!Intrinsics.areEqual(observableBoolean.getValue(), cleared)) {
                        observableBoolean.setValue(cleared);
                    }
                    return Unit.INSTANCE;
                }
                return null;

            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                RcpBenefit rcpBenefit2 = (RcpBenefit) orderCheckViewModel.benefit.getValue();
                if (rcpBenefit2 != null) {
                    // Kind 2 mirrors kind 1: the coupon ids stay, the point discount list becomes
                    // empty, and extraBenefitSelected is the flag set to false.
                    RcpBenefit cleared2 = rcpBenefit2.copy(rcpBenefit2.getItemCouponIds(), rcpBenefit2.getBasketCouponId(), rcpBenefit2.getDeliveryCouponId(), Collections.emptyList(), rcpBenefit2.getAllianceCouponIds(), rcpBenefit2.getLsmCouponIds());
                    MutableLiveData<Boolean> observableValue2 = orderCheckViewModel.extraBenefitSelected;
                    MutableLiveData<RcpBenefit> observableBoolean2 = orderCheckViewModel.benefit;
                    if (!Intrinsics.areEqual(observableValue2.getValue(), Boolean.FALSE)) {
                        orderCheckViewModel.extraBenefitSelected.setValue(Boolean.FALSE);
                    }
                    if (!Intrinsics.areEqual(observableBoolean2.getValue(), cleared2)) {
                        observableBoolean2.setValue(cleared2);
                    }
                    return Unit.INSTANCE;
                }
                return null;
        }
    }
}
