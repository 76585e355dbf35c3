package permissions

/** PermissionChecks as OrderSettingActivity imports it: the class the build holds as z6.AmountFormatter. */
typealias PermissionChecks = z6.AmountFormatter
