package model

/**
 * Mobile payment methods. The order matters: callers switch on the ordinal (0 none, 1 the
 * registered card, 2-7 NICE Pay methods, 8-13 their gift counterparts, six apart), and the
 * ordinal is what is saved in the settings, so code equals the ordinal.
 */
enum class PayType(val displayName: String) {
    None(""),
    Syvavia("등록카드"),
    NiceCredit("신용/체크카드"),
    NiceKakao("카카오페이"),
    NiceNaverPoint("네이버페이(포인트)"),
    NiceNaverCard("네이버페이(카드)"),
    NiceSamsung("삼성페이"),
    NiceToss("토스페이"),
    NiceGiftCredit("신용/체크카드"),
    NiceGiftKakao("카카오페이"),
    NiceGiftNaverPoint("네이버페이(포인트)"),
    NiceGiftNaverCard("네이버페이(카드)"),
    NiceGiftSamsung("삼성페이"),
    NiceGiftToss("토스페이");

    val code: Int
        get() = ordinal

    /** Name matched against the comma-separated pay names of a discount rule. */
    fun getName(): String = name

    /** Paid by the member's registered card, whose card the order's mobile pay include shows ([Syvavia]). */
    fun isOnlinePay(): Boolean = this == Syvavia

    /** Paid through the NICE Pay gateway, for an order or a gift. */
    val isNicePg: Boolean
        get() = ordinal in 2..13

    val isGift: Boolean
        get() = ordinal in 8..13

    /**
     * The Naver Pay point option of a Naver Pay row (point or card, for an order or a gift);
     * None for every other type.
     */
    fun toPointType(): PayType = when (this) {
        NiceNaverPoint, NiceNaverCard -> NiceNaverPoint
        NiceGiftNaverPoint, NiceGiftNaverCard -> NiceGiftNaverPoint
        else -> None
    }

    /** True for the type itself and, on a Naver Pay row, for its point and card options. */
    fun includes(other: PayType?): Boolean {
        if (other == null) return false
        if (this == other) return true
        val point = toPointType()
        return point != None && point == other.toPointType()
    }

    /** The order check's name for [isGift]: a gift-card menu is paid by a gift pay type alone. */
    fun isCardRequired(): Boolean = isGift

    /** The order check's name for [isGift]: a gift-card menu is paid by a gift pay type alone. */
    fun isGiftCertRequired(): Boolean = isGift

    /** A NICE Pay method: its terms (finance, collect, provide) are agreed before paying. */
    fun isTermsRequired(): Boolean = isNicePg

    /** Whether the terms are asked for this type (MultiCaseSuspendLambda case 4). */
    fun isEnabled(): Boolean = isTermsRequired()

    /** The name a notice shows for the type ([displayName]). */
    fun displayName(): String = displayName

    /** The name a notice shows for the type ([displayName]). */
    fun toMethodName(): String = displayName

    /** A gift pay method of the NICE page ([isGift]), as the charge screen names it. */
    fun isGiftPay(): Boolean = isGift

    /** The gift pay method chosen ([isGift]), as the charge screen names it. */
    fun isMobileGiftPay(): Boolean = isGift

    /** A mobile gift pay (a gift pay method other than the credit card), as the gift order names it. */
    fun isMobilePay(): Boolean = isGift && this != NiceGiftCredit

    /** Naver Pay's point and card as the one row of the mobile pay sheet ([toPointType]); every other type itself. */
    fun normalize(): PayType = if (toPointType() != None) toPointType() else this

    /** The registered card's row, whose title the mobile pay sheet shows while easy pay is on (CardPaymentItemBinding). */
    fun isHighlighted(): Boolean = this == Syvavia

    companion object {
        @JvmField
        val giftPayTypes: List<PayType> = listOf(
            NiceGiftCredit, NiceGiftKakao, NiceGiftNaverPoint, NiceGiftNaverCard, NiceGiftSamsung, NiceGiftToss
        )

        /** Types that may be kept in the settings as the last used gift payment. */
        @JvmField
        val savableTypes: List<PayType> = giftPayTypes

        /** The type with this code (its ordinal), or None. */
        @JvmStatic
        fun fromCode(code: Int): PayType = entries.getOrNull(code) ?: None

        @JvmStatic
        fun fromValue(value: Int): PayType = fromCode(value)
    }
}
