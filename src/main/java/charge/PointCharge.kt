package charge

import z6.AmountFormatter

/**
 * A point charge amount of the charge screen and the bonus it brings: the amounts the back end
 * offers (`bana_app_point_charge_amount_select`), the amount chosen and the amount paid. A bonus
 * below 100 is a percentage of the amount, a larger one is points (the amount row's rule).
 * The charge screen's sources name it `MembershipPoint` (its view model), `AmountRange` (its
 * binding), `PaymentOption` (its callbacks), `PointAmount` (the amount row) and `PointCharge` (the
 * amount list's adapter); this is the one class.
 */
data class PointCharge(@JvmField val amount: Int = 0, @JvmField val bonus: Int = 0) {

    /** The bonus in points: [bonus] percent of [amount] below 100, else [bonus] itself. */
    val bonusPoints: Int
        get() = if (bonus < 100) amount * bonus / 100 else bonus

    /** The amount as the row shows it, e.g. "10,000원". */
    fun getLabel(): String = AmountFormatter.format(amount) + "원"

    /** The amount as the payment button shows it ([getLabel]). */
    fun amountText(): String = getLabel()
}
