/*
 * Reacts to values emitted for a MenuDetailViewModel, with kind choosing the reaction. Kind 0
 * restarts the detail load for a new LoadParameter. Kinds 1 to 5 each push one value into the view
 * model's order refresh. Any other kind recomputes isLoading from a list of options. Each call
 * returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.menu.Option;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

public final class MenuDetailCollector implements Function1 {
   public final int kind;
   public final MenuDetailViewModel owner;

   public MenuDetailCollector(MenuDetailViewModel owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
         case 0:
            LoadParameter parameter = (LoadParameter)value;
            Intrinsics.checkNotNull(parameter);
            MenuDetailViewModel viewModel = this.owner;
            // Cancelling before launching means a newer parameter abandons the older load, so only
            // one load launched through this path keeps running.
            Job pendingJob = viewModel.pendingJob;
            if (pendingJob != null) {
               pendingJob.cancel(null);
            }

            // Restart loading in the view model scope, replacing the previous job
            viewModel.pendingJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MenuDetailLoader2(parameter, viewModel, null));
            break;
         case 1:
            LoadResult result = (LoadResult)value;
            // Each mask clears only the bit of the argument slot being passed and, by Kotlin's
            // default-argument convention, leaves the other slots at their defaults. 62 is binary
            // 111110, so only the result slot is given.
            MenuDetailViewModel.refreshOrder$default(this.owner, result, null, null, null, null, null, 62);
            break;
         case 2:
            List pointItems = (List)value;
            // 59 is binary 111011, so only the third slot, the point items, is passed; 55, 47 and
            // 31 below clear bits 3, 4 and 5 in the same way.
            MenuDetailViewModel.refreshOrder$default(this.owner, null, null, pointItems, null, null, null, 59);
            break;
         case 3:
            List benefits = (List)value;
            MenuDetailViewModel.refreshOrder$default(this.owner, null, null, null, benefits, null, null, 55);
            break;
         case 4:
            List recommendOptions = (List)value;
            MenuDetailViewModel.refreshOrder$default(this.owner, null, null, null, null, recommendOptions, null, 47);
            break;
         case 5:
            List options = (List)value;
            MenuDetailViewModel.refreshOrder$default(this.owner, null, null, null, null, null, options, 31);
            break;
         default:
            List viewOptions = (List)value;
            Intrinsics.checkNotNull(viewOptions);
            MutableLiveData isLoading = this.owner.isLoading;
            boolean hasMissing = false;
            // Scans until the first option with a highlight token; an empty list leaves the flag
            // false.
            if (!viewOptions.isEmpty()) {
               for(Object opt : viewOptions) {
                  Option option = (Option)opt;
                  if (option.hasHighlightToken()) {
                     hasMissing = true;
                     break;
                  }
               }
            }

            // Writes isLoading only when the value changes, so an unchanged value causes no write.
            if (!Intrinsics.areEqual(isLoading.getValue(), hasMissing)) {
               isLoading.k(hasMissing);
            }

            return Unit.INSTANCE;
      }

      return Unit.INSTANCE;
   }
}
