package formats

/** DateFormats as PointLog imports it: the class the build holds as common.DateFormats. */
typealias DateFormats = common.DateFormats
