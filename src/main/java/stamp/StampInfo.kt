package stamp

/** StampInfo as HomeViewModel imports it: the class the build holds as app.creators.Badge. */
typealias StampInfo = app.creators.Badge
