package com.cylador.foodproapp.syvavia.databinding

/** ActivityOrderPaymentBinding as OrderPaymentActivity imports it: the class the build holds as app.databinding.PaymentPanelBinding. */
typealias ActivityOrderPaymentBinding = app.databinding.PaymentPanelBinding
