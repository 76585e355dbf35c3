package listener

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * Written for the build: the store map's listeners by kind (StoreMapActivity.onMapReady):
 * 20 a marker tapped shows its store's window (the store's name; a tap on the window opens the
 * store's detail), 21 a tap on the map itself, which leaves the map as it is.
 */
class SharedListener(private val kind: Int) : GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        if (kind != 20) return false
        marker.showInfoWindow()
        return true
    }

    override fun onMapClick(latLng: LatLng) {
        // kind 21: a tap beside the markers changes nothing on the store map
    }
}
