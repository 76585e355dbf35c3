package navigation

/** Navigators as GiftCardReceivedFragment imports it: the class the build holds as util.FragmentHosts. */
typealias Navigators = util.FragmentHosts
