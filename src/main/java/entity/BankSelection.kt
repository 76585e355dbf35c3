package entity

/** BankSelection as WithdrawFragment imports it: the class the build holds as bank.BankSelection. */
typealias BankSelection = bank.BankSelection
