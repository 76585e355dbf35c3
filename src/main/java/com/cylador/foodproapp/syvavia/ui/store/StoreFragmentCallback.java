/*
 * One Function1 serves three StoreFragment observers, chosen by callbackType. Type 0 reacts to a
 * result Bundle, type 1 to a SearchMode change, and any other type to a new item list for the
 * fragment's HomeSectionAdapter. Each branch returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.store;

import android.os.Bundle;

import action.DeleteAction;

import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter;
import com.lantevik.utils.LLog;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import config.TimerConfig;

import search.SearchMode;

import kotlin.Unit;

public final class StoreFragmentCallback implements Function1 {
    public final int callbackType;
    public final StoreFragment fragment;

    public StoreFragmentCallback(StoreFragment fragment, int type) {
        this.callbackType = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.callbackType) {
            case 0:
                Bundle it = (Bundle) obj;
                StoreFragment fragment = this.fragment;
                try {
                    if (it != null) {
                        // Only bundles that carry MY_STORE schedule work; the DeleteAction is
                        // posted to the binding root's message queue after the configured delay.
                        if (it.containsKey("MY_STORE")) {
                            fragment.binding.getRoot().postDelayed(new DeleteAction(fragment, it, 12), TimerConfig.current.getDelayMillis());
                        }
                    }
                } catch (Throwable th) {
                    // Any Throwable is logged and swallowed, and the branch still returns Unit.
                    LLog.e(th);
                }

                return Unit.INSTANCE;
            case 1:
                SearchMode it1 = (SearchMode) obj;
                StoreFragment fragment2 = this.fragment;
                // Back presses are intercepted only in Search mode.
                fragment2.backPressedCallback.setEnabled(it1 == SearchMode.Search);
                int page = -1;
                if (it1 != null) {
                    // Table value 1 maps to page 0 and value 2 to page 1. For example, ordinal 1
                    // reads 2 and selects page 1, while a null mode or an unmapped 0 leaves page
                    // at -1.
                    page = SearchModeSwitchMap.$SwitchMap$z8$SearchMode[it1.ordinal()];
                    if (page == 1) {
                        page = 0;
                    } else if (page == 2) {
                        page = 1;
                    } else {
                        page = -1;
                    }
                }
                // The page is set without animation and only when it differs, so repeated
                // emissions of the same mode do nothing.
                if (page >= 0 && fragment2.binding.pager.getCurrentItem() != page) {
                    fragment2.binding.pager.setCurrentItem(page, false);
                }

                return Unit.INSTANCE;
            default:
                List it2 = (List) obj;
                HomeSectionAdapter searchAdapter = this.fragment.homeAdapter;
                // An unset adapter throws the Kotlin uninitialized-property error instead of being
                // skipped.
                if (searchAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                    throw null;
                } else {
                    Intrinsics.checkNotNull(it2);
                    HomeSectionAdapter.updateItemsAndRecent$default(searchAdapter, it2, null, 2);
                    return Unit.INSTANCE;
                }
        }
    }
}
