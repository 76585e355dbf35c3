package request

/** CashRequest as CashSettingViewModel and OrderIssueCashFragment import it: the class the build holds as receipt.CashRequest. */
typealias CashRequest = receipt.CashRequest
