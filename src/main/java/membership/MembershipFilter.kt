package membership

/** MembershipFilter as GiftOrderPaymentViewModel imports it: the class the build holds as charge.GiftCardAmount. */
typealias MembershipFilter = charge.GiftCardAmount
