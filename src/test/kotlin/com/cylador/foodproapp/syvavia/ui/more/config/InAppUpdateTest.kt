package com.cylador.foodproapp.syvavia.ui.more.config

import android.content.Intent
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.more.open
import com.google.android.material.snackbar.Snackbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.playstore.PlayStoreStandIn

/** The settings screen's in-app update check against the Play Store stand-in (the library's fake manager). */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateTest {
    private fun open(intro: android.app.Activity): ConfigActivity =
        Robolectric.buildActivity(ConfigActivity::class.java, Intent(intro, ConfigActivity::class.java)).setup().get()

    /** An update offered by the store: the settings screen, opened from the more tab, says so, asks for the flexible update, and once downloaded its bar restarts into it. */
    @Test
    fun offeredUpdateIsDownloadedAndInstalled() = com.cylador.foodproapp.syvavia.ui.more.withMoreTab { _, more ->
        val intro = more.requireActivity()
        val store = PlayStoreStandIn.appUpdateManager(intro)
        store.setUpdateAvailable(2)
        val screen = Robolectric.buildActivity(ConfigActivity::class.java, more.open("Config")).setup().get()
        val status = screen.findViewById<TextView>(R.id.text_config_version_status)
        idleUntil { store.isConfirmationDialogVisible }
        assertEquals(intro.getString(R.string.message_not_newest_version), status.text.toString())

        // the store's dialog is accepted: its answer reaches the screen's launcher callback
        store.userAcceptsUpdate()
        ConfigResultListener(screen, 0).onActivityResult(ActivityResult(android.app.Activity.RESULT_OK, null))
        store.downloadStarts()
        store.downloadCompletes()
        idleUntil { screen.dialogManager?.isShownOrQueued == true }
        val bar = screen.dialogManager!!
        assertNull(screen.mainNavigator)
        val action = bar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        assertEquals(intro.getString(R.string.word_in_app_update_restart), action.text.toString())
        action.performClick()
        assertTrue(store.isInstallSplashScreenVisible)
    }

    /** No update at the store: the screen says the version is the newest and asks for nothing; a refused update leaves no listener. */
    @Test
    fun noUpdateOrARefusedOneStartsNothing() = withStandInApp { _, intro ->
        val store = PlayStoreStandIn.appUpdateManager(intro)
        val screen = open(intro)
        val status = screen.findViewById<TextView>(R.id.text_config_version_status)
        idleUntil { status.text.toString() == intro.getString(R.string.message_newest_version) }
        assertFalse(store.isConfirmationDialogVisible)

        store.setUpdateAvailable(2)
        val again = open(intro)
        idleUntil { store.isConfirmationDialogVisible }
        store.userRejectsUpdate()
        ConfigResultListener(again, 0).onActivityResult(ActivityResult(android.app.Activity.RESULT_CANCELED, null))
        assertNull(again.mainNavigator)
        assertNull(again.dialogManager)
    }
}
