/*
 * Applies one kind of observed value to HistoryDetailFragment, with kind choosing the branch.
 * Booleans trigger a branch-store call or open the cart. Order state, makings and the image string
 * go into orderAdapter through MakingsAdapter.update. Lists replace the contents of the item,
 * extra and gift-card history adapters, or the fragment's items field.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity;
import com.lantevik.utils.LLog;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import nj.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import app.order.Rcp;

import kotlin.Unit;

public final class FragmentCallback implements ResultCallback {
	public final HistoryDetailFragment fragment;
	public final int kind;

	public FragmentCallback(HistoryDetailFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object obj) {
		// Values of kind above 7 all fall to the cart branch at the end.
		switch (this.kind) {
			case 0:
				HistoryDetailFragment historyDetailFragment = this.fragment;
				// Only true triggers the call; any exception it throws is logged and swallowed.
				if ((Boolean) obj) {
					try {
						historyDetailFragment.callBranchStore();
					} catch (Throwable throwable) {
						LLog.e(throwable);
					}
				}
				return Unit.INSTANCE;
			case 1:
				HistoryDetailFragment historyDetailFragment2 = this.fragment;
				Rcp state = (Rcp) obj;
				// Mask 6 sets bits 2 and 4, so the adapter keeps its current makings and mine and
				// only the status taken from state.state can change.
				MakingsAdapter.update(historyDetailFragment2.orderAdapter, state.state, null, null, 6);
				return Unit.INSTANCE;
			case 2:
				HistoryDetailFragment historyDetailFragment3 = this.fragment;
				List makings = (List) obj;
				MakingsAdapter makingsAdapter = historyDetailFragment3.orderAdapter;
				Intrinsics.checkNotNull(makings);
				// Mask 5 keeps status and mine and replaces only makings; mask 3 in the next
				// branch keeps status and makings and replaces only mine.
				MakingsAdapter.update(makingsAdapter, 0, makings, null, 5);
				return Unit.INSTANCE;
			case 3:
				HistoryDetailFragment historyDetailFragment4 = this.fragment;
				String mine = (String) obj;
				MakingsAdapter makingsAdapter2 = historyDetailFragment4.orderAdapter;
				Intrinsics.checkNotNull(mine);
				MakingsAdapter.update(makingsAdapter2, 0, null, mine, 3);
				return Unit.INSTANCE;
			case 4:
				HistoryDetailFragment historyDetailFragment5 = this.fragment;
				List items = (List) obj;
				DetailListAdapter detailListAdapter = historyDetailFragment5.itemAdapter;
				Intrinsics.checkNotNull(items);
				detailListAdapter.getClass();
				// The list is swapped and a full refresh requested only when the new list differs
				// by equals, so re-emitting the same contents redraws nothing; the two branches
				// after this follow the same rule.
				if (!Intrinsics.areEqual((List) detailListAdapter.items, items)) {
					detailListAdapter.items = items;
					synchronized(detailListAdapter) {
						detailListAdapter.notifyDataSetChanged();
					}
				}
				return Unit.INSTANCE;
			case 5:
				HistoryDetailFragment historyDetailFragment6 = this.fragment;
				List infos = (List) obj;
				DetailListAdapter detailListAdapter2 = historyDetailFragment6.extraAdapter;
				Intrinsics.checkNotNull(infos);
				detailListAdapter2.getClass();
				if (!Intrinsics.areEqual((List) detailListAdapter2.items, infos)) {
					detailListAdapter2.items = infos;
					synchronized(detailListAdapter2) {
						detailListAdapter2.notifyDataSetChanged();
					}
				}
				return Unit.INSTANCE;
			case 6:
				HistoryDetailFragment historyDetailFragment7 = this.fragment;
				List infos2 = (List) obj;
				GiftCardHistoryAdapter giftCardHistoryAdapter = historyDetailFragment7.historyAdapter;
				Intrinsics.checkNotNull(infos2);
				giftCardHistoryAdapter.getClass();
				if (!Intrinsics.areEqual((List) giftCardHistoryAdapter.items, infos2)) {
					giftCardHistoryAdapter.items = infos2;
					synchronized(giftCardHistoryAdapter) {
						giftCardHistoryAdapter.notifyDataSetChanged();
					}
				}
				return Unit.INSTANCE;
			case 7:
				HistoryDetailFragment historyDetailFragment8 = this.fragment;
				List list = (List) obj;
				Intrinsics.checkNotNull(list);
				// Stored without notifying any adapter.
				historyDetailFragment8.items = list;
				return Unit.INSTANCE;
			default:
				HistoryDetailFragment historyDetailFragment9 = this.fragment;
				if ((Boolean) obj) {
					// The cart event is cleared before CartActivity is started with an intent
					// built from the host activity.
					historyDetailFragment9.getViewModel().cartEvent.clear();
					int checkFlag = CartActivity.DEFAULT_INDEX;
					FragmentActivity activity = historyDetailFragment9.requireActivity();
					historyDetailFragment9.startActivity(CartActivity.newIntent(activity));
				}
				return Unit.INSTANCE;
		}
	}
}
