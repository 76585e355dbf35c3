package adapter

/** BindingAdapters as GiftCardDetailBinding2 imports it: the class the build holds as app.binding.adapters.BindingAdaptersKt. */
typealias BindingAdapters = app.binding.adapters.BindingAdaptersKt
