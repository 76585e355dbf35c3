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
            val activity = Robolectric.buildActivity(StoreResultActivity::class.java).setup().get()
            val viewModel = ViewModelProvider(activity)[AddressViewModel::class.java]
            var addresses: List<Address> = emptyList()
            viewModel.listFlow.observeForever { addresses = it }

            fun search(word: String, expected: Int) {
                viewModel.queryState.value = word
                val until = System.currentTimeMillis() + 10000
                do {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                } while ((addresses.size != expected || viewModel.loadingFlow.value == true) && System.currentTimeMillis() < until)
            }

            search("테헤란로", 2)
            assertEquals(listOf("역삼역", "선릉역"), addresses.map { it.poi })
            assertEquals("서울 강남구 테헤란로 340", addresses[1].roadAddress)
            assertTrue(addresses.all { it.available })
            assertEquals(false, viewModel.loadingFlow.value)

            // no place has this name: the address search is tried next and finds the road address
            search("부산 해운대구 해운대해변로", 1)
            assertEquals("부산 해운대구 해운대해변로 264", addresses.single().roadAddress)

            search("   ", 0)
            assertEquals(emptyList<Address>(), addresses)
        }
    }
}
