package state

import app.model.Config2
import types.OrderType

/**
 * The order setting and the order type the menu screens run under (built by MenuStateLoader from
 * the config and order-type flows); the cart and menu detail screens branch on both.
 */
data class MenuState(
    @JvmField val config: Config2,
    @JvmField val orderType: OrderType,
)
