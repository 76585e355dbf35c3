package action

/** FragmentAction as GiftCardReceivedFragment imports it: the class the build holds as giftcard.GiftCardTab. */
typealias FragmentAction = giftcard.GiftCardTab
