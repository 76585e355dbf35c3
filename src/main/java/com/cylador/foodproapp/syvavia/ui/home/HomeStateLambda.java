/*
 * Implements three small combine steps as one suspend lambda type, each taking two values and a
 * Continuation. Each call to invoke builds a fresh instance for the same variant, stores the two
 * values in flag and value, and runs invokeSuspend at once. No step ever suspends, so the result
 * is returned directly. Variant 0 yields a Boolean, variant 1 a SearchMode, and variant 2 a
 * SimpleListParameter.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import search.SearchMode;

/**
 * The three-argument arity that SuspendLambda receives matches invoke's two values plus the
 * Continuation.
 */
public final class HomeStateLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds the Boolean input of every variant.
     */
    public boolean flag;
    /**
     * Holds the String input for variants 0 and 1, and the List input for variant 2.
     */
    public Object value;
    // Selects which of the three combine steps this lambda performs.
    public final int variant;

    /**
     * i is the arity passed to SuspendLambda, and i2 selects the variant.
     */
    public HomeStateLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // Variant 0 takes (String, Boolean). The casts throw if the argument types differ.
                String str = (String) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                HomeStateLambda lambda = new HomeStateLambda(3, continuation, 0);
                lambda.value = str;
                lambda.flag = booleanValue;
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                // Variant 1 takes its arguments in the opposite order, (Boolean, String).
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                String str2 = (String) obj2;
                Continuation continuation2 = (Continuation) obj3;
                HomeStateLambda lambda2 = new HomeStateLambda(3, continuation2, 1);
                lambda2.flag = booleanValue2;
                lambda2.value = str2;
                return lambda2.invokeSuspend(Unit.INSTANCE);
            default:
                // Variant 2 takes (List, Boolean).
                List list = (List) obj;
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                Continuation continuation3 = (Continuation) obj3;
                HomeStateLambda lambda3 = new HomeStateLambda(3, continuation3, 2);
                lambda3.value = list;
                lambda3.flag = booleanValue3;
                return lambda3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SimpleListParameter simpleListParameter;
        switch (this.variant) {
            case 0:
                String str = (String) this.value;
                boolean z = this.flag;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value used to resume is a failure result.
                kotlin.ResultKt.throwOnFailure(obj);
                // True when flag is set. Otherwise true only for a non-empty string that matches
                // neither of the two fixed strings. For example, ("", false) gives false, ("abc",
                // false) gives true, and any string with flag true gives true.
                return Boolean.valueOf(z || ((str.length() > 0 && !Intrinsics.areEqual(str, "어떠세요?")) && !Intrinsics.areEqual(str, "좋아하시나요?")));
            case 1:
                boolean z2 = this.flag;
                String str2 = (String) this.value;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // A non-empty string always wins: ("x", true) gives Search. With an empty string,
                // flag true gives MyStore and flag false gives Default.
                return str2.length() > 0 ? SearchMode.Search : z2 ? SearchMode.MyStore : SearchMode.Default;
            default:
                List list = (List) this.value;
                boolean z3 = this.flag;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Packs the list and the flag unchanged.
                simpleListParameter = new SimpleListParameter(list, z3);
                return simpleListParameter;
        }
    }
}
