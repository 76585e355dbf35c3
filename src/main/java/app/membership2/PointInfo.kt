package app.membership2

/**
 * Points of one kind that expire on a date (the expired-points screen, PointExpiredActivity):
 * [type] is the point kind (0 마루포인트, 1 충전포인트, 2 잔돈포인트, 4 보너스충전포인트,
 * 5 제휴사충전포인트, others 포인트), [date] the back end's date text and [points] the amount.
 */
data class PointInfo(
    @JvmField val type: Int = 0,
    @JvmField val date: String = "",
    @JvmField val points: Int = 0,
)
