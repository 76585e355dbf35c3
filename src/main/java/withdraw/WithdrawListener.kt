package withdraw

/**
 * The two buttons of the withdraw confirm dialog (app/databinding/WithdrawAccountBinding):
 * [onClickAccount] gets true for "refund to this account", false for cancel.
 */
fun interface WithdrawListener {
    fun onClickAccount(confirm: Boolean)
}
