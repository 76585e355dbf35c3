package giftcard

/**
 * The status filter of the gift card history (GiftCardHistoryViewModel, GiftCardHistoryFragment's
 * dropdown): [All] keeps every order; each other filter keeps the orders whose status reads its
 * name (GiftOrder.hasStatus), as the received cards' states do.
 */
@Suppress("EnumEntryName")
enum class GiftCardFilter {
    All,
    사용가능,
    사용완료,
    취소,
}
