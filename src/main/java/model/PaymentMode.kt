package model

/** PaymentMode as OrderCheckViewModel and OrderCarrierViewModel import it: the class the build holds as types.PaymentMode. */
typealias PaymentMode = types.PaymentMode
