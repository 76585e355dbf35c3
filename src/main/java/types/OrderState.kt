package types

import mapper.OrderStateMapper

/**
 * State of an order by its status code: 5 waiting, 10 received, 20 being made, 30 made, 35 out
 * for delivery, 40 taken out, 50 cancelled. The order of the constants matters: callers pick
 * timestamps by ordinal (1-2 received, 3 confirmed, 4-5 complete, 6 takeout, 7 cancel).
 */
enum class OrderState(val code: Int) {
    None(0),
    Wait(5),
    Ready(10),
    Confirm(20),
    Complete(30),
    Delivery(35),
    Takeout(40),
    Cancel(50);

    /** The state's name in the history tab's state spinner (its rows and the chosen state). */
    val title: String
        get() = when (this) {
            None -> "전체"
            Wait -> "결제대기"
            Ready -> "주문요청"
            Confirm -> "메뉴준비중"
            Complete -> "제조완료"
            Delivery -> "배달중"
            Takeout -> "픽업완료"
            Cancel -> "결제취소"
        }

    companion object {
        @JvmField
        val mapper: OrderStateMapper = OrderStateMapper

        /** The state with this status code, or None. */
        @JvmStatic
        fun from(code: Int): OrderState = OrderStateMapper.fromCode(code)
    }
}
