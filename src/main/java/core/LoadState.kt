package core

/** LoadState as MapViewModel imports it: the class the build holds as state.LoadState. */
typealias LoadState = state.LoadState
