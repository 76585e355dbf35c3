package app.push

import com.cylador.foodproapp.syvavia.ui.membership.declaredPermissions
import android.app.NotificationManager
import android.os.Looper
import android.os.Message
import app.di.ApplicationComponent
import app.remote.MessageBus
import app.remote.MessageListener
import app.remote.OrderRepository
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import androidx.core.app.NotificationCompat
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.fcm.SyvaviaMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import z6.MainTab

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @Test
    fun pushWithTextPostsANotificationWhoseIntentOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(SyvaviaMessagingService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        fun push(vararg data: Pair<String, String>) =
            service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build())

        // no message text: nothing is shown
        push("sType" to "Coupon", "sValue2" to "77")
        assertEquals(0, notifications.allNotifications.size)

        // a coupon push: the app's name as title, the text, one id per screen, the coupon id in the intent
        push("sType" to "Coupon", "sValue2" to "77", "sMent" to "쿠폰이 도착했습니다")
        assertEquals(1, notifications.allNotifications.size)
        val notification = notifications.getNotification(MainTab.IssueCoupon.ordinal + 10)
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("쿠폰이 도착했습니다", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        val opened = FcmPushHandler.parseIntentAction(shadowOf(notification.contentIntent).savedIntent)!!
        assertEquals(MainTab.IssueCoupon, opened.first)
        assertEquals(77, (opened.second as android.os.Bundle).getInt("ValueKey_ID"))
    }

    @Test
    fun pushWhileTheAppRunsReachesTheAppsHandlerAndMessageBus() {
        val app = RuntimeEnvironment.getApplication() as SyvaviaApplication
        val component = app.generatedComponent() as ApplicationComponent
        val received = ArrayList<Message>()
        (component.appHandler.get() as MessageBus).addListener(MessageListener { received.add(Message.obtain(it)) })
        // the service gets the application's push handler, the one the repository was built with
        val service = Robolectric.buildService(SyvaviaMessagingService::class.java).create().get()
        assertSame((component.repository.get() as OrderRepository).pushHandler, service.firebaseMessagingDataSource)

        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf("sType" to "Stamp", "sMent" to "스탬프가 적립되었습니다")).build())
        shadowOf(Looper.getMainLooper()).idle()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(1, notifications.allNotifications.size)
        assertEquals(5, received.single().what)

        // a refreshed token goes to the handler and is kept
        service.onNewToken("token-1")
        assertEquals("token-1", service.firebaseMessagingDataSource.tokenFlow.value)
        // the token fetched at the start (FcmPushHandler hands getToken's task to callbacks.CallbackDispatcher 5) is kept and stored
        callbacks.CallbackDispatcher(5, service.firebaseMessagingDataSource).onComplete(com.google.android.gms.tasks.Tasks.forResult("token-2"))
        assertEquals("token-2", service.firebaseMessagingDataSource.tokenFlow.value)
        assertEquals("token-2", lc.SettingPreference.readValue(app, "FIREBASE_TOKEN", ""))
    }

    /** A message that arrives while the app is in the background is shown by Firebase itself, from the manifest's meta-data: in the app's channel, with the app's icon. */
    @Test
    fun firebaseShowsABackgroundMessageInTheAppsChannelWithItsIcon() {
        val app = RuntimeEnvironment.getApplication()
        val metadata = app.packageManager.getApplicationInfo(app.packageName, android.content.pm.PackageManager.GET_META_DATA).metaData ?: android.os.Bundle.EMPTY
        val message = com.google.firebase.messaging.NotificationParams(android.os.Bundle().apply { putString("gcm.n.title", "주문"); putString("gcm.n.body", "준비되었습니다") })
        val channel = com.google.firebase.messaging.CommonNotificationBuilder.getOrCreateChannel(app, message.notificationChannelId, metadata)
        val shown = com.google.firebase.messaging.CommonNotificationBuilder.createNotificationInfo(app, app, message, channel, metadata).notificationBuilder.build()
        assertEquals(app.getString(R.string.default_notification_channel_id) to R.drawable.notification_icon, shown.channelId to shown.smallIcon.resId)
    }

    /** Google Play services hands a push message to the app's Firebase receiver (which the app may hear only from it), and the app holds the permissions that Firebase's delivery and token use. */
    @Test
    fun aPushMessageFromPlayServicesHasAReceiver() {
        val app = RuntimeEnvironment.getApplication()
        val declared = declaredPermissions()
        val receivers = app.packageManager.queryBroadcastReceivers(android.content.Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName), 0)
        assertEquals(listOf("com.google.firebase.iid.FirebaseInstanceIdReceiver" to "com.google.android.c2dm.permission.SEND") to listOf(true, true),
            receivers.map { it.activityInfo.name to it.activityInfo.permission } to listOf(android.Manifest.permission.WAKE_LOCK, "com.google.android.c2dm.permission.RECEIVE").map { it in declared })
    }
}
