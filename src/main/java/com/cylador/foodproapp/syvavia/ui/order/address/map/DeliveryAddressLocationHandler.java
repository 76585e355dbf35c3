/*
 * Collects two different flows for the delivery-address map activity, and the mode chosen at
 * construction decides how each emitted value is read. Mode 0 treats values as LoadState and
 * either logs a status message or asks for location permission. Any other mode treats them as
 * Location and passes them, with the activity's map, to updateCurrentLocationMarker. emit does all
 * its work at once and returns Unit without suspending.
 */
package com.cylador.foodproapp.syvavia.ui.order.address.map;

import android.location.Location;

import kotlin.NoWhenBranchMatchedException;

import com.cylador.foodproapp.syvavia.R;
import com.google.crypto.tink.internal.s_2;
import com.lantevik.utils.LLog;

import state.LoadState;

import kotlin.Unit;

public final class DeliveryAddressLocationHandler implements kotlinx.coroutines.flow.FlowCollector {
    public final int mode;
    public final DeliveryAddressMapActivity activity;

    public DeliveryAddressLocationHandler(final DeliveryAddressMapActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object emit(final Object obj, final kotlin.coroutines.Continuation continuation) {
        final DeliveryAddressMapActivity deliveryAddressMapActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Ordinals 0 and 1 only log, 2 triggers the permission request, and any further
                // ordinal throws NoWhenBranchMatchedException.
                switch (((LoadState) obj).ordinal()) {
                    case 0:
                        LLog.d(deliveryAddressMapActivity.getString(R.string.message_initializing_google_location_service));
                        break;

                    case 1:
                        LLog.d(deliveryAddressMapActivity.getString(R.string.message_unavailable_google_location_services));
                        break;

                    case 2:
                        s_2 permissionRequester = deliveryAddressMapActivity.permissionRequester;
                        final String string = deliveryAddressMapActivity.getString(R.string.message_permission_location);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        permissionRequester.n(string);
                        break;

                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;

            default:
                // A value that is not a Location fails this cast with ClassCastException.
                final Location location = (Location) obj;
                deliveryAddressMapActivity.updateCurrentLocationMarker(deliveryAddressMapActivity.googleMap, location);
                break;
        }
        return Unit.INSTANCE;
    }
}
