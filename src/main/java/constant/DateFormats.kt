package constant

/** DateFormats as HomeFragment imports it: the class the build holds as common.DateFormats. */
typealias DateFormats = common.DateFormats
