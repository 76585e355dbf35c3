package state

/** FlowFactory as MapViewModel imports it: the class the build holds as helpers.NumberParser. */
typealias FlowFactory = helpers.NumberParser
