/*
 * Checks under Robolectric that StoreViewModel loads the stores a TlvStandInServer serves through
 * the app's OrderRepository, orders them by distance from a set position, and filters them by a
 * search word. The repository is started against the server before the activity is built and
 * stopped in the finally block. Results reach the observers only when the test idles the main
 * looper itself.
 */
package com.cylador.foodproapp.syvavia.ui.store

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.di.ApplicationComponent
import app.remote.OrderRepository
import app.store.StoreEntire
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.tlv.TlvStandInServer

@RunWith(RobolectricTestRunner::class)
class StoreListTest {
    @Test
    fun storesOfTheBackEndAreListedNearestFirstFromTheUsersPositionAndFoundByWord() {
        val app = RuntimeEnvironment.getApplication() as SyvaviaApplication
        // The repository comes from the application's generated component and is cast to
        // OrderRepository, so that start and stop can be called on it.
        val repository = (app.generatedComponent() as ApplicationComponent).repository.get() as OrderRepository
        TlvStandInServer().use { server ->
            repository.start(server.start(0), app.getString(R.string.tlv_host))
            // The finally block stops the repository even when an assertion fails, before the
            // server's use block closes the server.
            try {
                val activity = Robolectric.buildActivity(StoreResultActivity::class.java).setup().get()
                // ViewModelProvider scoped to the activity returns its StoreViewModel, creating it
                // on the first request.
                val viewModel = ViewModelProvider(activity)[StoreViewModel::class.java]
                // at 선릉역 (set first: the screen's pages may have loaded the stores already), then a
                // refresh loads the stores from the back end
                viewModel.updatePosition(Position(37.504500, 127.049000))
                var stores: List<StoreEntire> = emptyList()
                viewModel.storeList.observeForever { list -> stores = list.map { it as StoreEntire } }
                viewModel.refresh()
                // Polls for at most 10 seconds. Each pass idles the main looper so posted results
                // reach the observer, then sleeps 20 ms. If time runs out, stores stays empty and
                // the assertions below fail.
                val until = System.currentTimeMillis() + 10000
                while (stores.isEmpty() && System.currentTimeMillis() < until) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                }

                // From 선릉역, 1003 must come first and 2001 last, and the distances must never
                // decrease along the list.
                assertEquals(listOf(1003, 1002, 1004, 1001, 2001), stores.map { it.store.fcode })
                assertEquals("선릉점", stores[0].store.name)
                assertEquals("서울 강남구 테헤란로 340", stores[0].store.location)
                assertTrue(stores[0].distance < 10)
                assertTrue(stores.zipWithNext().all { (a, b) -> a.distance <= b.distance })
                assertTrue(stores.last().distance > 300_000)
                assertTrue(stores.first { it.store.fcode == 1001 }.store.useDeliveryRcp)

                // searching by word: the initial consonants of a name or an address match, nearest first
                var found: List<StoreEntire> = emptyList()
                // observeForever needs no lifecycle owner. Each setSearchWord result shows in
                // found only after the looper is idled.
                viewModel.searchResults.observeForever { list -> found = list.map { it as StoreEntire } }
                viewModel.setSearchWord("ㅌㅎㄹ")
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(listOf(1003, 1002), found.map { it.store.fcode })
                viewModel.setSearchWord("강남역")
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(listOf(1001), found.map { it.store.fcode })

                // an empty word finds nothing
                viewModel.clearSearch()
                shadowOf(Looper.getMainLooper()).idle()
                // Clearing the search gives an empty result, not the full store list.
                assertEquals(emptyList<Int>(), found.map { it.store.fcode })
            } finally {
                repository.stop()
            }
        }
    }
}
