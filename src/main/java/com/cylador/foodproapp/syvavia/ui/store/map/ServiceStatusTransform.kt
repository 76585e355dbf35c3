package com.cylador.foodproapp.syvavia.ui.store.map

import app.model.Config2
import app.store.StoreLoad
import delivery.DeliveryConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The store map's combiner (StoreMapViewModel: `ServiceStatusTransform(4, null, 0)`): the order
 * setting, the delivery set-up and the stores loaded, as one [StoreParameter]. Its arguments are
 * those of [StoreParameterCoroutine] (arity 4: the three values and the continuation; kind 0 builds
 * the StoreParameter), R8's other name for it, which builds the parameter.
 */
class ServiceStatusTransform(
    private val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Config2, DeliveryConfig, StoreLoad) -> Any? {

    override suspend fun invoke(config: Config2, deliveryConfig: DeliveryConfig, load: StoreLoad): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            StoreParameterCoroutine(arity, continuation, kind).invoke(config, deliveryConfig, load, continuation)
        }
}
