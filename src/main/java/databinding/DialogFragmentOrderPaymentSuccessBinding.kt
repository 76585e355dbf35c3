package databinding

/** DialogFragmentOrderPaymentSuccessBinding as PaymentSuccessFragment imports it: the class the build holds as app.databinding.PaymentResultBinding. */
typealias DialogFragmentOrderPaymentSuccessBinding = app.databinding.PaymentResultBinding
