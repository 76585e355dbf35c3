package app.gift

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.databinding.GiftCardOrderBinding
import app.dispatch.GiftCardFragment
import app.point.waitUntil
import app.point.withApp
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.gift.GiftActivity
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The gift screen (GiftActivity, opened as the main screen opens it) after the app's start: its first page orders a gift card. */
@RunWith(RobolectricTestRunner::class)
class GiftActivityTest {
    @Test
    fun theGiftScreenOpensOnTheGiftCardOrder() = withApp { _, intro ->
        val intent = Intent(intro, GiftActivity::class.java).putExtra("ID", 0).putExtra("ValueKey_Int", 0)
        val activity = Robolectric.buildActivity(GiftActivity::class.java, intent).setup().get()
        // page 0 is the gift card tabs, whose graph starts on ordering a card
        var order: GiftCardOrderFragment? = null
        waitUntil {
            val page = activity.supportFragmentManager.fragments.filterIsInstance<GiftCardFragment>().firstOrNull()
            val host = page?.childFragmentManager?.findFragmentById(R.id.nav_gift_card) as NavHostFragment?
            order = host?.childFragmentManager?.primaryNavigationFragment as GiftCardOrderFragment?
            order?.view != null
        }
        val binding = order!!.binding as GiftCardOrderBinding
        waitUntil { binding.purchaseButton.text.toString() == "결제하기" }
        // the order tab of the strip is the one shown; nothing chosen yet, so the pay button is off
        assertTrue((binding.footerBinding.root as android.view.ViewGroup).getChildAt(1).let { it as android.widget.CheckedTextView }.isChecked)
        assertFalse(binding.purchaseButton.isEnabled)

        // the member's own number as a receiver: the receivers' list shows
        intro.appRepository.orderRepository.phoneNumberFlow.value = "01012345678"
        assertEquals(android.view.View.GONE, binding.recyclerView.visibility)
        order!!.onAddContactClick(2)
        waitUntil { order!!.viewModel.contacts.value!!.size == 1 }
        assertEquals("01012345678", order!!.viewModel.contacts.value!![0].phone)
        waitUntil { binding.recyclerView.visibility == android.view.View.VISIBLE }

        // the header's back closes the screen
        activity.findViewById<android.view.View>(R.id.btn_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
