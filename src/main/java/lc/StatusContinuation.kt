package lc

/** StatusContinuation as ARFortuneCookieActivity imports it: the class the build holds as support.StatusContinuation. */
typealias StatusContinuation = support.StatusContinuation
