package app.account

/**
 * Answer of the account owner check (bana_app_check_account_owner_result): the owner name the
 * bank reports, whether the account was verified, and the status code (1 = the check finished).
 */
data class AccountResult(
    @JvmField val owner: String = "",
    @JvmField val verified: Boolean = false,
    @JvmField val status: Int = 0,
)
