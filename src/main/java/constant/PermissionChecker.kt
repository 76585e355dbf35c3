package constant

/** PermissionChecker as MainActivity imports it: the class the build holds as z6.AmountFormatter. */
typealias PermissionChecker = z6.AmountFormatter
