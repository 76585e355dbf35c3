package com.cylador.foodproapp.syvavia.ui.store.map;

import android.location.Location;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.lantevik.utils.LLog;

import app.binding.adapters.z6_2;

/**
 * Kind 0 closes the screen; every other kind recentres the map on the last known location.
 */
public final class StoreMapClickListener implements View.OnClickListener {
    public final int kind;
    public final StoreMapActivity activity;

    public StoreMapClickListener(StoreMapActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        StoreMapActivity activity = this.activity;

        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
            default:
                // Move the map camera to the current location, if known
                try {
                    Location l = (Location) activity.getViewModel().locationTracker.location.getValue();
                    // With no location fix yet, or with the map not ready, the tap does nothing.
                    if (l != null) {
                        o5.e_2 googleMap = activity.map;
                        if (googleMap != null) {
                            googleMap.F(z6_2.a(new LatLng(l.getLatitude(), l.getLongitude())));
                        }
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                break;
        }
    }
}
