package com.cylador.foodproapp.syvavia.ui.more

/** BlockFlow as OrderSettingViewModel imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.more.SourceFlow. */
typealias BlockFlow = com.cylador.foodproapp.syvavia.ui.more.SourceFlow
