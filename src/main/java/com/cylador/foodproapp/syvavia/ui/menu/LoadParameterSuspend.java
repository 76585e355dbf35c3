/*
 * Suspend function of four values that packs a config, division, time and refresh flag into a
 * LoadParameter; the fifth invoke argument is the caller's continuation.
 */
package com.cylador.foodproapp.syvavia.ui.menu;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;



import kotlin.jvm.functions.Function5;

import app.model.Config2;

public final class LoadParameterSuspend extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {

   public Config2 config;
   public String division;
   public long time;
   public boolean refreshing;

   public LoadParameterSuspend(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object continuation) {
      Config2 config = (Config2)first;
      String division = (String)second;
      // Accepts any boxed Number for the time and narrows it to long; the Boolean unboxing on the
      // next line throws on null.
      long time = ((Number)third).longValue();
      boolean refreshing = (Boolean)fourth;
      // Each call gets a new arity-5 instance, so the values captured below are not shared between
      // concurrent calls.
      LoadParameterSuspend lambda = new LoadParameterSuspend(5, (Continuation) continuation);
      lambda.config = config;
      lambda.division = division;
      lambda.time = time;
      lambda.refreshing = refreshing;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Config2 config = this.config;
      String division = this.division;
      long time = this.time;
      boolean refreshing = this.refreshing;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here; otherwise the body never suspends and returns the
      // LoadParameter directly.
      ResultKt.throwOnFailure(result);
      return new LoadParameter(config, division, time, refreshing);
   }
}
