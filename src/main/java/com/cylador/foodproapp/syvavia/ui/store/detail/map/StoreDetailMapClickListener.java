/*
 * Click handler for a StoreDetailMapActivity: selector 0 closes the activity, and any other value
 * recentres the map on the view model's current location.
 */
package com.cylador.foodproapp.syvavia.ui.store.detail.map;

import android.location.Location;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.lantevik.utils.LLog;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.GoogleMap;

public final class StoreDetailMapClickListener implements View.OnClickListener {
    public final int selector;
    public final StoreDetailMapActivity activity;

    public StoreDetailMapClickListener(StoreDetailMapActivity storeDetailMapActivity, int i) {
        this.selector = i;
        this.activity = storeDetailMapActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        StoreDetailMapActivity storeDetailMapActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = StoreDetailMapActivity.REQUEST_FLAG;
                storeDetailMapActivity.finish();
                return;
            default:
                GoogleMap googleMap = storeDetailMapActivity.googleMap;
                // Reads the latest value of the state at click time.
                Location location = storeDetailMapActivity.getViewModel().getCurrentLocationState().getValue();
                // Does nothing until both the map and a location exist, so an early tap before the
                // first fix is ignored.
                if (googleMap != null && location != null) {
                    try {
                        // newLatLng moves only the camera target and keeps the current zoom; an
                        // exception from the animation is logged instead of crashing the click.
                        googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                        return;
                    } catch (Throwable th) {
                        LLog.e(th);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
