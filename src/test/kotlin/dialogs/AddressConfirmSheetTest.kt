package dialogs

import android.os.Looper
import app.databinding.DeliveryAddressConfirmBinding
import app.databinding.OrderActivityBinding2
import app.model.Config2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity
import com.cylador.foodproapp.syvavia.ui.order.address.map.DeliveryAddressMapActivity
import com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes
import com.cylador.foodproapp.syvavia.ui.order.payTheRiderInCash
import delivery.DeliveryConfig
import delivery.DeliveryAvailability
import com.cylador.foodproapp.syvavia.data.common.Position
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A delivery order on the started app's order screen: the delivery address sheet its pay button's
 * checks show (AddressConfirmDialog on its binding DeliveryAddressConfirmBinding) shows the order's road
 * and jibun address and the store that delivers; a tap on the address opens the address map on it,
 * decline closes the sheet and opens no payment.
 */
@RunWith(RobolectricTestRunner::class)
class AddressConfirmSheetTest {

    private val tag = "ORDER_DELIVERY_ADDRESS_CONFIRM_DIALOG_FRAGMENT"

    /** The sheet the pay button's checks show for a delivery order (ResumableTask case 18), its rider paid in cash. */
    private fun addressSheet(order: OrderActivity): AddressConfirmDialog {
        val screen = order.binding as OrderActivityBinding2
        payTheRiderInCash(order)
        screen.payButton.performClick()
        var sheet: AddressConfirmDialog? = null
        idleUntil { sheet = order.supportFragmentManager.findFragmentByTag(tag) as AddressConfirmDialog?; sheet?.isResumed == true }
        return sheet!!
    }

    @Test
    fun aDeliveryOrdersAddressSheetShowsItsAddressAndStore() = withStandInApp { server, activity ->
        val order = openOrderOnTwoLattes(server, activity)
        idleUntil { (order.binding as OrderActivityBinding2).payButton.text.toString() == "8,000 결제하기 (2개)" }
        // an address that store 1001 delivers to (the stand-in's delivery areas)
        val address = Address(position = Position(127028000, 37498500), jibunAddress = "서울 강남구 역삼동 858", roadAddress = "서울 강남구 강남대로 396")
        val areas = runBlocking { activity.appRepository.orderRepository.fetchDeliveryFranchises(address) }!!
        activity.appRepository.cartBenefits.value = DeliveryConfig(address, DeliveryAvailability(), areas)
        activity.appRepository.configFlow.value = Config2(1001, 2)
        idleUntil { order.viewModel.orderInput.value.isDelivery() && order.viewModel.orderStore.value != null }

        val sheet = addressSheet(order)
        val binding = sheet.binding
        idleUntil { binding.roadAddressText.text.toString() == "서울 강남구 강남대로 396" && binding.addressDetailText.text.toString() == "강남역점" }
        assertEquals("서울 강남구 역삼동 858", binding.jibunText.text.toString())

        binding.cardAddress.performClick()
        val map = shadowOf(order).nextStartedActivity
        assertEquals(DeliveryAddressMapActivity::class.java.name, map.component!!.className)
        assertEquals(address, map.getParcelableExtra<Address>("ADDRESS"))

        binding.titleView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { order.supportFragmentManager.findFragmentByTag(tag) == null }
        val payment = com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity::class.java.name
        assertTrue(generateSequence { shadowOf(order).nextStartedActivity }.none { it.component?.className == payment })
    }
}
