package flows

/** StateFlows as PasswordViewModel imports it: the class the build holds as state.StateFlows. */
typealias StateFlows = state.StateFlows
