package types

/** DateFormats as HistoryDetailFlow imports it: the class the build holds as common.DateFormats. */
typealias DateFormats = common.DateFormats
