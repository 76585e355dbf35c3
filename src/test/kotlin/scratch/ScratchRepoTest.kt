package scratch

import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.data.common.Login
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchRepoTest {
    @Test
    fun all() = withStandInApp { server, activity ->
        val r = activity.appRepository.orderRepository
        r.loginFlow.value = Login(1, 5001)
        runBlocking {
            val renamed = suspendCoroutineUninterceptedOrReturn<Any?> { c -> r.submit(8001, c, "새 이름") }
            println("SUBMIT " + renamed + " " + server.rows("simple_order"))
            val bad = suspendCoroutineUninterceptedOrReturn<Any?> { c -> r.submit(9999, c, "x") }
            println("SUBMIT2 " + bad)
            val moid = server.authRequests.keys.first(); val oid = server.authRequests[moid]!!
            println("CANCEL " + suspendCoroutineUninterceptedOrReturn<Any?> { c -> r.sendPurchase(1001, oid, c, moid) } + " " + server.authRequests)
            println("CANCEL2 " + suspendCoroutineUninterceptedOrReturn<Any?> { c -> r.sendPurchase(1001, oid, c, moid) })
        }
    }
}
