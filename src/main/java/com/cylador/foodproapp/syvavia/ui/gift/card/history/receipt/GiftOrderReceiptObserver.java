/*
 * Reacts to values sent to one receipt activity, and kind chooses the reaction. Kind 0 takes a
 * list and pushes it into the activity's DetailListAdapter. Any other kind takes a Boolean and,
 * when it is true and the view model holds a receipt CardInfo, starts an ActionCoroutine in the
 * activity's lifecycle scope.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt;

import androidx.lifecycle.LifecycleOwnerKt;

import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;

import java.util.List;
import java.util.concurrent.CancellationException;

import card.CardInfo;
import app.coroutine2.ActionCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class GiftOrderReceiptObserver implements Function1 {

    public final GiftOrderReceiptActivity activity;
    public final int kind;

    public GiftOrderReceiptObserver(GiftOrderReceiptActivity giftOrderReceiptActivity, int i) {
        this.kind = i;
        this.activity = giftOrderReceiptActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                DetailListAdapter adapter = this.activity.adapter;
                Intrinsics.checkNotNull(list);
                // areEqual compares by equals, so an equal list leaves the adapter alone and skips
                // a full redraw.
                if (!Intrinsics.areEqual(adapter.items, list)) {
                    adapter.items = list;
                    // notifyDataSetChanged runs while holding the adapter's monitor.
                    synchronized (adapter) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = GiftOrderReceiptActivity.INITIAL_TAB;
                // False, or a true with no CardInfo in receipt yet, does nothing.
                if (booleanValue) {
                    CardInfo cardInfo = (CardInfo) this.activity.getViewModel().receipt.getValue();
                    if (cardInfo != null) {
                        GiftOrderReceiptActivity giftOrderReceiptActivity = this.activity;
                        Job job = giftOrderReceiptActivity.job;
                        if (job != null) {
                            // Requests cancellation of the previous job before replacing it, so an
                            // older run is not left running alongside the new one. The lifecycle
                            // scope also cancels the job when the activity is destroyed.
                            job.cancel((CancellationException) null);
                        }
                        giftOrderReceiptActivity.job = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(giftOrderReceiptActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(cardInfo, giftOrderReceiptActivity, null, 10));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
