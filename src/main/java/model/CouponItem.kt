package model

/** CouponItem as MainActivity imports it: the class the build holds as app.creators.OrderItem. */
typealias CouponItem = app.creators.OrderItem
