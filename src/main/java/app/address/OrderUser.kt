package app.address

import app.model.Config2
import com.cylador.foodproapp.syvavia.data.common.Login
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/** The chosen store [storeId] (0 for none) and order place, and the signed-in member [memberId]. */
data class OrderUser(val storeId: Int, val place: Int, val memberId: Int) {
    constructor(config: Config2, login: Login) : this(config.fcode, config.place, login.ano)

    /** Delivery is order place two (Config2.isDelivery). */
    fun isDelivery(): Boolean = place == 2
}

/** [AppRepository.userFlow]: the order setting and the login read together, always current. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
internal class OrderUserFlow(private val config: StateFlow<Config2>, private val login: StateFlow<Login>) : StateFlow<OrderUser> {
    override val value: OrderUser
        get() = OrderUser(config.value, login.value)

    override val replayCache: List<OrderUser>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<OrderUser>): Nothing {
        combine(config, login) { c, l -> OrderUser(c, l) }.distinctUntilChanged().collect(collector)
        throw IllegalStateException("state flows never complete")
    }
}
