package model

/** DateFormats as OrderCheckViewModel imports it: the class the build holds as common.DateFormats. */
typealias DateFormats = common.DateFormats
