package com.cylador.foodproapp.syvavia.ui.more

import com.cylador.foodproapp.syvavia.ui.membership.startIntro

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.more.config.nickname.NicknameInputFragment
import com.cylador.foodproapp.syvavia.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.tlv.TlvStandInServer

@RunWith(RobolectricTestRunner::class)
class NicknameTest {
    /** The app's database outlives the test's application: closed so the next test opens its own. */
    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun memberChangesNicknameInTheNicknameDialog() {
        val activity = startIntro().setup().get()
        TlvStandInServer().use { server ->
            val repository = activity.appRepository
            val orderRepository = repository.orderRepository
            orderRepository.start(server.start(0), activity.getString(R.string.tlv_host))
            try {
                waitFor { orderRepository.isFullyReady() }
                // the dialog as the settings screen opens it
                val dialog = NicknameInputFragment()
                dialog.show(activity.supportFragmentManager, "INPUT_NICKNAME_DIALOG_FRAGMENT")
                idle()
                val root = dialog.requireView()
                root.findViewById<EditText>(R.id.edit_nickname).setText("커피러버")
                idle()
                assertEquals("커피러버", dialog.viewModel.nickname.value)
                root.findViewById<TextView>(R.id.btn_nickname_save).performClick()
                waitFor { repository.store.nicknameFlow.value.nickname == "커피러버" }
                assertEquals("커피러버", server.nickname)

                // a nickname the back end refuses (blank) changes nothing
                root.findViewById<EditText>(R.id.edit_nickname).setText("   ")
                idle()
                root.findViewById<TextView>(R.id.btn_nickname_save).performClick()
                Thread.sleep(500)
                idle()
                assertEquals("커피러버", server.nickname)
                assertEquals("커피러버", repository.store.nicknameFlow.value.nickname)
            } finally {
                orderRepository.stop()
            }
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < until) {
            idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    // a frame's time, so that the bindings' pending rebinds run
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
}
