package com.cylador.foodproapp.syvavia.ui.history

/** ScrollStateChangedListener as HomeFragment imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.history.VisibilityToggleListener. */
typealias ScrollStateChangedListener = com.cylador.foodproapp.syvavia.ui.history.VisibilityToggleListener
