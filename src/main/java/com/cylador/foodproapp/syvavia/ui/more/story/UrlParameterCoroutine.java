/*
 * Suspend lambda of five values that packs them into a UrlParameter with urlId trimmed. invoke
 * casts the arguments and stores them on a fresh instance bound to the sixth argument, the
 * continuation. It then runs invokeSuspend at once, which returns the result without suspending.
 */
package com.cylador.foodproapp.syvavia.ui.more.story;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.text.StringsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function6;

import kotlin.Unit;

public final class UrlParameterCoroutine
extends SuspendLambda
implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public int fcode;
    public boolean official;
    public String urlId;
    public boolean write;
    public long time;

    public UrlParameterCoroutine(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UrlParameterCoroutine urlParameterCoroutine = this;
        int n = urlParameterCoroutine.fcode;
        boolean bl = urlParameterCoroutine.official;
        String string2 = urlParameterCoroutine.urlId;
        boolean bl2 = urlParameterCoroutine.write;
        long l = urlParameterCoroutine.time;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure; invoke passes Unit, so this step goes
        // straight on.
        ResultKt.throwOnFailure(result);
        // Only urlId is altered, so "  abc " becomes "abc"; the other fields pass through
        // unchanged.
        return new UrlParameter(n, bl, StringsKt.trim((CharSequence) string2).toString(), bl2, l);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6) {
        // The casts require a Number, Boolean, String, Boolean and Number, in that order; a boxed
        // Integer or Long for time both work through longValue.
        int n = ((Number) object).intValue();
        boolean bl = (Boolean) object2;
        String string = (String) object3;
        boolean bl2 = (Boolean) object4;
        long l = ((Number) object5).longValue();
        Continuation continuation = (Continuation) object6;
        UrlParameterCoroutine coroutine = new UrlParameterCoroutine(continuation);
        coroutine.fcode = n;
        coroutine.official = bl;
        coroutine.urlId = string;
        coroutine.write = bl2;
        coroutine.time = l;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }
}
