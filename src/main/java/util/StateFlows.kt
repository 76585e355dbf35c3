package util

/** StateFlows as OrderCheckViewModel imports it: the class the build holds as state.StateFlows. */
typealias StateFlows = state.StateFlows
