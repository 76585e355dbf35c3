package app.databinding

/** FragmentGiftCardOrderBinding as GiftCardOrderFragment imports it: the class the build holds as app.databinding.ViewDataBindingBase. */
typealias FragmentGiftCardOrderBinding = app.databinding.ViewDataBindingBase
