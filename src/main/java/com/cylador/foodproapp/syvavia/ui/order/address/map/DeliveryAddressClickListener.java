/*
 * Handles clicks on the delivery-address map activity, with the action fixed by the mode given at
 * construction: mode 0 finishes the activity, and any other mode moves the map camera to the
 * latest location held in the activity's map view model.
 */
package com.cylador.foodproapp.syvavia.ui.order.address.map;

import android.location.Location;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.lantevik.utils.LLog;

import com.google.android.gms.maps.CameraUpdateFactory;

public final class DeliveryAddressClickListener implements View.OnClickListener {
    public final int mode;
    public final DeliveryAddressMapActivity activity;

    public DeliveryAddressClickListener(final DeliveryAddressMapActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final DeliveryAddressMapActivity activity = this.activity;

        // Only 0 is special; 1, 2 or any other value all take the camera path.
        switch (mode) {
            case 0:
                int defaultIndex = DeliveryAddressMapActivity.DEFAULT_INDEX;
                activity.finish();
                break;

            default:
                // Moves the camera to the current location when both the map and a location are known.
                com.google.android.gms.maps.GoogleMap googleMap = activity.googleMap;
                Location location = activity.getMapViewModel().getLocationFlow().getValue();

                // If the map or the location is still null, the click does nothing.
                if (googleMap == null || location == null) {
                    return;
                }

                // A failure in animateCamera is logged and swallowed, so it never escapes the
                // click handler.
                try {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                } catch (Throwable throwable) {
                    LLog.e(throwable);
                }

                break;
        }
    }
}
