package app.util

/** DateFormats as StampScheduleLoader imports it: the class the build holds as common.DateFormats. */
typealias DateFormats = common.DateFormats
