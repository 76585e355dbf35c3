/*
 * One Function1 class serves three roles on a StoreDetailFragment, chosen by the selector given at
 * construction. Selector 0 receives a Store and draws it on the fragment's map once that map
 * exists; 1 and any other value receive a list for the banner or info adapter respectively. Each
 * branch returns Unit, and a null argument fails the checkNotNull call with an exception.
 */
package com.cylador.foodproapp.syvavia.ui.store.detail;

import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.internal.Intrinsics;

import app.store.Store;

import kotlin.Unit;

public final class StoreDetailCallback implements Function1 {
    public final int selector;
    public final StoreDetailFragment fragment;

    public StoreDetailCallback(StoreDetailFragment storeDetailFragment, int i) {
        this.selector = i;
        this.fragment = storeDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        StoreDetailFragment storeDetailFragment = this.fragment;
        switch (i) {
            case 0:
                Store store = (Store) obj;
                GoogleMap googleMap = storeDetailFragment.googleMap;
                // Before the map is ready the store is dropped rather than queued; nothing here
                // replays it.
                if (googleMap != null) {
                    Intrinsics.checkNotNull(store);
                    storeDetailFragment.showStoreOnMap(googleMap, store);
                }
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                DetailListAdapter detailListAdapter = storeDetailFragment.bannerAdapter;
                Intrinsics.checkNotNull(list);
                detailListAdapter.getClass();
                // Lists are compared with equals, so an equal list emitted again skips the full
                // redraw; only a different list replaces items and triggers notifyDataSetChanged.
                if (!Intrinsics.areEqual((List) detailListAdapter.items, list)) {
                    detailListAdapter.items = list;
                    synchronized (detailListAdapter) {
                        detailListAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                DetailListAdapter detailListAdapter2 = storeDetailFragment.infoAdapter;
                Intrinsics.checkNotNull(list2);
                detailListAdapter2.getClass();
                if (!Intrinsics.areEqual((List) detailListAdapter2.items, list2)) {
                    detailListAdapter2.items = list2;
                    synchronized (detailListAdapter2) {
                        detailListAdapter2.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
