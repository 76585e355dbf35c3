package s6

/** CashRequest as CollectorMapper imports it: the class the build holds as receipt.CashRequest. */
typealias CashRequest = receipt.CashRequest
