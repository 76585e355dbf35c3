package com.cylador.foodproapp.syvavia.ui.menu.cart.option;

/* Aside with kind 0 below (the option load restarted: it launches PointChargeRefreshCoroutine's kind 1, aside in that file; nothing constructs kind 0)
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeRefreshCoroutine;
*/

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import java.util.Iterator;
import java.util.List;

import app.menu.Option;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

/**
 * Reacts to a value for the view model; kind 0 restarts loading, other kinds update the highlight
 * state.
 */
public final class OptionStateUpdater implements kotlin.jvm.functions.Function1 {

   public final int kind;
   public final CartOptionViewModel owner;

   public OptionStateUpdater(CartOptionViewModel owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Job job;
      LoadParameter parameter;
      CartOptionViewModel viewModel;
      switch (kind) {
         /* Aside: kind 0 (see the imports)
         case 0:
            parameter = (LoadParameter)value;
            kotlin.jvm.internal.Intrinsics.checkNotNull(parameter);
            viewModel = this.owner;
            job = viewModel.job;
            // Cancels the running load before starting a new one
            if (job != null) {
               // Without this cancel, an older load could finish after a newer one and overwrite
               // its result.
               job.d(null);
            }

            viewModel.job = BuildersKt.launch(
               androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PointChargeRefreshCoroutine(parameter, viewModel, null));
            break;
         */
         default:
            List options = (List)value;
            kotlin.jvm.internal.Intrinsics.checkNotNull(options);
            MutableLiveData observableText = this.owner.tumblerChecked;
            boolean highlighted;
            // An empty list counts as not highlighted.
            if (options.isEmpty()) {
               highlighted = false;
            } else found: {
               Iterator iterator = options.iterator();

               // Stops at the first option with a highlight token; reaching the end without one
               // means not highlighted (the break leaves the block, so it stays false).
               do {
                  if (!iterator.hasNext()) {
                     highlighted = false;
                     break found;
                  }
               } while (!((Option)iterator.next()).hasHighlightToken());

               highlighted = true;
            }

            // Writes only on change so observers are not notified again with the same value.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(observableText.getValue(), highlighted)) {
               observableText.setValue(highlighted);
            }
      }
      return Unit.INSTANCE;
   }
}
