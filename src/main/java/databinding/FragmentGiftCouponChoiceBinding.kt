package databinding

/** FragmentGiftCouponChoiceBinding as GiftCouponChoiceFragment imports it: the class the build holds as app.databinding.GiftCouponChoiceBinding. */
typealias FragmentGiftCouponChoiceBinding = app.databinding.GiftCouponChoiceBinding
