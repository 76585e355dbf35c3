package com.cylador.foodproapp.syvavia.ui.home

/** EventAdapter as EventActivity imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter2. */
typealias EventAdapter = com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter2
