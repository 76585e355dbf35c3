package app.cash

/** CashRequest as LoginOrderRepository imports it: the class the build holds as receipt.CashRequest. */
typealias CashRequest = receipt.CashRequest
