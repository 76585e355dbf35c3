/*
 * Callback that is handed a GoogleMap once the map is ready.
 */
package maps.listeners;

import mapcore.GoogleMap;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
