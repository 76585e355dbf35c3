package com.cylador.foodproapp.syvavia.ui.order.payment

/**
 * The text cut to at most [length] characters for a fixed-width order field (PaymentViewModel
 * .submitOrder), ending in [ellipsis] when it was cut.
 */
internal fun String.truncate(length: Int, ellipsis: String = "..."): String =
    if (this.length <= length) this else take((length - ellipsis.length).coerceAtLeast(0)) + ellipsis

/** A number as a fixed-width order field (a discount's type). */
internal fun Int.truncate(length: Int): String = toString().truncate(length)
