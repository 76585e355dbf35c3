package stateutil

/** NumberParser as PickupViewModel imports it: the class the build holds as helpers.NumberParser. */
typealias NumberParser = helpers.NumberParser
