/*
 * One callback type serving two StoreFragment2 observers, chosen by kind. Kind 0 receives a Store
 * and shows it on the fragment's map. Any other kind receives a list and pushes it into the
 * fragment's DetailListAdapter. Both branches return Unit.
 */
package com.cylador.foodproapp.syvavia.ui.order.store;

import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.store.Store;

import kotlin.Unit;

public final class StoreLambda implements Function1 {
    public final int kind;
    public final StoreFragment2 owner;

    public StoreLambda(StoreFragment2 fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                StoreFragment2 fragment = owner;
                Store store = (Store) obj;
                com.google.android.gms.maps.GoogleMap googleMap = fragment.googleMap;
                // A store that arrives before the map is ready is dropped rather than queued; a
                // null store with a ready map fails the null check.
                if (googleMap != null) {
                    Intrinsics.checkNotNull(store);
                    fragment.showStoreOnMap(googleMap, store);
                }
                return Unit.INSTANCE;
            default:
                fragment = owner;
                List list = (List) obj;
                DetailListAdapter pagerAdapter = fragment.pagerAdapter;
                Intrinsics.checkNotNull(list);
                pagerAdapter.getClass();
                // Compared with equals, so an equal list sent again causes no refresh; for
                // example, resending the same three items leaves the adapter untouched.
                if (!Intrinsics.areEqual((List) pagerAdapter.items, list)) {
                    pagerAdapter.items = list;
                    // Items are replaced first, and the full refresh runs while holding the
                    // adapter's own monitor.
                    synchronized (pagerAdapter) {
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
