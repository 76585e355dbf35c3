/*
 * Drives the address view model of StoreResultActivity against a KakaoLocalStandInServer on a
 * fixed port and checks the lists its listFlow publishes. Each check writes a word into
 * queryState, then idles the main looper and sleeps in turns until the list reaches the expected
 * size or ten seconds pass, and only then asserts. The first test covers a keyword hit, the
 * address-search follow-up and a blank word. The second adds twenty places and expects the whole
 * list across several pages.
 */
package com.cylador.foodproapp.syvavia.ui.address

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.kakao.KakaoLocalStandInServer

@RunWith(RobolectricTestRunner::class)
class AddressSearchTest {
    @Test
    fun aWordFindsAddressesThroughTheAddressSearchAndABlankWordIsNotSearched() {
        // the stand-in listens on the port of the kakao_local_url setting
        KakaoLocalStandInServer().use { server ->
            server.startOnSettingPort()
            // setup() takes the activity through create, start and resume; the view model comes
            // from that activity's ViewModelProvider, so it is scoped to the activity.
            val activity = Robolectric.buildActivity(StoreResultActivity::class.java).setup().get()
            val viewModel = ViewModelProvider(activity)[AddressViewModel::class.java]
            var addresses: List<Address> = emptyList()
            // observeForever needs no lifecycle owner, so each value reaches this observer when
            // the main looper runs; the last list seen is kept in addresses for the asserts.
            viewModel.listFlow.observeForever { addresses = it }

            // The wait ends when the list has the expected size and loading is not true, or after
            // 10000 ms; a timeout throws nothing, so the asserts after it report the mismatch.
            fun search(word: String, expected: Int) {
                viewModel.queryState.value = word
                val until = System.currentTimeMillis() + 10000
                do {
                    // Idling the main looper delivers posted LiveData values; the 20 ms sleep lets
                    // work off the main thread move on between idles.
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                } while ((addresses.size != expected || viewModel.loadingFlow.value == true) && System.currentTimeMillis() < until)
            }

            search("테헤란로", 2)
            assertEquals(listOf("역삼역", "선릉역"), addresses.map { it.poi })
            assertEquals("서울 강남구 테헤란로 340", addresses[1].roadAddress)
            assertTrue(addresses.all { it.available })
            // Comparing with false rather than checking not-true means a loading value still null
            // fails here.
            assertEquals(false, viewModel.loadingFlow.value)

            // no place has this name: the address search is tried next and finds the road address
            search("부산 해운대구 해운대해변로", 1)
            assertEquals("부산 해운대구 해운대해변로 264", addresses.single().roadAddress)

            // Three spaces count as blank; the earlier single result must be gone and the list
            // empty.
            search("   ", 0)
            assertEquals(emptyList<Address>(), addresses)
        }
    }

    /** A word found on more than the keyword search's first page (15 places): the next pages follow (AddressSearchHandler kind 1) until the last. */
    @Test
    fun aWordOfManyPlacesListsThemAll() {
        KakaoLocalStandInServer().use { server ->
            for (i in 1..20) server.places.add(KakaoLocalStandInServer.Place("테헤란빌딩 $i", "서울 강남구 역삼동 $i", "서울 강남구 테헤란로 $i", 127.03, 37.5))
            server.startOnSettingPort()
            val activity = Robolectric.buildActivity(StoreResultActivity::class.java).setup().get()
            val viewModel = ViewModelProvider(activity)[AddressViewModel::class.java]
            var addresses: List<Address> = emptyList()
            viewModel.listFlow.observeForever { addresses = it }
            viewModel.queryState.value = "테헤란"
            val until = System.currentTimeMillis() + 10000
            do {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            } while (addresses.size < 22 && System.currentTimeMillis() < until)
            assertEquals(22, addresses.size)
            assertEquals("테헤란빌딩 20", addresses.last().poi)
        }
    }
}
