package format

/** DateFormats as GiftCardDetailBinding2 and ReceiptSuspendLambda import it: the class the build holds as common.DateFormats. */
typealias DateFormats = common.DateFormats
