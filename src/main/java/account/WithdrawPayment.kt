package account

/**
 * The account a point refund is sent to (the withdraw form): the bank's code, the account number
 * and the owner's name as the member typed them.
 */
data class WithdrawPayment(
    @JvmField val bankCode: Int,
    @JvmField val accountNumber: String,
    @JvmField val accountOwner: String,
)
