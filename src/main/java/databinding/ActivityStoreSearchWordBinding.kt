package databinding

/** ActivityStoreSearchWordBinding as StoreSearchWordActivity imports it: the class the build holds as app.databinding.StoreSearchBinding. */
typealias ActivityStoreSearchWordBinding = app.databinding.StoreSearchBinding
