package app.format

/** DateFormats as WithdrawInfo imports it: the class the build holds as common.DateFormats. */
typealias DateFormats = common.DateFormats
