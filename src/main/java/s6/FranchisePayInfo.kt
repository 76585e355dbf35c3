package s6

/**
 * Which pay services a franchise has switched on, read from the franchise pay setting JSON
 * (sections vendys_pay, bana_card_pay, nice_card_pay; each field is that section's active_type,
 * 0 when the section or its field is missing).
 */
data class FranchisePayInfo(
    val vendysPay: Int = 0,
    val banaCardPay: Int = 0,
    val niceCardPay: Int = 0,
)
