/*
 * Suspend function of a config and an order type that returns a MenuState built from them; the
 * third invoke argument is the caller's continuation. Variants 0, 1 and 2 run identical bodies, so
 * the variant distinguishes instances but not results.
 */
package com.cylador.foodproapp.syvavia.ui.menu;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import app.model.Config2;

import types.OrderType;

import state.MenuState;

public final class MenuStateLoader extends SuspendLambda implements Function3<Object, Object, Object, Object> {

   public Config2 config;
   public OrderType mode;
   /**
    * Fixed at construction and carried over to each fresh instance that invoke creates.
    */
   public final int variant;

   public MenuStateLoader(int arity, Continuation continuation, int variant) {
      super(arity, continuation);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int variant = this.variant;
      Continuation continuation;
      Config2 config;
      OrderType mode;
      MenuStateLoader loader;
      switch(variant) {
      case 0:
         config = (Config2)first;
         mode = (OrderType)second;
         continuation = (Continuation)third;
         // A fresh arity-3 instance holds the arguments, so this one is not changed and stays
         // reusable across calls.
         loader = new MenuStateLoader(3, continuation, 0);
         loader.config = config;
         loader.mode = mode;
         return loader.invokeSuspend(Unit.INSTANCE);
      case 1:
         config = (Config2)first;
         mode = (OrderType)second;
         continuation = (Continuation)third;
         loader = new MenuStateLoader(3, continuation, 1);
         loader.config = config;
         loader.mode = mode;
         return loader.invokeSuspend(Unit.INSTANCE);
      // Covers variant 2 and any unexpected value, which becomes 2 on the new instance.
      default:
         config = (Config2)first;
         mode = (OrderType)second;
         continuation = (Continuation)third;
         loader = new MenuStateLoader(3, continuation, 2);
         loader.config = config;
         loader.mode = mode;
         return loader.invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Reads back the fields that invoke set on this instance before building the state.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      int variant = this.variant;
      CoroutineSingletons suspended;
      Config2 config;
      OrderType mode;
      switch(variant) {
      case 0:
         config = this.config;
         mode = this.mode;
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Rethrows if the coroutine resumed with a failure; otherwise the MenuState is returned
         // at once with no suspension point.
         ResultKt.throwOnFailure(result);
         return new MenuState(config, mode);
      case 1:
         config = this.config;
         mode = this.mode;
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         return new MenuState(config, mode);
      default:
         config = this.config;
         mode = this.mode;
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         return new MenuState(config, mode);
      }
   }
}
