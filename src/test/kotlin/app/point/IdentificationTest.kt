package app.point

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationViewModel
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The member's identification for points (IdentificationViewModel, from the app's DI) against the TLV stand-in. */
@RunWith(RobolectricTestRunner::class)
class IdentificationTest {
    @Test
    fun identificationNeedsConsentAndAFinishedNiceAnswer() = withApp { server, intro ->
        val activity = Robolectric.buildActivity(RefundActivity::class.java, Intent(intro, RefundActivity::class.java)).setup().get()
        val viewModel = ViewModelProvider(activity)[IdentificationViewModel::class.java]
        val finished = NiceIdentification(name = "시바비아", birthDate = "19900101", dupInfo = "DI-0002")

        assertEquals(false to "모든 약관에 동의해 주세요.", runBlocking { viewModel.identifyAsync(activity, finished) })
        viewModel.updateAgreed(true)
        assertEquals(false to "휴대폰 본인인증을 해 주세요.", runBlocking { viewModel.identifyAsync(activity, NiceIdentification(name = "시바비아")) })
        assertEquals(true to "본인인증이 완료되었습니다.", runBlocking { viewModel.identifyAsync(activity, finished) })
        assertEquals("DI-0002", server.identifications.single()[7])
        assertEquals("DI-0002", intro.appRepository.orderRepository.historyState.value)
    }
}
