package membership

/**
 * The state type of a point log (PointLog.stateType, as the back end names it), which picks the
 * outline and text colour of its row in the point history (GiftCardHistoryAdapter, by ordinal);
 * [Etc] is any other type.
 */
enum class PointStateType(@JvmField val label: String) {
    Etc("기타"),
    Save("적립"),
    Use("사용"),
    Cancel("취소"),
    Charge("충전"),
    Expire("소멸"),
}
