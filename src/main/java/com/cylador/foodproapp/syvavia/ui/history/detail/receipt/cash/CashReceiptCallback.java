/*
 * One Function1 class handles each observer callback of HistoryDetailCashReceiptFragment, chosen
 * by the kind fixed at construction. Kind 0 launches a receipt action on a true flag. Kinds 1 to 6
 * each fill one argument of updateState, and kind 2 also refreshes the item adapter. Kind 7 and
 * every other kind replace the note or total adapter items. The fragment's pendingJob and
 * itemAdapter.items are written directly here.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash;

import app.coroutine2.ActionCoroutine;

import com.cylador.foodproapp.syvavia.data.payment.CashReceipt;
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import card.CardInfo;

import app.order.Rcp;

import kotlin.Unit;

public final class CashReceiptCallback implements Function1 {

    public final int kind;
    public final HistoryDetailCashReceiptFragment fragment;

    public CashReceiptCallback(HistoryDetailCashReceiptFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                HistoryDetailCashReceiptFragment fragment = this.fragment;
                // Only a true flag with a loaded cashReceipt acts. Any earlier job is cancelled
                // first, so at most one action started here runs at a time.
                if ((Boolean) object) {
                    CashReceipt receipt = fragment.getViewModel().cashReceipt.getValue();
                    if (receipt != null) {
                        Job pendingJob = fragment.pendingJob;
                        if (pendingJob != null) {
                            pendingJob.cancel(null);
                        }
                        fragment.pendingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new ActionCoroutine(fragment, receipt, null, 15));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Each updateState$default call passes one value and nulls elsewhere. The mask has
                // all six low bits set except that value's: 62 = 0b111110 clears bit 0 for the
                // first argument, and 31 = 0b011111 clears bit 5 for the sixth.
                HistoryDetailCashReceiptFragment.updateState$default(this.fragment, (Rcp) object, null, null, null, null, null, 62);
                break;
            }
            case 2: {
                HistoryDetailCashReceiptFragment fragment = this.fragment;
                List list = (List) object;
                HistoryDetailCashReceiptFragment.updateState$default(fragment, null, list, null, null, null, null, 61);
                DetailListAdapter itemAdapter = fragment.itemAdapter;
                Intrinsics.checkNotNull(list);
                // The adapter is reset only when the list differs by equals, which avoids a full
                // redraw for an identical list. notifyDataSetChanged runs while holding the
                // adapter's monitor.
                if (!Intrinsics.areEqual((List) itemAdapter.items, list)) {
                    itemAdapter.items = list;
                    synchronized (itemAdapter) {
                        itemAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                HistoryDetailCashReceiptFragment.updateState$default(this.fragment, null, null, (List) object, null, null, null, 59);
                break;
            }
            case 4: {
                HistoryDetailCashReceiptFragment.updateState$default(this.fragment, null, null, null, (List) object, null, null, 55);
                break;
            }
            case 5: {
                HistoryDetailCashReceiptFragment.updateState$default(this.fragment, null, null, null, null, (CardInfo) object, null, 47);
                break;
            }
            case 6: {
                HistoryDetailCashReceiptFragment.updateState$default(this.fragment, null, null, null, null, null, (CashReceipt) object, 31);
                break;
            }
            case 7: {
                HistoryDetailCashReceiptFragment fragment = this.fragment;
                List list = (List) object;
                DetailListAdapter noteAdapter = fragment.noteAdapter;
                Intrinsics.checkNotNull(list);
                noteAdapter.setItems(list);
                break;
            }
            // Kind 8 and any other value outside 0 to 7 land here and fill the total adapter.
            default: {
                HistoryDetailCashReceiptFragment fragment = this.fragment;
                List list = (List) object;
                DetailListAdapter totalAdapter = fragment.totalAdapter;
                Intrinsics.checkNotNull(list);
                totalAdapter.setItems(list);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
