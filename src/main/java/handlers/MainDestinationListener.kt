package handlers

/** MainDestinationListener as MainActivity imports it: the class the build holds as app.dispatch.DestinationListener. */
typealias MainDestinationListener = app.dispatch.DestinationListener
