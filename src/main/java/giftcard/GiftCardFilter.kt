package giftcard

/**
 * The status filter of the gift card history (GiftCardHistoryViewModel, GiftCardHistoryFragment's
 * dropdown): [All] keeps every order; each other filter keeps the orders whose status reads its
 * name (GiftOrder.hasStatus), as the received cards' states do. [title] is the dropdown's text.
 */
@Suppress("EnumEntryName")
enum class GiftCardFilter(@JvmField val title: String) {
    All("전체"),
    사용가능("사용가능"),
    사용완료("사용완료"),
    취소("취소"),
}
