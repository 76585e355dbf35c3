package com.cylador.foodproapp.syvavia.ui.membership.coupon.menu

/** CouponMenuDialogFragment as GiftCouponChoiceFragment, GiftCouponRunFragment import it: the class the build holds as com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuFragment. */
typealias CouponMenuDialogFragment = com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuFragment
