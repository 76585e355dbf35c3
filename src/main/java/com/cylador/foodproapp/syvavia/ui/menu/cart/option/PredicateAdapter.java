package com.cylador.foodproapp.syvavia.ui.menu.cart.option;

import app.bridge.ValueMapper;
/* Aside with the kinds below but 0-3, 9-12, 18, 19

import cart.CartCallbacks;

import com.cylador.foodproapp.syvavia.ui.home.HomeFilterFunction;
*/
import com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.ItemMatcher;
/*
import com.cylador.foodproapp.syvavia.ui.order.disable.OrderDisableFilter;
import com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction;
*/

import java.util.function.Predicate;

/*
import app.menu.OptionTypeFilter;

import app.camera.render.LambdaWrapper;
*/

/**
 * Adapts one of several function types to a Predicate; kind names the concrete class the delegate
 * is cast to.
 */
public final class PredicateAdapter implements Predicate {

   public final int kind;
   public final kotlin.jvm.functions.Function1 delegate;

   public PredicateAdapter(kotlin.jvm.functions.Function1 delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final boolean test(Object value) {
      boolean result;
      // Each kind must match the delegate's real class, or the cast throws; kinds above 28 expect
      // a LambdaWrapper.
      switch (this.kind) {
         /* Aside: kinds 4-8 and 13-17 call f (Function1's minified invoke) on a class that the
            build holds with invoke only (HomeFilterFunction, OptionFilter; cart.CartCallbacks is nowhere), and
            nothing built makes them (kind 22's maker, SwitchFocusListener, is outside)
         The ValueMapper kinds (0-3, 9-12) are live, as ValueMapper.f is in the build; nothing builds them.
         */
         case 0:
            // The delegate must return a Boolean; a null result fails on unboxing.
            result = ((Boolean)((ValueMapper)this.delegate).f(value));
            break;
         case 1:
            result = ((Boolean)((ValueMapper)this.delegate).f(value));
            break;
         case 2:
            result = ((Boolean)((ValueMapper)this.delegate).f(value));
            break;
         case 3:
            result = ((Boolean)((ValueMapper)this.delegate).f(value));
            break;
         /* Aside (see above)
         case 4:
            result = ((Boolean)((HomeFilterFunction)this.delegate).f(value));
            break;
         case 5:
            result = ((Boolean)((HomeFilterFunction)this.delegate).f(value));
            break;
         case 6:
            result = ((Boolean)((HomeFilterFunction)this.delegate).f(value));
            break;
         case 7:
            result = ((Boolean)((CartCallbacks)this.delegate).f(value));
            break;
         case 8:
            result = ((Boolean)((OptionFilter)this.delegate).f(value));
            break;
         */
         case 9:
            result = ((Boolean)((ValueMapper)this.delegate).f(value));
            break;
         case 10:
            result = ((Boolean)((ValueMapper)this.delegate).f(value));
            break;
         case 11:
            result = ((Boolean)((ValueMapper)this.delegate).f(value));
            break;
         case 12:
            result = ((Boolean)((ValueMapper)this.delegate).f(value));
            break;
         /* Aside (see above)
         case 13:
            result = ((Boolean)((HomeFilterFunction)this.delegate).f(value));
            break;
         case 14:
            result = ((Boolean)((HomeFilterFunction)this.delegate).f(value));
            break;
         case 15:
            result = ((Boolean)((HomeFilterFunction)this.delegate).f(value));
            break;
         case 16:
            result = ((Boolean)((CartCallbacks)this.delegate).f(value));
            break;
         case 17:
            result = ((Boolean)((OptionFilter)this.delegate).f(value));
            break;
         */
         // the nutrition merge's (UiSuspendAction case 18): the rows of the name and unit merged
         case 18:
            result = ((Boolean)((ItemMatcher)this.delegate).invoke(value));
            break;
         case 19:
            result = ((Boolean)((ItemMatcher)this.delegate).invoke(value));
            break;
         /*
         case 20:
            result = ((Boolean)((OrderDisableFilter)this.delegate).f(value));
            break;
         case 21:
            result = ((Boolean)((OrderDisableFilter)this.delegate).f(value));
            break;
         case 22:
            result = ((Boolean)((PointDispatchFunction)this.delegate).f(value));
            break;
         case 23:
            result = ((Boolean)((HomeFilterFunction)this.delegate).f(value));
            break;
         case 24:
            result = ((Boolean)((PointDispatchFunction)this.delegate).f(value));
            break;
         case 25:
            result = ((Boolean)((PointDispatchFunction)this.delegate).f(value));
            break;
         case 26:
            result = ((Boolean)((HomeFilterFunction)this.delegate).f(value));
            break;
         case 27:
            result = ((Boolean)((OptionTypeFilter)this.delegate).f(value));
            break;
         case 28:
            result = ((Boolean)((OptionTypeFilter)this.delegate).f(value));
            break;
         default:
            result = ((Boolean)((LambdaWrapper)this.delegate).f(value));
         */
         default:
            throw new IllegalArgumentException("PredicateAdapter kind " + this.kind + " stands aside");
      }

      return result;
   }
}
