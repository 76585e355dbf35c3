package constant

/** The app's date formats, as HomeFragment imports them (common.DateFormats). */
typealias DateFormats = common.DateFormats
