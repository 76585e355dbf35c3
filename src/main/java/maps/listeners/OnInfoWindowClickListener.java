/*
 * Callback that receives the marker whose info window was clicked.
 */
package maps.listeners;

import markers.MapMarker;

public interface OnInfoWindowClickListener {
    void onInfoWindowClick(MapMarker mapMarker);
}
