package account

/** AccountResult as WithdrawViewModel imports it: the class the build holds as app.account.AccountResult. */
typealias AccountResult = app.account.AccountResult
