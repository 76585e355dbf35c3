/*
 * Routes mobile payment events into MobilePayViewModel, with one class serving as several
 * callbacks: the caseId fixed at construction picks which view-model call each invoke makes. Each
 * branch casts the event to the type it expects, so pairing a caseId with the wrong event type
 * throws ClassCastException.
 */
package com.cylador.foodproapp.syvavia.ui.order.pay.mobile;

import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import java.util.List;

import model.PayType;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class PayMobileActions implements Function1 {
    public final int caseId;
    public final MobilePayViewModel viewModel;

    public PayMobileActions(MobilePayViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    /**
     * Invoked for a received event.
     *
     * @param it Event received.
     */
    @Override
    public final Object invoke(Object it) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        MobilePayViewModel viewModel = this.viewModel;
        switch(caseId)
        {
            case 0:
                {
                    List cards = (List) it;
                    Intrinsics.checkNotNull(cards);
                    // Cancelling the previous save first means a quick run of card lists cancels
                    // the earlier saves, and only the save for the newest list is meant to finish.
                    Job job = viewModel.saveJob;
                    if (job != null) {
                        job.cancel(null);
                    }

                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();

                    // The save runs on the Default dispatcher, off the main thread, and is tied to
                    // viewModelScope, so it is also cancelled when the view model is cleared.
                    viewModel.saveJob = BuildersKt.launch(scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new MultiCaseSuspendLambda(cards, viewModel, null, 9));
                    return unit;
                }
            case 1:
                MobilePayViewModel.launchMobilePay$default(viewModel, (PayType) it, null, 2);
                return unit;
            case 2:
                MobilePayViewModel.launchMobilePay$default(viewModel, null, (CreditCard) it, 1);
                return unit;
            case 3:
                {
                    List cards = (List) it;
                    Intrinsics.checkNotNull(cards);
                    MobilePayViewModel.launchCardSave$default(viewModel, cards, 0, 2);
                    return unit;
                }
            // Any caseId other than 0 to 3 ends up here and expects an Integer position, and a
            // null position fails the checkNotNull before the save call.
            default:
                {
                    Integer position = (Integer) it;
                    Intrinsics.checkNotNull(position);
                    MobilePayViewModel.launchCardSave$default(viewModel, null, position, 1);
                    return unit;
                }
        }
    }
}
