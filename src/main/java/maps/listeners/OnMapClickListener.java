/*
 * Callback that receives the map coordinates of a click, which may be null.
 */
package maps.listeners;

import com.google.android.gms.maps.model.LatLng;

public interface OnMapClickListener {
    void onMapClick(LatLng latLng);
}
