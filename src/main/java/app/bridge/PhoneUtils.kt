package app.bridge

/** PhoneUtils as HistoryDetailFragment imports it: the class the build holds as app.bridge.AppUtils. */
typealias PhoneUtils = app.bridge.AppUtils
