package share

import android.content.Context
import app.address.OrderUser
import app.menu.MenuItem
import app.menu.Option
import app.menu.VisibleItem

/**
 * The menu as MenuDetailActivity's decompiled source shares it, and the menu members that source
 * reads under its own names: a shown row ([VisibleItem]) is checked when it carries a chosen
 * option, counts one cup, and costs its menu at its temperature plus that option.
 */
object ShareUtils {

    /** The subject of a shared menu: the store, then the menu [packet] and its [price] in won. */
    @JvmStatic
    fun createShareSubject(context: Context, packet: String, product: MenuItem, storeName: String, price: Int): String =
        listOf(storeName, packet, "%,d\uc6d0".format(price)).filter { it.isNotEmpty() }.joinToString(" ")
}

val VisibleItem.isChecked: Boolean
    get() = option != Option.EMPTY

val VisibleItem.quantity: Int
    get() = 1

val VisibleItem.product: MenuItem
    get() = item

/** The row's price: its menu at its temperature (1 iced, else hot) plus its option's charge. */
fun VisibleItem.price(): Int =
    (if (ice == 1) item.defaultIceCharge else item.defaultHotCharge) + option.addOptionCharge

/** The menu as shared: its name, with the cups when [quantity] is given (-1 leaves them out). */
fun MenuItem.toPackage(quantity: Int, specialPrice: Boolean): String =
    if (quantity > 0) "$name x$quantity" else name

/** A store order (place 0) has the store's own prices. */
fun OrderUser.hasSpecialPrice(): Boolean = place == 0

/** A menu served one way only has no temperature to choose, so its sold-out flags don't refuse one. */
val MenuItem.skipSoldOutCheck: Boolean
    get() = iceItemType != 3

/** A menu sold in a limited number. */
fun MenuItem.isLimited(): Boolean = limitMenu
