package model

/** BusinessType as CashSettingViewModel and OrderIssueCashFragment import it: the class the build holds as z6.BusinessType. */
typealias BusinessType = z6.BusinessType
