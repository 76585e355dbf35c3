package com.cylador.foodproapp.syvavia.ui.order.address.map

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * Written for the build (P03): the window over a store's marker on the store map
 * (StoreMapActivity): the map's own frame with the store's name in it; a marker without a name
 * shows no window.
 */
class MapInfoWindowAdapter(private val context: Context, @Suppress("UNUSED_PARAMETER") host: Any?) : GoogleMap.InfoWindowAdapter {
    /** The map's default frame holds the contents ([getInfoContents]). */
    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View? {
        val title = marker.title
        if (title.isNullOrEmpty()) return null
        return TextView(context).apply {
            text = title
            setTextColor(0xFF222222.toInt())
        }
    }
}
