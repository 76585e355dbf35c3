package scratch

import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import app.model.Config2
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchRepoTest {
    @Test
    fun all() = withStandInApp { server, activity ->
        val app = activity.appRepository
        val r = app.orderRepository
        app.configFlow.value = Config2(1001, 1)
        runBlocking {
            println("PAYS '" + r.processMobilePayment("2222-3333-4444", 1001) + "' '" + r.processMobilePayment("2222-3333-4444", 1002) + "' '" + r.processMobilePayment("0000", 1001) + "'")
            println("PACK '" + app.queryItemsNullable("101|201|") + "' '" + app.queryItemsNullable("101|") + "'")
        }
    }
}
