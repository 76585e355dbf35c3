package card

import com.cylador.foodproapp.syvavia.data.payment.Business

/**
 * Card payment shown on a receipt: the approved amount, the card company, number and approval
 * number, the card log line and the business that issued the receipt. The receipt screens also
 * read a title and a date string, under which the card block (ReceiptDetailBinding) shows the card's
 * number and approval number unless given others, and whether the card block is shown.
 */
data class CardInfo(
    @JvmField val amount: Int = 0,
    @JvmField val company: String? = null,
    @JvmField val number: String? = null,
    @JvmField val okNumber: String? = null,
    @JvmField val log: String? = null,
    @JvmField val business: Business? = null,
    @JvmField val title: String? = number,
    @JvmField val date: String? = okNumber,
    @JvmField val visible: Boolean = true,
) {
    /** The card's date as the order receipt's load (LoadReceiptStampsCoroutine) reads it: the payment's time ([log]). */
    @JvmField
    val dateText: String = log ?: ""

    /** Whether the order was paid by card (it has an approval number): the order page then offers the card receipt. */
    @JvmField
    val selected: Boolean = !okNumber.isNullOrEmpty()
}
