package tick

/** TickFlows as CouponViewModel imports it: the class the build holds as state.StateFlows. */
typealias TickFlows = state.StateFlows
