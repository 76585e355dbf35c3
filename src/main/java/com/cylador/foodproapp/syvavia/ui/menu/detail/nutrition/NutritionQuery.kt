package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition

/**
 * The inputs of one nutrition load: the selected size and the two selected id lists. Equal
 * queries are one load (NutritionViewModel starts no second load for an equal query).
 */
data class NutritionQuery(val size: Int, val firstList: List<*>, val secondList: List<*>)
