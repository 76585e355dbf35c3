package databinding

/** ActivityStoreResultBinding as StoreResultActivity imports it: the class the build holds as app.databinding.StoreResultBinding2. */
typealias ActivityStoreResultBinding = app.databinding.StoreResultBinding2
