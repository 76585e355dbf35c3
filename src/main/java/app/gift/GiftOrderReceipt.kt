package app.gift

/**
 * One payment row of a gift order's receipt list (columns order_id, order_d_id, order_type,
 * goods_name, gift_amt, cancel_flag, nCardPay, sCardName, sCardNo, sAuthCode, dtLog).
 */
data class GiftOrderReceipt(
    val orderId: Int = 0,
    val orderDetailId: Int = 0,
    val orderType: Int = 0,
    @JvmField val goodsName: String = "",
    val giftAmount: Int = 0,
    @JvmField val cancelFlag: Int = 0,
    val cardPay: Int = 0,
    val cardName: String = "",
    val cardNo: String = "",
    val authCode: String = "",
    val logDate: String = "",
) {
    /** The amount in won, as the receipt's row binding (OrderLineBinding) reads it. */
    @JvmField
    val amount: Int = giftAmount
}
