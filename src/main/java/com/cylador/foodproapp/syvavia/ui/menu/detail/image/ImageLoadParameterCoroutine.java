/*
 * Suspend lambda that takes a config, an id, an ice value and a time plus a continuation, and
 * returns an ImageLoadParameter built from them without suspending. Each invoke creates a new
 * instance to hold the arguments and then calls invokeSuspend with Unit.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.image;

import app.model.Config2;

public final class ImageLoadParameterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {

    public Config2 config;

    public long time;

    public int ice;
    public int id;

    /**
     * The arity is supplied by the caller; invoke always passes 5, matching four values plus the
     * continuation.
     */
    public ImageLoadParameterCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object continuation) {
        ImageLoadParameterCoroutine imageLoadParameterCoroutine = new ImageLoadParameterCoroutine(5, (kotlin.coroutines.Continuation) continuation);
        imageLoadParameterCoroutine.config = (Config2) obj;
        // Values are unboxed with intValue and longValue, so any boxed numeric type is accepted; a
        // non-Number throws ClassCastException.
        imageLoadParameterCoroutine.id = ((Number) obj2).intValue();
        imageLoadParameterCoroutine.ice = ((Number) obj3).intValue();
        imageLoadParameterCoroutine.time = ((Number) obj4).longValue();
        return imageLoadParameterCoroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the parameter object is built.
        kotlin.ResultKt.throwOnFailure(obj);
        return new ImageLoadParameter(this.config, this.id, this.ice, this.time);
    }
}
