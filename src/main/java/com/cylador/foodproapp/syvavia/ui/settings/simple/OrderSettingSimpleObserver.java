/*
 * Observer callbacks for the simple order-setting fragment, chosen by kind. Kind 0 reacts to a
 * Long by setting the view model's loading flag and recording the current uptime. Kind 1 pushes a
 * new item list into both list adapters. Any other kind treats the value as a Boolean and opens
 * the cart screen when it is true. Every branch returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.settings.simple;

import android.os.SystemClock;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;
import com.cylador.foodproapp.syvavia.ui.home.setting.SettingListAdapter;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.cart.CartIntents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import types.OrderType;

import kotlin.Unit;

public final class OrderSettingSimpleObserver implements Function1 {

    public final int kind;
    public final OrderSettingSimpleFragment fragment;

    public OrderSettingSimpleObserver(OrderSettingSimpleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                OrderSettingSimpleFragment fragment = this.fragment;
                Long time = (Long) value;
                SimpleOrderSettingViewModel viewModel = fragment.getViewModel();
                viewModel.loadingState.setValue(Boolean.TRUE);
                // uptimeMillis counts from boot and pauses in deep sleep. The stored start is only
                // useful for comparing against later uptime readings.
                viewModel.startTimeMillis.setValue(SystemClock.uptimeMillis());
                break;
            case 1:
                OrderSettingSimpleFragment fragmentRef = this.fragment;
                List items = (List) value;
                SettingListAdapter adapter = fragmentRef.nearbyStoreHandler;
                // A null list throws here, before either adapter changes.
                Intrinsics.checkNotNull(items);
                adapter.getClass();
                // Skips the rebuild when the adapter already holds an equal list. Otherwise it
                // swaps the contents under the list's own lock and refreshes every row, since no
                // finer change set is computed.
                if (!Intrinsics.areEqual(adapter.items, items)) {
                    synchronized (adapter.items) {
                        adapter.items.clear();
                        adapter.items.addAll(items);
                        adapter.notifyDataSetChanged();
                    }
                }
                // The gift-card adapter always gets the list, even when the other adapter skipped
                // it. The trailing 2 tells the helper to use its default for the selected ids,
                // which is why null is passed there.
                GiftCardOrderAdapter.updateItemsAndSelectedIds$default(fragmentRef.onClickHandler, items, null, 2);
                break;
            default:
                Fragment fragmentBase = this.fragment;
                if (((Boolean) value).booleanValue()) {
                    int index = CartActivity.DEFAULT_INDEX;
                    FragmentActivity injector = fragmentBase.requireActivity();
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached, so a true value arriving after detach fails here.
                    fragmentBase.startActivity(CartIntents.create(injector));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
