package charge

/**
 * A gift card amount of the order screen: the points each receiver gets and the row's text. The
 * amount rows (GiftCardOrderAdapter viewType 0, GiftCardAmountBinding) and the order's view model
 * (GiftOrderPaymentViewModel's chosen amount, MembershipFilter there; GalleryPositionWork case 2's
 * MembershipInfo) name it; one class.
 */
data class GiftCardAmount(@JvmField val point: Int = 0, @JvmField val label: String = "")
