package account

/** BankSelection as WithdrawViewModel imports it: the class the build holds as bank.BankSelection. */
typealias BankSelection = bank.BankSelection
