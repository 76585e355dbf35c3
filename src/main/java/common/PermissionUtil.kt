package common

/** PermissionUtil as MenuDetailActivity imports it: the class the build holds as z6.AmountFormatter. */
typealias PermissionUtil = z6.AmountFormatter
