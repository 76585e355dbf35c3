package flow

/** StateFlowUtil as GiftCardDetailViewModel imports it: the class the build holds as helpers.NumberParser. */
typealias StateFlowUtil = helpers.NumberParser
