package z6

/** AppPermissions as HistoryDetailActivity imports it: the class the build holds as z6.LocationPermissions. */
typealias AppPermissions = z6.LocationPermissions
