package h0

/** FlowTriggers as GiftOrderReceiptViewModel imports it: the class the build holds as util.Loading. */
typealias FlowTriggers = util.Loading
