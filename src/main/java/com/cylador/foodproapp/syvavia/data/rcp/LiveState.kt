/*
 * Wraps an order's id, name, numeric type and beverages-ahead count in a parcelable value and
 * derives display values from it. Progress, message and getTitle each map type through
 * OrderStateMapper.fromType and branch on the resulting OrderState, so they agree on the state.
 * Progress and message also read beverage, whose default Int.MAX_VALUE means no count has been
 * given.
 */
package com.cylador.foodproapp.syvavia.data.rcp

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import mapper.OrderStateMapper
import order.AmountFormatter
import order.OrderState

@Parcelize
@Keep
class LiveState(
    val id: Int,
    val name: String,
    val type: Int,
    val beverage: Int = Int.MAX_VALUE,
) : Parcelable {

    companion object {
        /**
         * EMPTY has id 0, so its notification is false.
         */
        @JvmField
        val EMPTY = LiveState(0, "", 0)
    }

    // The fewer beverages ahead in the queue, the further along the progress.
    val progress: Int
        get() = when (OrderStateMapper.fromType(type)) {
            OrderState.Wait, OrderState.Ready, OrderState.Cancel -> 0
            OrderState.Confirm -> {
                // Example: a beverage of 3 falls in 2..5 and gives 80. The default Int.MAX_VALUE
                // and any negative count reach else and give 10.
                when (beverage) {
                    in 0..1 -> 90
                    in 2..5 -> 80
                    in 6..10 -> 70
                    in 11..20 -> 60
                    in 21..30 -> 50
                    in 31..40 -> 40
                    in 41..50 -> 30
                    in 51..60 -> 20
                    else -> 10
                }
            }
            OrderState.Complete -> 100
            else -> 0
        }

    val message: String
        get() = when (OrderStateMapper.fromType(type)) {
            OrderState.Ready, OrderState.Cancel -> "주문요청이 접수되었습니다."
            OrderState.Confirm -> {
                // An order confirmed with the default count shows the same text as Ready and
                // Cancel.
                if (beverage == Int.MAX_VALUE) {
                    "주문요청이 접수되었습니다."
                } else {
                    when {
                        // Zero or negative counts mean no beverages are ahead.
                        beverage <= 0 -> "고객님의 메뉴가 나올 차례입니다."
                        else -> "고객님 앞 음료 ${AmountFormatter.format(beverage)}잔이 제조중입니다."
                    }
                }
            }
            OrderState.Complete -> "메뉴가 준비되었습니다. 픽업해주세요."
            else -> ""
        }

    fun getTitle(): String {
        return when (OrderStateMapper.fromType(type)) {
            OrderState.Ready, OrderState.Cancel -> "주문요청"
            OrderState.Confirm -> "메뉴준비중"
            OrderState.Complete -> "제조완료"
            else -> ""
        }
    }

    fun getState(): OrderState {
        return OrderStateMapper.fromType(type)
    }

    /**
     * Checks the raw type codes directly instead of going through OrderStateMapper, and needs a
     * positive id.
     */
    val notification: Boolean
        get() = id > 0 && type in listOf(10, 20, 30)
}
