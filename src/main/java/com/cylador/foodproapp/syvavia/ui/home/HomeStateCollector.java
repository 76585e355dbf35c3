/*
 * Combines five inputs into one HeaderShortcutParameter: a loading flag, an error flag, a count, a
 * Profile2 and a ContentBadgeParameter. invoke unboxes the arguments, copies them into a fresh
 * instance, then runs invokeSuspend on it. invokeSuspend builds the result directly and never
 * suspends.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import app.model.Profile2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function6;

import kotlin.Unit;

public final class HomeStateCollector extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {

    public boolean isLoading;
    public boolean isError;
    public int count;
    public Profile2 model;
    public ContentBadgeParameter config;


    public HomeStateCollector(Continuation continuation) {
        // Arity 6 counts the five values plus the trailing continuation.
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        int intValue = ((Number) obj3).intValue();
        Profile2 profile = (Profile2) obj4;
        ContentBadgeParameter config = (ContentBadgeParameter) obj5;
        // A new instance per call keeps the values of separate invocations from sharing fields.
        HomeStateCollector homeViewModel$uiState$1 = new HomeStateCollector((Continuation) continuation);
        homeViewModel$uiState$1.isLoading = booleanValue;
        homeViewModel$uiState$1.isError = booleanValue2;
        homeViewModel$uiState$1.count = intValue;
        homeViewModel$uiState$1.model = profile;
        homeViewModel$uiState$1.config = config;
        return homeViewModel$uiState$1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failed Result.
        kotlin.ResultKt.throwOnFailure(obj);
        // Only the badge of config is carried over, so a null config throws here.
        return new HeaderShortcutParameter(this.isLoading, this.isError, this.count, this.model, this.config.badge);
    }

}
