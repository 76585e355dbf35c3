/*
 * Flow collector serving a StoreDetailMapActivity in two roles chosen by the selector. Selector 0
 * collects LoadState values: it logs progress or failure of the location service, and on the third
 * state passes a permission message to permissionRequester.n. Any other selector collects Location
 * values and shows them on the map. emit finishes without suspending and returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.store.detail.map;

import android.location.Location;


import com.cylador.foodproapp.syvavia.R;
import com.google.crypto.tink.internal.s_2;
import com.lantevik.utils.LLog;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

import state.LoadState;

import kotlin.Unit;

public final class StoreDetailLocationCallback implements FlowCollector {
    public final int selector;
    public final StoreDetailMapActivity activity;

    public StoreDetailLocationCallback(StoreDetailMapActivity storeDetailMapActivity, int i) {
        this.selector = i;
        this.activity = storeDetailMapActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.selector;
        StoreDetailMapActivity storeDetailMapActivity = this.activity;
        switch (i) {
            case 0:
                LoadState loadState = (LoadState) obj;
                // Branches follow the declaration order of LoadState, so reordering its constants
                // changes the branch, and any ordinal above 2 throws NoWhenBranchMatchedException
                // out of emit.
                int ordinal = loadState.ordinal();
                if (ordinal == 0) {
                    LLog.d(storeDetailMapActivity.getString(R.string.message_initializing_google_location_service));
                } else if (ordinal == 1) {
                    LLog.d(storeDetailMapActivity.getString(R.string.message_unavailable_google_location_services));
                } else if (ordinal != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                } else {
                    s_2 permissionRequester = storeDetailMapActivity.permissionRequester;
                    String string = storeDetailMapActivity.getString(R.string.message_permission_location);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    permissionRequester.n(string);
                }
                return Unit.INSTANCE;
            default:
                Location location = (Location) obj;
                // The map field is passed without a null check here.
                storeDetailMapActivity.showCurrentLocation(storeDetailMapActivity.googleMap, location);
                return Unit.INSTANCE;
        }
    }
}
