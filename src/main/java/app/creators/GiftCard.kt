package app.creators

/** A gift card design that can be bought: its id, name, image URL and category. */
data class GiftCard(
    @JvmField val id: Int = 0,
    @JvmField val cardName: String = "",
    @JvmField val image: String = "",
    @JvmField val category: String = "",
)
