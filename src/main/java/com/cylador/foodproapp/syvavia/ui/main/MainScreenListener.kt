package com.cylador.foodproapp.syvavia.ui.main

/** MainScreenListener as MoreFragment imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.main.OnScreenChangedListener. */
typealias MainScreenListener = com.cylador.foodproapp.syvavia.ui.main.OnScreenChangedListener
