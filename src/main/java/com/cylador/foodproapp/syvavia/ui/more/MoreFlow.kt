package com.cylador.foodproapp.syvavia.ui.more

/** MoreFlow as StoreMapViewModel imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.more.SourceFlow. */
typealias MoreFlow = com.cylador.foodproapp.syvavia.ui.more.SourceFlow
