package app.ui.flow

import app.cart.CartCallbacks
import com.cylador.foodproapp.syvavia.ui.history.HistoryLambda
import km.h_2

/**
 * kind 가 0 이면 값을 DispatchHelper 로 넘깁니다.
 * 그 밖에는 HistoryLambda 가 true 를 돌려준 값만 collector 로 보내고, false 이면 흐름을 중단합니다.
 */
class FlowCollectorAdapter(
    private val source: Any,
    private val collector : Any,
    private val kind: Int,
) : h_2<Any?>{
    override suspend fun g(value : Any?) {
        // Each branch casts source, collector and value to fixed types; a mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> {
                source as DispatchHelper
                collector as CartCallbacks
                value as GiftOrderSuccessComponent
                source.dispatch(collector, value)
            }

            else -> {
                source as HistoryLambda
                if (source.invoke(value)) {
                    @Suppress("UNCHECKED_CAST")
                    collector as h_2<Any?>
                    collector.g(value)
                } else {
                    // Throwing lm.a_2 with this adapter stops collection at the first rejected
                    // value; earlier values stay delivered.
                    throw lm.a_2(this)
                }
            }
        }
    }
}
