package com.cylador.foodproapp.syvavia.ui.history

/**
 * The bottom bar's hide/show listener of the tab fragments, as HomeFragment names it
 * (VisibilityToggleListener: kind 1 is the home tab's divider).
 */
typealias ScrollStateChangedListener = VisibilityToggleListener
