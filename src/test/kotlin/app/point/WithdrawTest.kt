package app.point

import account.WithdrawPayment
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import bank.BankSelection
import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The withdraw step of the refund (WithdrawViewModel, from RefundActivity's DI) against the TLV stand-in. */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    @Test
    fun banksComeFromTheBackEndAndTheRefundIsPaidOut() = withApp { server, intro ->
        val activity = Robolectric.buildActivity(RefundActivity::class.java, Intent(intro, RefundActivity::class.java)).setup().get()
        val viewModel = ViewModelProvider(activity)[WithdrawViewModel::class.java]
        viewModel.liveData.observeForever { }
        var banks = emptyList<BankSelection>()
        viewModel.bankList.observeForever { banks = it }
        waitUntil { banks.size == 4 }
        assertEquals(listOf("KB국민은행", "신한은행", "우리은행", "하나은행"), banks.map { it.toString() })

        // an account is checked only once a bank and the number are given
        assertEquals("은행을 선택해 주세요.", runBlocking { viewModel.validateAccount(activity) })
        viewModel.selectedBank.update { banks[1] }
        assertEquals("계좌번호를 입력해 주세요.", runBlocking { viewModel.validateAccount(activity) })

        // 3,000 of a 10,000 charge left: refundable; the member's identification goes first
        val repository = intro.appRepository.orderRepository
        val info = runBlocking { repository.loadWithdrawData(4) }!!
        val identification = NiceIdentification(name = "시바비아", dupInfo = "DI-0001")
        val account = WithdrawPayment(banks[1].id, "110123456789", "시바비아")
        assertEquals("", runBlocking { viewModel.submitWithdraw(account, info, identification) })
        assertEquals("DI-0001", repository.historyState.value)
        assertEquals(0, server.points[4]!!.current)
        // nothing is left to refund then
        assertEquals("환불이 불가능 합니다.", runBlocking { viewModel.submitWithdraw(account, info, identification) })
    }
}
