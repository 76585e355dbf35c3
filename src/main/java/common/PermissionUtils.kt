package common

/** PermissionUtils as MenuActivity, StoreResultActivity import it: the class the build holds as z6.AmountFormatter. */
typealias PermissionUtils = z6.AmountFormatter
