/*
 * Function1 for a StoreDetailMapActivity with two roles picked by the selector: 0 receives a
 * Boolean and may start the location settings check, any other value receives a Store and places
 * its marker on the map.
 */
package com.cylador.foodproapp.syvavia.ui.store.detail.map;

import com.lantevik.utils.LLog;

import kotlin.jvm.functions.Function1;

import app.store.Store;

import kotlin.Unit;

public final class StoreDetailMapCallback implements Function1 {
    public final int selector;
    public final StoreDetailMapActivity activity;

    public StoreDetailMapCallback(StoreDetailMapActivity storeDetailMapActivity, int i) {
        this.selector = i;
        this.activity = storeDetailMapActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        StoreDetailMapActivity storeDetailMapActivity = this.activity;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Set for both true and false, so the pending check is marked even when the check
                // is not started; errors from the check are logged, not thrown.
                storeDetailMapActivity.pendingLocationCheck = true;
                if (booleanValue) {
                    try {
                        storeDetailMapActivity.checkLocationSettings();
                    } catch (Throwable th) {
                        LLog.e(th);
                    }
                }
                return Unit.INSTANCE;
            default:
                Store store = (Store) obj;
                storeDetailMapActivity.showStoreMarker(storeDetailMapActivity.googleMap, store);
                return Unit.INSTANCE;
        }
    }
}
