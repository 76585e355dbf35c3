package com.cylador.foodproapp.syvavia.databinding

/** DialogFragmentOrderIssueCashSettingBinding as OrderIssueCashFragment imports it: the class the build holds as app.databinding.CashOrderBinding. */
typealias DialogFragmentOrderIssueCashSettingBinding = app.databinding.CashOrderBinding
