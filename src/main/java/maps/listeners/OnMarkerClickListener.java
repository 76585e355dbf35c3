/*
 * Callback for marker clicks whose boolean result is returned to the map caller.
 */
package maps.listeners;

import markers.MapMarker;

public interface OnMarkerClickListener {
    boolean onMarkerClick(MapMarker mapMarker);
}
