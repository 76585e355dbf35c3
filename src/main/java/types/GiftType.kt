package types

/**
 * The kinds of gift a member may send (the class is not in the decompile; a gift menu row's gift link names
 * KakaoGift): a tap on a gift link is recorded under its kind's name (OrderRepository.logGiftLink).
 */
enum class GiftType {
    KakaoGift,
}
