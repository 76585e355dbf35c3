package com.cylador.foodproapp.syvavia.ui.menu

import app.di.ApplicationComponent
import app.remote.OrderRepository
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.tlv.TlvStandInServer

@RunWith(RobolectricTestRunner::class)
class MenuGroupsTest {
    @Test
    fun aStoresMenuGroupsComeWithTheirKoreanAndEnglishNames() {
        val app = RuntimeEnvironment.getApplication() as SyvaviaApplication
        val repository = (app.generatedComponent() as ApplicationComponent).repository.get() as OrderRepository
        TlvStandInServer().use { server ->
            repository.start(server.start(0), app.getString(R.string.tlv_host))
            try {
                val until = System.currentTimeMillis() + 10000
                while (!repository.isFullyReady() && System.currentTimeMillis() < until) Thread.sleep(50)

                val groups = runBlocking { repository.loadItemGroupNames(1001) }!!
                assertEquals(setOf("COFFEE", "BEVERAGE", "DESSERT"), groups.keys)
                assertEquals("디저트", groups["DESSERT"]!!.korean)
                assertEquals("Dessert", groups["DESSERT"]!!.english)
                assertEquals(setOf("COFFEE", "BEVERAGE"), runBlocking { repository.loadItemGroupNames(1003) }!!.keys)
                // a store without a menu has no groups
                assertTrue(runBlocking { repository.loadItemGroupNames(2001) }!!.isEmpty())
            } finally {
                repository.stop()
            }
        }
    }
}
