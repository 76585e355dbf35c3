package common

import z6.LocationPermissions

/** The permissions that the menu detail screen asks for by name: the location ([LocationPermissions]). */
object Permissions {
    @JvmField
    val LOCATION = LocationPermissions.permissions
}
