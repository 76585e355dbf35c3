package dagger.hilt.android.internal.managers

/** ActivityComponentManager as GiftCouponActivity, GiftOrderIdActivity, MenuImageActivity, OrderPaymentActivity import it: the class the build holds as app.hilt.internal.ActivityComponent. */
typealias ActivityComponentManager = app.hilt.internal.ActivityComponent
