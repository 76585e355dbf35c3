package app.push

import android.app.NotificationManager
import com.cylador.foodproapp.syvavia.fcm.SyvaviaMessagingService
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.signIn
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import z6.MainTab

/** A push to the member of the started app: its notification opens the app, which signs in and hands its screen to the main screen. */
@RunWith(RobolectricTestRunner::class)
class PushOpensTheAppTest {
    @Test
    fun aPushsNotificationOpensTheMainScreenOnItsScreenForTheSignedInMember() = withStandInApp { server, intro ->
        signIn(server, intro)
        val service = Robolectric.buildService(SyvaviaMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf("sType" to "Coupon", "sValue2" to "77", "sMent" to "쿠폰이 도착했습니다")).build())
        val notifications = shadowOf(intro.getSystemService(NotificationManager::class.java))
        idleUntil { notifications.allNotifications.size == 1 }
        val tapped = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals(IntroActivity::class.java.name, tapped.component!!.className)

        // the app, started by the tap, signs the member in and opens the main screen on the push's screen
        val started = Robolectric.buildActivity(IntroActivity::class.java, tapped).setup().get()
        idleUntil { shadowOf(started).peekNextStartedActivity() != null }
        val main = shadowOf(started).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(MainTab.IssueCoupon.name, main.getStringExtra("ActionKey_NAME"))
        assertEquals(77, main.getBundleExtra("ActionKey_ARGUMENT")!!.getInt("ValueKey_ID"))
    }
}
