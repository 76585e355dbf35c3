package com.cylador.foodproapp.syvavia.ui.order.address.map

/**
 * The store map's bubble over a marker (StoreMapActivity sets it as the map's info window
 * adapter): the tree's [StoreMapResultProvider] (its two-screen constructor) under the name the
 * map screen gives it. A store's marker shows the store's name with the mark that it opens the
 * store; a marker without a name gets the map's own window.
 */
typealias MapInfoWindowAdapter = StoreMapResultProvider
