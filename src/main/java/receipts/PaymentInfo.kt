package receipts

import com.cylador.foodproapp.syvavia.data.payment.Business

/**
 * The payment of an order as its detail shows it: the amount paid, the card company, card number,
 * approval number and date, and the business that took it. An unpaid order keeps only the business.
 */
data class PaymentInfo(
    val amount: Int = 0,
    val cardName: String = "",
    val cardNumber: String = "",
    val approvalNumber: String = "",
    val payDate: String = "",
    val business: Business = Business(),
) {
    /** Paid by card: an amount and a card number. */
    val isCard: Boolean get() = amount > 0 && cardNumber.isNotEmpty()
}
