package com.cylador.foodproapp.syvavia.ui.membership

import android.os.Looper
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.tlv.TlvStandInServer

/**
 * The app started as Android starts it (IntroActivity, the launcher) with its OrderRepository
 * pointed at a fresh TLV stand-in on a free port.
 */
fun withStandInApp(block: (TlvStandInServer, IntroActivity) -> Unit) {
    TlvStandInServer().use { server ->
        val port = server.start(0)
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val repository = activity.appRepository.orderRepository
        try {
            repository.start(port, activity.getString(R.string.tlv_host))
            val until = System.currentTimeMillis() + 10000
            while (!repository.isFullyReady() && System.currentTimeMillis() < until) Thread.sleep(50)
            assertTrue(repository.isFullyReady())
            block(server, activity)
        } finally {
            repository.stop()
        }
    }
}

/** Runs the main looper until [done] holds (the screens load on the IO dispatcher), at most 10 s. */
fun idleUntil(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 10000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done() || System.currentTimeMillis() > until) break
        Thread.sleep(20)
    }
    assertTrue(done())
}
