package callbacks

/** BackPressCallback as OrderSettingActivity imports it: the class the build holds as app.dispatch.GiftOrderSuccessComponent. */
typealias BackPressCallback = app.dispatch.GiftOrderSuccessComponent
