package type

/** The order's packing (carrier and wrapping) choice, as the checkout load names [types.PaymentMode]. */
typealias PackingType = types.PaymentMode
