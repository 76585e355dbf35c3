package app.order

/** OrderHistory as HistoryViewModel imports it: the class the build holds as model.OrderHistory. */
typealias OrderHistory = model.OrderHistory
