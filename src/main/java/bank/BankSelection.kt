package bank

/**
 * A bank of the refund's bank list (the withdraw form's dropdown): its code at the back end and
 * its name. The dropdown and the selected-bank text show the name; id 0 with no name is "no bank
 * chosen yet".
 */
data class BankSelection(@JvmField val id: Int, @JvmField val name: String) {
    override fun toString(): String = name
}
