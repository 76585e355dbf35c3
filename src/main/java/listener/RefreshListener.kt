package listener

/** RefreshListener as MoreFragment imports it: the class the build holds as app.dialog.CouponRefreshListener. */
typealias RefreshListener = app.dialog.CouponRefreshListener
