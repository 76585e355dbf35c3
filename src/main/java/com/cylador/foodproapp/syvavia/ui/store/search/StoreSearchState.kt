package com.cylador.foodproapp.syvavia.ui.store.search

import app.model.Config2
import app.store.StoreLoad
import delivery.DeliveryConfig

/**
 * One store-search result state (DispatchSuspendLambda kind 8): the searched word, the order
 * setting, the delivery setting and the store load the search ran over, and the stores found.
 */
data class StoreSearchState(
    val word: String,
    val config: Config2,
    val deliveryConfig: DeliveryConfig,
    val storeLoad: StoreLoad,
    val stores: List<*>,
)
