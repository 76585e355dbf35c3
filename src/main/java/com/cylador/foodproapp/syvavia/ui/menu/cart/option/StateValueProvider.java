package com.cylador.foodproapp.syvavia.ui.menu.cart.option;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
/* Aside: o3's minified name (the kinds aside below)
import o3.e1_2;
*/

import kotlin.jvm.internal.Lambda;

/**
 * Lazily resolves a holder and returns one of two values from it; the kind number only decides
 * which.
 */
public final class StateValueProvider extends Lambda implements kotlin.jvm.functions.Function0 {

   public final int kind;
   public final Object lazyValue;

   public StateValueProvider(kotlin.Lazy lazyValue, int kind) {
      super(0);
      this.kind = kind;
      this.lazyValue = lazyValue;
   }

   @Override
   public final Object invoke() {
      // Even kinds return the holder's y() value directly.
      switch (this.kind) {
         /* Aside: kinds 0-15 and 18 on, the view-model store and creation-extras producers of other screens' lazies R8 merged; no decompiled file constructs them (the decompiled files construct only 16 and 17)
         case 0:
            // The lazy value is read on each call, not captured at construction, so the holder is
            // resolved only when first needed.
            return ((e1_2)((zi.g_2)this.lazyValue).getValue()).y();
         // Odd kinds, and any kind above 28, ask the holder for l() when it is an o3.l_2, and
         // otherwise fall back to q3.a_2.b, so a holder of another type never causes a cast
         // failure here.
         case 1:
            e1_2 value = (e1_2)((zi.g_2)this.lazyValue).getValue();
            o3.l_2 owner;
            if (value instanceof o3.l_2) {
               owner = (o3.l_2)value;
            } else {
               owner = null;
            }

            return owner != null ? owner.l() : q3.a_2.b;
         case 2:
            return ((e1_2)((zi.g_2)this.lazyValue).getValue()).y();
         case 3:
            value = (e1_2)((zi.g_2)this.lazyValue).getValue();
            if (value instanceof o3.l_2) {
               owner = (o3.l_2)value;
            } else {
               owner = null;
            }

            return owner != null ? owner.l() : q3.a_2.b;
         case 4:
            return ((e1_2)((zi.g_2)this.lazyValue).getValue()).y();
         case 5:
            value = (e1_2)((zi.g_2)this.lazyValue).getValue();
            if (value instanceof o3.l_2) {
               owner = (o3.l_2)value;
            } else {
               owner = null;
            }

            return owner != null ? owner.l() : q3.a_2.b;
         case 6:
            return ((e1_2)((zi.g_2)this.lazyValue).getValue()).y();
         case 7:
            value = (e1_2)((zi.g_2)this.lazyValue).getValue();
            if (value instanceof o3.l_2) {
               owner = (o3.l_2)value;
            } else {
               owner = null;
            }

            return owner != null ? owner.l() : q3.a_2.b;
         case 8:
            return ((e1_2)((zi.g_2)this.lazyValue).getValue()).y();
         case 9:
            value = (e1_2)((zi.g_2)this.lazyValue).getValue();
            if (value instanceof o3.l_2) {
               owner = (o3.l_2)value;
            } else {
               owner = null;
            }

            return owner != null ? owner.l() : q3.a_2.b;
         case 10:
            return ((e1_2)((zi.g_2)this.lazyValue).getValue()).y();
         case 11:
            value = (e1_2)((zi.g_2)this.lazyValue).getValue();
            if (value instanceof o3.l_2) {
               owner = (o3.l_2)value;
            } else {
               owner = null;
            }

            return owner != null ? owner.l() : q3.a_2.b;
         case 12:
            return ((e1_2)((zi.g_2)this.lazyValue).getValue()).y();
         case 13:
            value = (e1_2)((zi.g_2)this.lazyValue).getValue();
            if (value instanceof o3.l_2) {
               owner = (o3.l_2)value;
            } else {
               owner = null;
            }

            return owner != null ? owner.l() : q3.a_2.b;
         case 14:
            return ((e1_2)((zi.g_2)this.lazyValue).getValue()).y();
         case 15:
            value = (e1_2)((zi.g_2)this.lazyValue).getValue();
            if (value instanceof o3.l_2) {
               owner = (o3.l_2)value;
            } else {
               owner = null;
            }

            return owner != null ? owner.l() : q3.a_2.b;
         */
         // Kinds 16 and 17 are the menu search dialog's (SearchFragment's searchViewModel)
         case 16:
            return ((ViewModelStoreOwner)((kotlin.Lazy)this.lazyValue).getValue()).getViewModelStore();
         case 17:
            ViewModelStoreOwner value = (ViewModelStoreOwner)((kotlin.Lazy)this.lazyValue).getValue();
            HasDefaultViewModelProviderFactory owner;
            if (value instanceof HasDefaultViewModelProviderFactory) {
               owner = (HasDefaultViewModelProviderFactory)value;
            } else {
               owner = null;
            }

            return owner != null ? owner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         /* Aside: as kinds 0-15
         case 18:
            return ((e1_2)((zi.g_2)this.lazyValue).getValue()).y();
         case 19:
            value = (e1_2)((zi.g_2)this.lazyValue).getValue();
            if (value instanceof o3.l_2) {
               owner = (o3.l_2)value;
            } else {
               owner = null;
            }

            return owner != null ? owner.l() : q3.a_2.b;
         case 20:
            return ((e1_2)((zi.g_2)this.lazyValue).getValue()).y();
         case 21:
            value = (e1_2)((zi.g_2)this.lazyValue).getValue();
            if (value instanceof o3.l_2) {
               owner = (o3.l_2)value;
            } else {
               owner = null;
            }

            return owner != null ? owner.l() : q3.a_2.b;
         case 22:
            return ((e1_2)((zi.g_2)this.lazyValue).getValue()).y();
         case 23:
            value = (e1_2)((zi.g_2)this.lazyValue).getValue();
            if (value instanceof o3.l_2) {
               owner = (o3.l_2)value;
            } else {
               owner = null;
            }

            return owner != null ? owner.l() : q3.a_2.b;
         case 24:
            return ((e1_2)((zi.g_2)this.lazyValue).getValue()).y();
         case 25:
            value = (e1_2)((zi.g_2)this.lazyValue).getValue();
            if (value instanceof o3.l_2) {
               owner = (o3.l_2)value;
            } else {
               owner = null;
            }

            return owner != null ? owner.l() : q3.a_2.b;
         case 26:
            return ((e1_2)((zi.g_2)this.lazyValue).getValue()).y();
         case 27:
            value = (e1_2)((zi.g_2)this.lazyValue).getValue();
            if (value instanceof o3.l_2) {
               owner = (o3.l_2)value;
            } else {
               owner = null;
            }

            return owner != null ? owner.l() : q3.a_2.b;
         case 28:
            return ((e1_2)((zi.g_2)this.lazyValue).getValue()).y();
         // The default branch covers 29 and every larger or negative kind with the odd-kind
         // behaviour.
         default:
            value = (e1_2)((zi.g_2)this.lazyValue).getValue();
            if (value instanceof o3.l_2) {
               owner = (o3.l_2)value;
            } else {
               owner = null;
            }

            return owner != null ? owner.l() : q3.a_2.b;
         */
      }
      // The kinds aside above are built nowhere
      throw new IllegalArgumentException("StateValueProvider kind " + this.kind);
   }
}
