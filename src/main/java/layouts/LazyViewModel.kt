package layouts

/** LazyViewModel as ValsaTraActivity imports it: the class the build holds as com.cylador.foodproapp.syvavia.databinding.ActivityArStampBinding. */
typealias LazyViewModel = com.cylador.foodproapp.syvavia.databinding.ActivityArStampBinding
