package com.cylador.foodproapp.syvavia.ui.menu.cart.option;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import lc.i1_2;
import lc.ma_2;

import o3.a1_2;

/**
 * Base for the cart option dialog: supplies a wrapped context and component, and runs its one-time
 * setup on first attach.
 */
public abstract class CartOptionBaseFragment extends k7.b_2 implements di.b_2 {

   public volatile bi.f_2 componentManager;
   public boolean injectable = false;
   public final Object lock = new Object();

   public boolean injectionDone = false;

   public bi.k_2 contextWrapper;

   // Wraps the host context once and remembers the flag read from it
   public final void ensureContext() {
      if (contextWrapper == null) {
         Context context = super.O();
         contextWrapper = new bi.k_2(context, this);
         injectable = i1_2.b(super.O());
      }
   }

   @Override
   public final Context O() {
      // With no host context and the flag unset, callers get null rather than a wrapper around a
      // missing context.
      if (super.O() == null && !injectable) {
         return null;
      } else {
         ensureContext();
         return contextWrapper;
      }
   }

   @Override
   public final void d0(Activity activity) {
      F = true;
      bi.k_2 contextWrapper = this.contextWrapper;
      // A second attach must bring the same activity the wrapper was built from; a different one
      // fails this check.
      ma_2.a(
         contextWrapper == null || bi.f_2.b(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      ensureContext();
      // The flag makes setup run once even though both attach paths reach this block.
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((CartOptionEntryPoint) e()).getClass();
         CartOptionDialogFragment fragment = (CartOptionDialogFragment)this;
      }
   }

   @Override
   public final Object e() {
      // Double-checked creation: the volatile field lets later calls skip the lock, and the inner
      // check keeps two threads from each building a manager.
      if (this.componentManager == null) {
         Object monitor = this.lock;
         synchronized (monitor) {
            if (componentManager == null) {
               componentManager = new bi.f_2(this);
            }
         }
      }

      return this.componentManager.e();
   }

   @Override
   public final void e0(Context context) {
      super.e0(context);
      ensureContext();
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((CartOptionEntryPoint) e()).getClass();
         CartOptionDialogFragment fragment = (CartOptionDialogFragment)this;
      }
   }

   @Override
   public final a1_2 k() {
      return com.bumptech.glide.c_2.b(this, super.k());
   }

   @Override
   public final LayoutInflater k0(Bundle savedInstanceState) {
      LayoutInflater inflater = super.k0(savedInstanceState);
      // The inflater is cloned with a wrapper so views inflated here see the wrapped context, not
      // the bare one.
      return inflater.cloneInContext(new bi.k_2(inflater, this));
   }
}
