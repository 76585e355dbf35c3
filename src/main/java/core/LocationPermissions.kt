package core

/** LocationPermissions as StoreMapActivity imports it: the class the build holds as z6.LocationPermissions. */
typealias LocationPermissions = z6.LocationPermissions
