package insets

/** ViewInsetsUtil as ARDessertActivity imports it: the class the build holds as support.StatusContinuation. */
typealias ViewInsetsUtil = support.StatusContinuation
