package screens

/** PermissionBinding as BarcodeScannerActivity imports it: the class the build holds as com.cylador.foodproapp.syvavia.databinding.ActivityBarcodeScannerBinding. */
typealias PermissionBinding = com.cylador.foodproapp.syvavia.databinding.ActivityBarcodeScannerBinding
