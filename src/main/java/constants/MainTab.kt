package constants

/** MainTab as CouponOrPaymentCoroutine imports it: the class the build holds as z6.MainTab. */
typealias MainTab = z6.MainTab
