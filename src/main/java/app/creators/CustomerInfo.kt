package app.creators

import java.io.Serializable

/**
 * The name an order is placed under for a group (the group-rank sheet of the order screen): the
 * name typed, whether it is shown on the order, and the member number (ano) it was typed for.
 * The order check sends the name only when it is shown and not empty.
 */
data class CustomerInfo(
    @JvmField val name: String = "",
    @JvmField val enabled: Boolean = false,
    @JvmField val groupId: Int = -1,
) : Serializable {

    /** The name, as the group-rank sheet calls it. */
    val text: String get() = name

    /** Whether the name is shown, as the group-rank sheet calls it. */
    val visible: Boolean get() = enabled

    /** Whether the name goes with the order, as the order check calls it. */
    val isValid: Boolean get() = enabled

    companion object {
        /** No name typed yet: nothing is shown and the order goes without one. */
        @JvmField
        val DEFAULT = CustomerInfo()

        @JvmField
        val EMPTY = DEFAULT
    }
}
