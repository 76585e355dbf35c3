package mode

/** DeleteMode as GiftCardReceivedFragment, GiftCardReceivedViewModel import it: the class the build holds as common.DeleteAction. */
typealias DeleteMode = common.DeleteAction
