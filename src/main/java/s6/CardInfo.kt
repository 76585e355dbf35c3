package s6

/** CardInfo as GiftOrderReceiptViewModel imports it: the class the build holds as card.CardInfo. */
typealias CardInfo = card.CardInfo
