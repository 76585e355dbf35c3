package databinding

/** FragmentNormalStoreResultBinding as NormalStoreResultFragment imports it: the class the build holds as app.databinding.StoreResultBinding. */
typealias FragmentNormalStoreResultBinding = app.databinding.StoreResultBinding
