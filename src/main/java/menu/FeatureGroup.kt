package menu

import com.cylador.foodproapp.syvavia.data.menu.ItemFeature

/**
 * A group of menu features that the menu search dialog offers as chips (GiftCardOrderAdapter
 * viewTypes 10 and 11): the group's [name] over its [features].
 */
data class FeatureGroup(@JvmField val name: String, @JvmField val features: List<ItemFeature>)
