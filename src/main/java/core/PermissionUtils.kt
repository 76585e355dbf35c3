package core

/** PermissionUtils as StoreMapActivity imports it: the class the build holds as z6.AmountFormatter. */
typealias PermissionUtils = z6.AmountFormatter
