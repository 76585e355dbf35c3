package type

/** Where the order's drinks go (store, take-out, tumbler, ...), as the checkout load names [common.PickupType]. */
typealias CupType = common.PickupType
