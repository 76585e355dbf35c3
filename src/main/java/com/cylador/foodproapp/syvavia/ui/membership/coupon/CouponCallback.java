/*
 * Runs one of five reactions on the coupon page, chosen by the kind given at construction. Kind 0
 * opens the store detail dialog for a store code and gives it a kind 4 callback as its
 * pendingMarker. Kinds 1 and 2 push a new franchise list or item list into the fragment's adapter
 * through CouponAdapter.update, and kind 2 also restarts the fragment's items runnable. Kind 3
 * restarts the status runnable. Any other kind treats its argument as a Store, records it as the
 * selected config and opens the menu. Every branch returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.main.MainViewModel;
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment;

import java.util.List;

import app.model.Config2;
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity;
import types.OrderType;
import config.TimerConfig;
import app.store.Store;

public final class CouponCallback implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final CouponFragment fragment;

    public CouponCallback(CouponFragment couponFragment, int kind) {
        this.kind = kind;
        this.fragment = couponFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseKind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CouponFragment couponFragment = this.fragment;
        switch (caseKind) {
            case 0: {
                // The argument is the store code, passed to the dialog under the FCODE argument
                // key.
                kotlin.Pair[] pairs = new kotlin.Pair[1];
                Integer fcode = (Integer) obj;
                // The dialog is shown through the child fragment manager, so it belongs to this
                // fragment rather than to the activity.
                androidx.fragment.app.FragmentManager fragmentManager = couponFragment.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                // This kind 4 callback falls into the default branch, where its argument is taken
                // as a Store.
                CouponCallback storeSelectionCallback = new CouponCallback(couponFragment, 4);
                StoreDetailFragment storeDetailDialogFragment = new StoreDetailFragment();
                pairs[0] = new kotlin.Pair("FCODE", fcode);
                storeDetailDialogFragment.setArguments(androidx.core.os.BundleKt.bundleOf(pairs));
                storeDetailDialogFragment.pendingMarker = storeSelectionCallback;
                storeDetailDialogFragment.show(fragmentManager, "STORE_DETAIL_DIALOG_FRAGMENT");
                return unit;
            }
            case 1: {
                // Replaces only the franchise entries (mask 14); a null list throws at
                // checkNotNull before the adapter is touched.
                List list = (List) obj;
                CouponAdapter adapter = couponFragment.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                CouponAdapter.update(adapter, list, null, null, null, 14);
                return unit;
            }
            case 2: {
                // Replaces only the items (mask 7), then restarts the items timer.
                List list2 = (List) obj;
                CouponAdapter adapter = couponFragment.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list2);
                CouponAdapter.update(adapter, null, null, null, list2, 7);
                SettingAdapter itemsRunnable = couponFragment.itemsRunnable;
                androidx.databinding.ViewDataBinding binding = couponFragment.binding;
                // binding is unset until the fragment's view exists; reaching this point without
                // it throws UninitializedPropertyAccessException.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding.getRoot();
                // The pending run is removed before a new one is posted, so a burst of updates
                // leaves a single delayed run, timed from the last update by
                // TimerConfig.itemsDelay.
                view.removeCallbacks(itemsRunnable);
                view.postDelayed(itemsRunnable, TimerConfig.itemsDelay.getMillis());
                return unit;
            }
            case 3: {
                Integer num = (Integer) obj;
                // Only a value of exactly 1 restarts the status timer; null or any other value
                // does nothing.
                if (num != null && num.intValue() == 1) {
                    androidx.databinding.ViewDataBinding binding2 = couponFragment.binding;
                    SettingAdapter statusRunnable = couponFragment.statusRunnable;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view2 = binding2.getRoot();
                    // Same remove-then-post pattern as kind 2, timed by TimerConfig.statusDelay.
                    view2.removeCallbacks(statusRunnable);
                    view2.postDelayed(statusRunnable, TimerConfig.statusDelay.getMillis());
                }
                return unit;
            }
            default: {
                // Reached by the kind 4 callback given to the store dialog, and also by any kind
                // above 4 or below 0.
                Store store = (Store) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "store");
                MainViewModel s12 = (MainViewModel) couponFragment.mainViewModel.getValue();
                // The config is built from the store's code and stored in MainViewModel's
                // configEvent before startActivity, so it is already set when the menu activity is
                // launched.
                Config2 config2 = new Config2(store.fcode, 2, 0);
                s12.configEvent.setSelectedConfig(config2);
                couponFragment.startActivity(MenuActivity.intent(couponFragment.requireActivity(), OrderType.Basic));
                return unit;
            }
        }
    }
}
