package delivery

import com.cylador.foodproapp.syvavia.data.common.Address

/**
 * What a delivery order was set up with: the delivery address, the availability answer for it
 * (its policy) and the delivery areas of the stores that serve it.
 */
data class DeliveryConfig(
    @JvmField val address: Address = Address(),
    @JvmField val policy: DeliveryAvailability = DeliveryAvailability(),
    @JvmField val areas: List<DeliveryArea> = emptyList(),
) {
    /** The stores that deliver to the address ([areas]), as the delivery store result names them. */
    val stores: List<DeliveryArea>
        get() = areas
}
