package dates

/** DateFormats as NiceIdentification imports it: the class the build holds as common.DateFormats. */
typealias DateFormats = common.DateFormats
