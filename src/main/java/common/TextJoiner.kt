package common

/** TextJoiner as HistoryDetailFlow imports it: the class the build holds as app.core2.TextJoiner. */
typealias TextJoiner = app.core2.TextJoiner
