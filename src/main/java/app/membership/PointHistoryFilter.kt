package app.membership

/**
 * The point history's filter chips (PointHistoryActivity's summary list; the Kotlin screen names it
 * PointCategory, its filter row binding PointHistoryState): every log, or the logs of one state type
 * (PointLog.stateType, as the back end names it), [label] being the chip's text and that name.
 */
enum class PointHistoryFilter(@JvmField val label: String) {
    All("전체"),
    Save("적립"),
    Use("사용"),
    Charge("충전"),
    Refund("환불"),
    Expire("소멸");

    companion object {
        /** The filter of a log's state type; null for a type that has no chip. */
        @JvmStatic
        fun fromStateType(stateType: String?): PointHistoryFilter? = entries.firstOrNull { it != All && it.label == stateType }
    }
}
