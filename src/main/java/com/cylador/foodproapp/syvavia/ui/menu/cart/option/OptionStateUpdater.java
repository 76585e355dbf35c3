package com.cylador.foodproapp.syvavia.ui.menu.cart.option;

import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeRefreshCoroutine;

import hm.h1_2;
import hm.x_2;

import java.util.Iterator;
import java.util.List;

import app.menu.Option;

import o3.h0_2;
import o3.t0_2;

import zi.y_2;

/**
 * Reacts to a value for the view model; kind 0 restarts loading, other kinds update the highlight
 * state.
 */
public final class OptionStateUpdater implements nj.b_2 {

   public final int kind;
   public final CartOptionViewModel owner;

   public OptionStateUpdater(CartOptionViewModel owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object f(Object value) {
      int kind = this.kind;
      h1_2 job;
      LoadParameter parameter;
      CartOptionViewModel viewModel;
      switch (kind) {
         case 0:
            parameter = (LoadParameter)value;
            oj.k_2.c(parameter);
            viewModel = this.owner;
            job = viewModel.job;
            // Cancels the running load before starting a new one
            if (job != null) {
               // Without this cancel, an older load could finish after a newer one and overwrite
               // its result.
               job.d(null);
            }

            viewModel.job = x_2.u(
               t0_2.h(viewModel), null, null, new PointChargeRefreshCoroutine(parameter, viewModel, null), 3
            );
            break;
         default:
            List options = (List)value;
            oj.k_2.c(options);
            h0_2 observableText = this.owner.observableText;
            boolean highlighted;
            // An empty list counts as not highlighted.
            if (options.isEmpty()) {
               highlighted = false;
            } else {
               Iterator iterator = options.iterator();

               // Stops at the first option with a highlight token; reaching the end without one
               // means not highlighted.
               do {
                  if (!iterator.hasNext()) {
                     highlighted = false;
                     break;
                  }
               } while (!((Option)iterator.next()).hasHighlightToken());

               highlighted = true;
            }

            // Writes only on change so observers are not notified again with the same value.
            if (!oj.k_2.a(observableText.d(), highlighted)) {
               observableText.k(highlighted);
            }
      }
      return y_2.a;
   }
}
