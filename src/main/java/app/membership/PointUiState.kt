package app.membership

/**
 * The kind of points a refund is asked for (RefundTypeFragment's choice, passed to the withdraw
 * form as "TYPE"): [pointType] is the point code of PointHistoryType (4, paid points of the head
 * office, are the points charged in the app), [text] the label shown.
 */
enum class PointUiState(@JvmField val pointType: Int, @JvmField val text: String) {
    Charge(4, "충전 포인트"),
}
