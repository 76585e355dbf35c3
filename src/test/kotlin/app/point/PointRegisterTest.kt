package app.point

import android.app.Activity
import android.view.View
import app.databinding.PointRegisterBinding2
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.db.AppDatabase
import com.cylador.foodproapp.syvavia.ui.membership.alertOver
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterActivity
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.more.MoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The coupon/point number registration (PointRegisterActivity, PointRegisterBinding2) opened from the
 * more tab's coupon registration of the started app: the number typed is grouped by four, an unknown
 * number is refused with the back end's message, a coupon number joins the member's coupons and the
 * screen closes; the same number again is refused.
 */
@RunWith(RobolectricTestRunner::class)
class PointRegisterTest {
    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun aCouponNumberIsRegisteredOnceAndAWrongOneRefused() = withStandInApp { server, intro ->
        intro.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        val more = MoreFragment()
        intro.supportFragmentManager.beginTransaction().add(android.R.id.content, more).commitNow()
        more.requireView().findViewWithTag<View>("shortcut_CouponRegistration").performClick()
        val intent = shadowOf(intro).nextStartedActivity
        assertEquals(PointRegisterActivity::class.java.name, intent.component!!.className)

        fun register(number: String): PointRegisterActivity {
            val screen = Robolectric.buildActivity(PointRegisterActivity::class.java, intent).setup().get()
            val binding = screen.binding as PointRegisterBinding2
            binding.inputField.setText(number)
            binding.textHelpSecond.performClick()
            return screen
        }

        // a number the back end does not know is refused with its message
        val wrong = register("1111222233334444")
        assertEquals("1111-2222-3333-4444", wrong.binding.inputField.text.toString())
        assertEquals("등록할 수 없는 번호입니다.", alertOver(null))
        assertFalse(wrong.isFinishing)

        // a coupon number: taken, the member's coupons hold it, the screen closes with RESULT_OK
        val screen = register("1234 5678 1234 5678")
        idleUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("카페라떼 1잔", server.coupons[20003])
        idleUntil { intro.appRepository.couponCache.coupons.value.any { it.syvaviaId == 20003 } }

        // registered once: the same number again is refused
        register("1234567812345678")
        assertEquals("이미 등록된 번호입니다.", alertOver(null))
        assertTrue(server.registeredNumbers.contains("1234567812345678"))
    }
}
