package com.cylador.foodproapp.syvavia.ui.more.config

/** CombineTransform as ProfileViewModel imports it: the class the build holds as transform.CombineTransform. */
typealias CombineTransform = transform.CombineTransform
