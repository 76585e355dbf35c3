package util

/** TextJoiner as HomeFragment and MenuCartSyncLambda import it: the class the build holds as app.core2.TextJoiner. */
typealias TextJoiner = app.core2.TextJoiner
