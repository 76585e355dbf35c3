/*
 * Reacts to new inputs from the delivery store result view model by restarting one background job
 * per input type, chosen by the mode given at construction. Each call cancels the job stored in
 * the matching view model field, launches a replacement in the view model's scope and stores it
 * back. At most one job of each kind stays referenced, so the latest input wins. Cancel does not
 * wait, so an old job may still be winding down while its replacement starts.
 */
package com.cylador.foodproapp.syvavia.ui.store.result.delivery;

import com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda;
import com.cylador.foodproapp.syvavia.ui.order.disable.OrderDisableCoroutine;
import androidx.lifecycle.ViewModelKt;

public final class DeliveryStateCollector implements kotlin.jvm.functions.Function1 {
    /**
     * Mode 0 takes a Long, 1 a LoadParameter and any other value a SearchParameter. Passing
     * another type fails with ClassCastException.
     */
    public final int mode;
    public final DeliveryStoreResultViewModel viewModel;

    public DeliveryStateCollector(DeliveryStoreResultViewModel self, int i) {
        this.mode = i;
        this.viewModel = self;
    }

    @Override
    public final Object invoke(Object loadParameter) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Long it = (Long) loadParameter;
                kotlinx.coroutines.Job job = this.viewModel.orderJob;
                // The null check covers the case where no order job is stored yet.
                if (job != null) {
                    job.cancel(null);
                }
                // The default start schedules the coroutine at once in the view model scope, and
                // it is cancelled with that scope when the view model is cleared.
                this.viewModel.orderJob = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OrderDisableCoroutine(8, null, this.viewModel));
                break;
            case 1:
                LoadParameter it2 = (LoadParameter) loadParameter;
                // A null LoadParameter throws here, before the previous refresh job is cancelled,
                // so that job keeps running.
                kotlin.jvm.internal.Intrinsics.checkNotNull(it2);
                kotlinx.coroutines.Job job2 = this.viewModel.refreshJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                // Keeping the new handle in refreshJob is what lets the next call cancel it.
                this.viewModel.refreshJob = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiCaseSuspendLambda(it2, this.viewModel, null, 19));
                break;
            default:
                SearchParameter it5 = (SearchParameter) loadParameter;
                // The same rule holds for the search input: a null value throws before the running
                // check job is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNull(it5);
                kotlinx.coroutines.Job job3 = this.viewModel.checkJob;
                if (job3 != null) {
                    job3.cancel(null);
                }
                kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this.viewModel);
                // The check job is launched on the default dispatcher rather than the scope
                // default, unlike the other two modes.
                this.viewModel.checkJob = kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiCaseSuspendLambda(it5, this.viewModel, null, 20));
                break;
        }
        // Every mode returns Unit. The work lies in the side effects on the view model's job
        // fields.
        return unit;
    }
}
