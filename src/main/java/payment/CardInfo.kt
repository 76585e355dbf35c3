package payment

/** CardInfo as HistoryDetailViewModel imports it: the class the build holds as card.CardInfo. */
typealias CardInfo = card.CardInfo
