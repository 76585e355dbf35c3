package model

/**
 * The price of a menu as chosen on its detail screen (AppRepository.calculatePrice): the charge of
 * one menu with its options ([charge]) less its discount ([discount]), the [quantity], and the
 * [total] to pay, (charge - discount) x quantity.
 */
data class MenuSummary(
    val charge: Int = 0,
    val discount: Int = 0,
    val quantity: Int = 0,
    val total: Int = 0,
)
