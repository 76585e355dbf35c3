package store

/**
 * One row of a title and its text, as the store detail lists a store's business hours (e.g.
 * "평일" and "07:00 ~ 22:00"); ItemInfoBinding shows it and hides the row when the title is empty.
 */
data class ItemInfo(
    @JvmField val title: String,
    @JvmField val subtitle: String,
)
