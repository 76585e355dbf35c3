package com.cylador.foodproapp.syvavia.ui.membership.coupon

/** MembershipCouponViewModel as CouponHistoryFragment imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.membership.MembershipViewModel. */
typealias MembershipCouponViewModel = com.cylador.foodproapp.syvavia.ui.membership.MembershipViewModel
