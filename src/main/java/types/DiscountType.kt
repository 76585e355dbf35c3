package types

/** DiscountType as HistoryDetailFlow imports it: the class the build holds as app.order.DiscountType. */
typealias DiscountType = app.order.DiscountType
