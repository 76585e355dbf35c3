package mapper

import types.OrderState

/** Looks up order states by status code, and by the type code of a live state. */
object OrderStateMapper {

    /** The state with this status code, or None when no state has it. */
    @JvmStatic
    fun fromCode(code: Int): OrderState = OrderState.entries.firstOrNull { it.code == code } ?: OrderState.None

    @JvmStatic
    fun fromValue(value: Int): OrderState = fromCode(value)

    /**
     * Live-state types use the status codes: 10 the order request was received, 20 the menu is
     * being made, 30 it is made.
     */
    @JvmStatic
    fun fromType(type: Int): OrderState = fromCode(type)
}
