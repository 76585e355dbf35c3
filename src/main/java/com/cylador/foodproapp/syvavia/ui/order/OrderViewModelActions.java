/*
 * Routes single values from the order screen into OrderCheckViewModel; the index chosen at
 * construction picks the target. Indexes 0 to 9 hand the value to the view model's update helpers
 * or to its cash receipt live data. Index 10, index 11 and every higher index start a coroutine
 * load in the view model's scope after cancelling any running job of the same kind. Each call
 * returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;
import com.cylador.foodproapp.syvavia.ui.main.MainSuspendLambda;
import com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import receipt.CashRequest;
import types.ChannelType;
import model.PayType;

import java.util.List;

public final class OrderViewModelActions implements kotlin.jvm.functions.Function1 {
    public final int index;

    public final OrderCheckViewModel viewModel;

    public OrderViewModelActions(OrderCheckViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Job source;
        switch (index) {
            case 0:
                ChannelType channelType = (ChannelType) obj;
                // In each helper call, the one clear bit among the low bits matches the slot of
                // the argument supplied, and the other slots get null: 14 clears bit 1 for the
                // first slot, 13 clears bit 2 for the second, 11 clears bit 4 for the third and 7
                // clears bit 8 for the fourth.
                OrderCheckViewModel.updateChannelState(viewModel, channelType, null, null, 14);
                break;
            case 1:
                LoadResult loadResult = (LoadResult) obj;
                // With two slots, mask 2 leaves the first slot for the load result, and mask 1
                // below leaves the second slot for the benefit.
                OrderCheckViewModel.updateBenefitState(viewModel, loadResult, null, 2);
                break;
            case 2:
                RcpBenefit rcpBenefit = (RcpBenefit) obj;
                OrderCheckViewModel.updateBenefitState(viewModel, null, rcpBenefit, 1);
                break;
            case 3:
                CashRequest mobile = (CashRequest) obj;
                androidx.lifecycle.MediatorLiveData<CashRequest> observableText = viewModel.cashReceiptInfo;
                // The request is stored only while nothing is stored yet, so the first request is
                // kept; a null request is never written.
                if (observableText.getValue() == null && !Intrinsics.areEqual(observableText.getValue(), mobile)) {
                    observableText.setValue(mobile);
                }
                break;
            case 4:
                List payments = (List) obj;
                OrderCheckViewModel.updateChannelState(viewModel, null, payments, null, 13);
                break;
            case 5:
                Boolean anotherLocation = (Boolean) obj;
                OrderCheckViewModel.updateChannelState(viewModel, null, null, anotherLocation, 11);
                break;
            case 6:
                PayType payType = (PayType) obj;
                OrderCheckViewModel.updatePaymentState(viewModel, payType, null, null, null, 14);
                break;
            case 7:
                Boolean body = (Boolean) obj;
                OrderCheckViewModel.updatePaymentState(viewModel, null, body, null, null, 13);
                break;
            case 8:
                Boolean anotherLocation1 = (Boolean) obj;
                OrderCheckViewModel.updatePaymentState(viewModel, null, null, anotherLocation1, null, 11);
                break;
            case 9:
                Boolean anotherLocation2 = (Boolean) obj;
                OrderCheckViewModel.updatePaymentState(viewModel, null, null, null, anotherLocation2, 7);
                break;
            case 10:
                List cardList = (List) obj;
                // A null list throws here, before the running card job is touched.
                Intrinsics.checkNotNull(cardList);
                source = viewModel.cardJob;
                // Cancelling the running job first means only the latest list is processed. The
                // new job runs in viewModelScope, so it also stops when the view model is cleared.
                if (source != null) {
                    source.cancel((CancellationException) null);
                }
                viewModel.cardJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiCaseSuspendLambda(viewModel, cardList, null, 3));
                break;
            case 11:
                MembershipLoadParameter loadParameter = (MembershipLoadParameter) obj;
                Intrinsics.checkNotNull(loadParameter);
                // Same cancel-then-launch order as the card load, tracked in locationJob.
                source = viewModel.locationJob;
                if (source != null) {
                    source.cancel((CancellationException) null);
                }
                viewModel.locationJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainSuspendLambda(viewModel, loadParameter, null, 27));
                break;
            default:
                LoadParameter loadParameter1 = (LoadParameter) obj;
                Intrinsics.checkNotNull(loadParameter1);
                // A zero loadTime does nothing at all: the current payment job is neither
                // cancelled nor replaced.
                if (loadParameter1.loadTime != 0L) {
                    source = viewModel.paymentJob;
                    if (source != null) {
                        source.cancel((CancellationException) null);
                    }
                    viewModel.paymentJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, viewModel.checkoutLoad(loadParameter1));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
