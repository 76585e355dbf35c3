package prices

/** PriceRow as HistoryDetailFlow imports it: the class the build holds as price.PriceRow. */
typealias PriceRow = price.PriceRow
