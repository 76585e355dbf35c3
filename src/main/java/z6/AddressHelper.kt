package z6

/** AddressHelper as HistoryDetailActivity, HistoryDetailFragment import it: the class the build holds as z6.AmountFormatter. */
typealias AddressHelper = z6.AmountFormatter
