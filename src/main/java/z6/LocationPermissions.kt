package z6

import android.Manifest
import app.model.Permission

/** The location permissions that the store, menu and address screens ask for before they track the user. */
object LocationPermissions {
    @JvmField
    val permissions: List<Permission> = listOf(
        Permission(Manifest.permission.ACCESS_FINE_LOCATION, 1, Int.MAX_VALUE),
        Permission(Manifest.permission.ACCESS_COARSE_LOCATION, 1, Int.MAX_VALUE),
    )
}
