/*
 * Suspend lambda of four arguments (three values plus a continuation) that merges the three values
 * into one result object and never suspends. invoke casts the arguments, creates a fresh instance
 * carrying the branch, stores the values in its fields and at once runs invokeSuspend, which reads
 * them back and builds the result. Both branches reuse the same three fields for different types,
 * so the casts in invokeSuspend must match what invoke stored for that branch.
 */
package com.cylador.foodproapp.syvavia.ui.more.password;

import com.cylador.foodproapp.syvavia.ui.order.LoadConfig;
import kotlin.ResultKt;

import app.model.Config2;

import delivery.DeliveryConfig;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

// Index 0 combines into a CheckParameter, any other index into a LoadConfig
public final class CheckParameterCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Shared slots: branch 0 stores the Boolean, String and List here, and the other branch stores
     * the Boolean, Config2 and DeliveryConfig.
     */
    public boolean settings;
    public Object password;
    public Object numbers;
    /**
     * Selects the branch in both invoke and invokeSuspend. invoke gives the new instance 0 when
     * this is 0 and 1 for any other value, so the branch is preserved.
     */
    public final int index;

    public CheckParameterCoroutine(int arity, Continuation continuation, int i) {
        super(arity, continuation);
        this.index = i;
    }

    /**
     * throwOnFailure rethrows only if the resumed result is a failure. invoke resumes with Unit,
     * so the combined object is returned directly as the result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0:
                boolean z = this.settings;
                String str = (String) this.password;
                List list = (List) this.numbers;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new CheckParameter(str, list, z);
            default:
                Config2 config2 = (Config2) this.password;
                DeliveryConfig deliveryConfig = (DeliveryConfig) this.numbers;
                boolean z2 = this.settings;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new LoadConfig(config2, deliveryConfig, z2);
        }
    }

    /**
     * The argument order differs by branch: branch 0 expects (Boolean, String, List,
     * Continuation), and the other expects (Config2, DeliveryConfig, Boolean, Continuation). A
     * mismatched order fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.index) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                List list = (List) obj3;
                Continuation continuation = (Continuation) obj4;
                // A new instance per call keeps concurrent combinations from overwriting each
                // other's fields. Arity 4 matches Function4.
                CheckParameterCoroutine checkParameterCoroutine = new CheckParameterCoroutine(4, continuation, 0);
                checkParameterCoroutine.settings = booleanValue;
                checkParameterCoroutine.password = str;
                checkParameterCoroutine.numbers = list;
                return checkParameterCoroutine.invokeSuspend(Unit.INSTANCE);
            default:
                Config2 config2 = (Config2) obj;
                DeliveryConfig deliveryConfig = (DeliveryConfig) obj2;
                boolean booleanValue2 = ((Boolean) obj3).booleanValue();
                Continuation continuation2 = (Continuation) obj4;
                CheckParameterCoroutine checkParameterCoroutine2 = new CheckParameterCoroutine(4, continuation2, 1);
                checkParameterCoroutine2.password = config2;
                checkParameterCoroutine2.numbers = deliveryConfig;
                checkParameterCoroutine2.settings = booleanValue2;
                return checkParameterCoroutine2.invokeSuspend(Unit.INSTANCE);
        }
    }
}
