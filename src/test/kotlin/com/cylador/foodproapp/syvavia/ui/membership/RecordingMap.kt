package com.cylador.foodproapp.syvavia.ui.membership

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.lang.reflect.Proxy

/**
 * Robolectric has no map renderer: the map screens' tests hand the screen's own map callback a map
 * whose renderer records each call ([calls]) and answers with another such recording object.
 */
class RecordingMap {
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    /** Where the map's camera stands, as the renderer answers it (null: none). */
    var cameraPosition: com.google.android.gms.maps.model.CameraPosition? = null

    private fun <T> renderer(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
        calls += method.name to (args?.toList() ?: emptyList())
        val returns = method.returnType
        when {
            method.name == "asBinder" -> null
            method.name == "equals" -> self === args?.get(0)
            method.name == "hashCode" -> System.identityHashCode(self)
            method.name == "getCameraPosition" -> cameraPosition
            returns.isInterface -> renderer(returns)
            returns == java.lang.Boolean.TYPE -> false
            returns == java.lang.Float.TYPE -> 0f
            returns == java.lang.Integer.TYPE -> 0
            else -> null
        }
    })

    /** Initialises the maps factories as the maps host does and hands [onMapReady] its map. */
    fun handTo(onMapReady: (GoogleMap) -> Unit) {
        BitmapDescriptorFactory.zza(renderer(com.google.android.gms.internal.maps.zzk::class.java))
        CameraUpdateFactory.zza(renderer(ICameraUpdateFactoryDelegate::class.java))
        onMapReady(GoogleMap(renderer(IGoogleMapDelegate::class.java)))
    }
}
