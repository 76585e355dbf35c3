package constant

/** PermissionGroups as MainActivity imports it: the class the build holds as z6.LocationPermissions. */
typealias PermissionGroups = z6.LocationPermissions
