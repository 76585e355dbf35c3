package permission

/** AmountFormatter as AddressSearchActivity imports it: the class the build holds as z6.AmountFormatter. */
typealias AmountFormatter = z6.AmountFormatter
