/*
 * Callback for the history fragment whose kind picks one of three reactions to an incoming value.
 * Kind 0 marks the history view model as loading and stamps a start time. Kind 1 pushes a new item
 * list into the history adapter. Any other kind opens the cart when the value is true. Every
 * branch returns Unit.INSTANCE, as Function1 requires a result.
 */
package com.cylador.foodproapp.syvavia.ui.settings.history;

import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity;



import base.BaseFragment;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;


public final class HistoryResultHandler implements Function1 {
    public final int kind;
    public final OrderSettingHistoryFragment fragment;

    public HistoryResultHandler(OrderSettingHistoryFragment orderSettingHistoryFragment, int i) {
        this.kind = i;
        this.fragment = orderSettingHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                OrderSettingHistoryFragment orderSettingHistoryFragment = this.fragment;
                // Every emitted value triggers the same reset; its number does not feed into the
                // state.
                Long value = (Long) obj;
                SettingsHistoryViewModel historyViewModel = orderSettingHistoryFragment.getHistoryViewModel();
                historyViewModel.loadingState.setValue(Boolean.TRUE);
                // uptimeMillis counts from boot and excludes deep sleep, so wall-clock changes do
                // not affect it.
                historyViewModel.startTimeMillis.setValue(Long.valueOf(SystemClock.uptimeMillis()));
                return Unit.INSTANCE;
            }
            case 1: {
                OrderSettingHistoryFragment orderSettingHistoryFragment3 = this.fragment;
                List list = (List) obj;
                GiftCardHistoryAdapter adapter = orderSettingHistoryFragment3.historyAdapter;
                // A null list throws here rather than clearing the adapter.
                Intrinsics.checkNotNull(list);
                // Skipping equal lists avoids redundant change notifications. List equality
                // compares elements, so a new list holding the same items is ignored.
                if (!Intrinsics.areEqual(adapter.items, list)) {
                    adapter.items = list;
                    synchronized (adapter) {
                        adapter.notifyItemsChanged();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                BaseFragment baseFragment = this.fragment;
                // Unboxing throws NullPointerException on a null value; false does nothing.
                if ((Boolean) obj) {
                    int i = CartActivity.DEFAULT_INDEX;
                    FragmentActivity hostActivity = baseFragment.requireActivity();
                    baseFragment.startActivity(CartActivity.newIntent(hostActivity));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
