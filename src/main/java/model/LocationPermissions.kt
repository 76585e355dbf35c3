package model

/** LocationPermissions as PointReceiptActivity imports it: the class the build holds as z6.LocationPermissions. */
typealias LocationPermissions = z6.LocationPermissions
