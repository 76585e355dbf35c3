/*
 * Turns values observed for the credit receipt fragment into fragment updates, choosing the action
 * by kind. Kinds 0 to 4 pass the value to updateState in one of five slots, and kind 1 also
 * refreshes itemAdapter. Kinds 5 and 6 replace the items of the note and total adapters. Any other
 * kind treats the value as a Boolean trigger for a card-info task.
 */
package receipt;

import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;
import com.cylador.foodproapp.syvavia.ui.history.detail.receipt.credit.HistoryDetailCreditReceiptFragment;
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.SuspendTask;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import app.order.Rcp;

import card.CardInfo;

public final class ReceiptActionConsumer implements Function1 {
    public final int kind;
    public final HistoryDetailCreditReceiptFragment fragment;

    public ReceiptActionConsumer(HistoryDetailCreditReceiptFragment hdcrFragment, int i) {
        this.kind = i;
        this.fragment = hdcrFragment;
    }


    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                // The last updateState argument has its five low bits set except the bit for the
                // slot that holds the value: 30, 29, 27, 23 and 15 clear bits 0 to 4 in turn.
                HistoryDetailCreditReceiptFragment.updateState(this.fragment, (Rcp) it, null, null, null, null, 30);
                return Unit.INSTANCE;
            case 1: {
                HistoryDetailCreditReceiptFragment hdcrFragment = this.fragment;
                List items = (List) it;
                HistoryDetailCreditReceiptFragment.updateState(hdcrFragment, null, items, null, null, null, 29);
                DetailListAdapter detailListAdapter = hdcrFragment.itemAdapter;
                // A null list throws here, before the adapter is touched.
                Intrinsics.checkNotNull(items);
                detailListAdapter.getClass();
                // The adapter is reset and redrawn only when the list actually changed, so equal
                // data causes no full redraw.
                if (!Intrinsics.areEqual((List<?>) detailListAdapter.items, items)) {
                    detailListAdapter.items = items;
                    synchronized (detailListAdapter) {
                        detailListAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:
                HistoryDetailCreditReceiptFragment.updateState(this.fragment, null, null, (List) it, null, null, 27);
                return Unit.INSTANCE;
            case 3:
                HistoryDetailCreditReceiptFragment.updateState(this.fragment, null, null, null, (List) it, null, 23);
                return Unit.INSTANCE;
            case 4:
                HistoryDetailCreditReceiptFragment.updateState(this.fragment, null, null, null, null, (CardInfo) it, 15);
                return Unit.INSTANCE;
            case 5: {
                HistoryDetailCreditReceiptFragment hdcrFragment = this.fragment;
                List elements = (List) it;
                DetailListAdapter adapter = hdcrFragment.noteAdapter;
                Intrinsics.checkNotNull(elements);
                adapter.setItems(elements);
                return Unit.INSTANCE;
            }
            case 6: {
                HistoryDetailCreditReceiptFragment hdcrFragment = this.fragment;
                List elements = (List) it;
                DetailListAdapter adapter = hdcrFragment.totalAdapter;
                Intrinsics.checkNotNull(elements);
                adapter.setItems(elements);
                return Unit.INSTANCE;
            }
            default: {
                HistoryDetailCreditReceiptFragment hdcrFragment = this.fragment;
                // A null value throws NullPointerException on unboxing, and false does nothing.
                if (((Boolean) it).booleanValue()) {
                    CardInfo cardInfo = (CardInfo) hdcrFragment.getViewModel().cardInfo.getValue();
                    // If the view model holds no card info, nothing is launched.
                    if (cardInfo != null) {
                        Job job = hdcrFragment.pendingJob;
                        if (job != null) {
                            // Cancelling the previous job first keeps at most one task from this
                            // path running; the new job runs in the fragment's lifecycle scope, so
                            // it is cancelled when that lifecycle is destroyed.
                            job.cancel(null);
                        }
                        hdcrFragment.pendingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(hdcrFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTask(hdcrFragment, cardInfo, null, 11));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
