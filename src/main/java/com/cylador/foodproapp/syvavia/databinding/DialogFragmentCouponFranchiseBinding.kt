package com.cylador.foodproapp.syvavia.databinding

/**
 * The binding of dialog_fragment_coupon_franchise under the name CouponFranchiseDialogFragment
 * imports: app.databinding.CouponFranchiseBinding (its inflate builds
 * CouponFranchiseBinding2 through the mapper).
 */
typealias DialogFragmentCouponFranchiseBinding = app.databinding.CouponFranchiseBinding
