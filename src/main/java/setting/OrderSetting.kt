package setting

import delivery.DeliveryArea

/**
 * The order setting of the order settings' delivery page (the class is not in the decompile;
 * DeliveryAddressViewModel names it): the stores that deliver to the member's delivery address
 * ([stores], the back end's delivery areas). A store chosen for delivery stays chosen only while
 * it is among them.
 */
data class OrderSetting(val stores: List<DeliveryArea> = emptyList())
