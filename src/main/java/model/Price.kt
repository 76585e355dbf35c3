package model

/** An amount of won, as a notice shows it ([format]: "12,345원"). */
class Price(@JvmField val amount: Int) {
    /** The amount with thousands separators and the won sign. */
    fun format(): String = z6.AmountFormatter.format(amount) + "원"
}
