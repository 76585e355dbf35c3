package sort

/** MembershipSort as CouponViewModel imports it: the class the build holds as app.membership.CouponSort. */
typealias MembershipSort = app.membership.CouponSort
