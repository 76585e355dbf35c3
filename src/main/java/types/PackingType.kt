package types

/** The carrier choice of an order by its code (the order's carrier field): the [PaymentMode] of that ordinal, None when unknown. */
object PackingType {
    @JvmStatic
    fun from(code: Int): PaymentMode = PaymentMode.entries.getOrElse(code) { PaymentMode.None }
}
