package parser

/** NumberParser as GiftCardReceivedViewModel imports it: the class the build holds as helpers.NumberParser. */
typealias NumberParser = helpers.NumberParser
