/*
 * Handles clicks on the store map screen, chosen by kind: kind 0 closes the activity, and any
 * other value centres the map on the view model's current location.
 */
package com.cylador.foodproapp.syvavia.ui.store.map;

import android.location.Location;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.lantevik.utils.LLog;

import com.google.android.gms.maps.CameraUpdateFactory;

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
                    // Nothing happens when no location has been published or the map is not ready
                    // yet, and any exception is logged instead of thrown, so this tap cannot crash
                    // the screen.
                    Location l = activity.getViewModel().getCurrentLocationState().getValue();
                    if (l != null) {
                        com.google.android.gms.maps.GoogleMap googleMap = activity.googleMap;
                        if (googleMap != null) {
                            // newLatLng moves the camera without animation and keeps the current
                            // zoom level.
                            googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(new LatLng(l.getLatitude(), l.getLongitude())));
                        }
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                break;
        }
    }
}
