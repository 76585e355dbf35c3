package com.cylador.foodproapp.syvavia

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.intro.login.IntroLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsAndShowsLogin() {
        assertTrue(RuntimeEnvironment.getApplication() is SyvaviaApplication)
        com.cylador.foodproapp.syvavia.ui.membership.grantStartPermissions()
        val controller = Robolectric.buildActivity(IntroActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_intro_host) as NavHostFragment
        assertEquals(R.id.intro_login, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is IntroLoginFragment)
        assertNotNull((host.childFragmentManager.primaryNavigationFragment as IntroLoginFragment).pushHandler)
        val text = activity.findViewById<TextView>(R.id.text_login_start)
        assertNotNull(text)
        assertTrue(text.isShown)
        assertEquals(activity.getString(R.string.word_intro_login_start), text.text.toString())
        assertNotNull(activity.appRepository)
        val app = RuntimeEnvironment.getApplication() as SyvaviaApplication
        val nm = app.getSystemService(android.app.NotificationManager::class.java)
        assertNotNull(nm.getNotificationChannel(app.getString(R.string.default_notification_channel_id)))
        assertNotNull(app.workManagerConfiguration)
        assertTrue(app.initialized)
    }

    /** The back end's and the address search's URLs are http:// settings (the stand-in on this machine): Android lets the app's HTTP clients and pages reach them only when the manifest permits cleartext traffic. */
    @Test
    fun theBackEndsHttpUrlsArePermitted() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(listOf("http", "http"), listOf(R.string.syvavia_url, R.string.kakao_local_url).map { android.net.Uri.parse(app.getString(it)).scheme })
        assertTrue(app.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC != 0)
    }

    /**
     * The permissions that the screens ask for or use are ones the manifest names (Android refuses another without asking, or
     * throws): the phone book for a gift's receiver, the device's pictures and saving a receipt or a gift card code (in the SDK
     * ranges the code asks them in), the biometrics that the settings' and the payment password's check (BiometricManager)
     * needs, and the vibration of a wrong payment password.
     */
    @Test
    fun thePermissionsTheScreensAskForAreDeclared() {
        val declared = com.cylador.foodproapp.syvavia.ui.membership.declaredPermissions()
        val asked = z6.LocationPermissions.run { CONTACTS + storage + WriteExternalStorage }
            .filter { android.os.Build.VERSION.SDK_INT in it.minSdk..it.maxSdk }.map { it.name } +
            listOf(android.Manifest.permission.USE_BIOMETRIC, android.Manifest.permission.USE_FINGERPRINT, android.Manifest.permission.VIBRATE)
        assertEquals(asked, asked.filter { it in declared })
    }

    /** The card database of an older app version (CardDatabaseHelper, which the start reads it with): its upgrade drops its tables. */
    @Test
    fun anOlderCardDatabaseIsDroppedOnUpgrade() {
        val context = RuntimeEnvironment.getApplication()
        context.openOrCreateDatabase("cards.db", 0, null).use {
            it.execSQL("create table card_table (Key_LoginKey_nANo integer)")
            it.version = 9
        }
        val db = app.bridge.CardDatabaseHelper(context, "cards.db", null, 10).writableDatabase
        db.rawQuery("select name from sqlite_master where type='table' and name='card_table'", null).use { assertEquals(0, it.count) }
        assertEquals(10, db.version)
    }
}
