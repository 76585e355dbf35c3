package giftrun

/** BaseGiftCouponRunFragment as GiftCouponRunFragment imports it: the class the build holds as app.ui.giftcoupon.HiltGiftCouponRunFragment. */
typealias BaseGiftCouponRunFragment = app.ui.giftcoupon.HiltGiftCouponRunFragment
