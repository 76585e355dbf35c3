package util

/** Joins texts with a delimiter, as HomeFragment and HomeObserver import it (app.core2.TextJoiner). */
typealias TextJoiner = app.core2.TextJoiner
