package model;

import com.google.android.gms.maps.model.Marker;

/**
 * A map marker as the map screens' info windows read it (StoreMapResultProvider): its title and its
 * code (the key the screen put in the marker's snippet, e.g. a store's "fcode_active").
 */
public final class MapMarker {
    public final Marker marker;

    public MapMarker(Marker marker) {
        this.marker = marker;
    }

    public String getTitle() {
        return marker.getTitle();
    }

    public String getCode() {
        return marker.getSnippet();
    }
}
