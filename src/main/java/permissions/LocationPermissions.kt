package permissions

/** LocationPermissions as BarcodeScannerActivity, GalleryImageAlbumFragment and OrderSettingActivity import it: the class the build holds as z6.LocationPermissions. */
typealias LocationPermissions = z6.LocationPermissions
