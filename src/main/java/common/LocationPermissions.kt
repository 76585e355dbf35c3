package common

/** LocationPermissions as MenuActivity and WebActivity import it: the class the build holds as z6.LocationPermissions. */
typealias LocationPermissions = z6.LocationPermissions
