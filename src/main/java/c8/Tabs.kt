package c8

/** Tabs as GiftCardOrderFragment imports it: the class the build holds as giftcard.GiftCardTab. */
typealias Tabs = giftcard.GiftCardTab
