package types

/** Carrier choice of an order: none, the default carrier, wrapping only, or carrier with wrapping. */
enum class PaymentMode(val label: String) {
    None("선택안함"),
    Default("캐리어"),
    OnlyRapping("포장만"),
    WithRapping("캐리어+포장");

    fun getName(): String = label
}
