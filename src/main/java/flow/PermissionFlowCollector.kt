package flow

import android.location.Location
import com.cylador.foodproapp.syvavia.ui.address.AddressSearchActivity

/**
 * The address search's collector of the device's best known position: each fix moves the
 * current-location marker on the screen's map (nothing happens until the map is ready).
 */
class PermissionFlowCollector(private val activity: AddressSearchActivity) : suspend (Any?) -> Unit {
    override suspend fun invoke(location: Any?) {
        activity.showCurrentLocation(activity.googleMap, location as Location?)
    }
}
