package order

/** AmountFormatter as LiveState imports it: the class the build holds as z6.AmountFormatter. */
typealias AmountFormatter = z6.AmountFormatter
