package com.cylador.foodproapp.syvavia.ui.settings.delivery

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.model.Config2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.ui.address.AddressSearchActivity
import com.cylador.foodproapp.syvavia.ui.address.startOnSettingPort
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingActivity
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity
import delivery.DeliveryArea
import navigation.OrderSettingIntents
import navigation.OrderSettingTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import setting.OrderSetting
import standin.kakao.KakaoLocalStandInServer

/** The delivery page's binding: the decompiled OrderSettingDeliveryBinding, which the mapper's case inflates. */
internal val OrderSettingDeliveryFragment.deliveryBinding: app.databinding.OrderSettingDeliveryBinding
    get() = binding as app.databinding.OrderSettingDeliveryBinding

/**
 * The order settings' delivery page from the started app: the member's kept delivery address is
 * shown, the address search opens with it and the address chosen there replaces it; a store searched
 * for the address opens its menus for delivery; the store chosen for delivery follows the stores that
 * deliver.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressSettingTest {
    private val member = Login(1, 5001)

    private fun deliveryPage(intro: IntroActivity): OrderSettingDeliveryFragment {
        val screen = Robolectric.buildActivity(OrderSettingActivity::class.java, OrderSettingIntents.intent(intro, OrderSettingTab.Delivery)).setup().get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_order_setting_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is OrderSettingDeliveryFragment }
        return host.childFragmentManager.primaryNavigationFragment as OrderSettingDeliveryFragment
    }

    @Test
    fun theKeptAddressShowsAndTheAddressSearchedReplacesIt() = withStandInApp { _, intro ->
        intro.appRepository.orderRepository.loginFlow.value = member
        val page = deliveryPage(intro)
        val binding = page.deliveryBinding
        idleUntil { binding.addressLayout.visibility == View.VISIBLE }
        // the road address with its detail
        assertEquals("서울 강남구 테헤란로 152 10층", binding.roadAddressText.text.toString())
        assertEquals(View.GONE, binding.addressPromptText.visibility)

        binding.confirmButton.performClick()
        val search = shadowOf(page.requireActivity()).nextStartedActivityForResult
        assertEquals(AddressSearchActivity::class.java.name, search.intent.component!!.className)
        assertEquals("서울 강남구 테헤란로 152", search.intent.getParcelableExtra<Address>("ADDRESS")!!.roadAddress)

        // the search's answer: an address picked there with its detail
        val picked = Address(Position(127048800, 37504500), "서울 강남구 대치동 889-41", "서울 강남구 테헤란로 340", "선릉역", "5층 501호")
        shadowOf(page.requireActivity()).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("ADDRESS", picked))
        idleUntil { binding.roadAddressText.text.toString() == "서울 강남구 테헤란로 340 5층 501호" }
        assertEquals(picked, page.deliveryViewModel.address.value)

        // the recent address key shows the member's kept address again
        binding.searchAddressButton.performClick()
        idleUntil { binding.roadAddressText.text.toString() == "서울 강남구 테헤란로 152 10층" }
    }

    @Test
    fun aStorePickedForTheAddressOpensItsMenusForDelivery() = withStandInApp { _, intro ->
        val app = intro.appRepository
        app.orderRepository.loginFlow.value = member
        val page = deliveryPage(intro)
        idleUntil { page.deliveryBinding.addressLayout.visibility == View.VISIBLE && page.deliveryViewModel.availability.value != null }
        // a store delivers to the address: the page says so
        idleUntil { page.deliveryBinding.statusText.text.toString() == "배달 가능한 주소입니다." }

        page.deliveryBinding.storeSearchButton.performClick()
        // the stores that deliver to the member's address (강남역점 delivers within 1.5 km) are the store choice's
        idleUntil { app.orderSetting.value.stores.isNotEmpty() }
        val storeChoice = shadowOf(page.requireActivity()).nextStartedActivityForResult
        assertEquals(StoreResultActivity::class.java.name, storeChoice.intent.component!!.className)
        assertEquals("Delivery", storeChoice.intent.getStringExtra("ORDER_TYPE"))
        assertEquals(listOf(1001), app.cartBenefits.value.areas.map { it.fcode })
        assertEquals("서울 강남구 테헤란로 152", app.cartBenefits.value.address.roadAddress)

        shadowOf(page.requireActivity()).receiveResult(storeChoice.intent, Activity.RESULT_OK, Intent().putExtra("FCODE", 1001))
        assertEquals(Config2(1001, 2), app.configFlow.value)
        val menus = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(MenuActivity::class.java.name, menus.component!!.className)
        assertEquals("Delivery", menus.getStringExtra("ORDER_TYPE"))
    }

    /**
     * The kept address is completed with the region of its position (the Kakao Local stand-in's
     * coord2regioncode: 역삼역's 역삼동, counted in 역삼1동), and the store search hands it, codes
     * and all, to the order's delivery.
     */
    @Test
    fun theKeptAddressGetsTheRegionCodesOfItsPosition() = withStandInApp { _, intro ->
        KakaoLocalStandInServer().use { kakao ->
            kakao.startOnSettingPort()
            val app = intro.appRepository
            app.orderRepository.loginFlow.value = member
            val page = deliveryPage(intro)
            idleUntil { page.deliveryBinding.roadAddressText.text.toString() == "서울 강남구 테헤란로 152 10층" && page.deliveryViewModel.availability.value != null }
            val kept = page.deliveryViewModel.address.value!!
            assertEquals(listOf("역삼1동", "1168064000", "역삼동", "1168010100"), listOf(kept.hDong, kept.hCode, kept.bDong, kept.bCode))

            page.deliveryBinding.storeSearchButton.performClick()
            idleUntil { app.orderSetting.value.stores.isNotEmpty() }
            assertEquals(kept, app.cartBenefits.value.address)
        }
    }

    @Test
    fun aSearchThatGivesNoUsableAddressKeepsTheOneShown() = withStandInApp { _, intro ->
        val page = deliveryPage(intro)
        val binding = page.deliveryBinding
        // no member kept an address: the page asks for one, and has no recent one
        idleUntil { page.deliveryViewModel.address.value == Address() }
        assertEquals(View.VISIBLE, binding.addressPromptText.visibility)
        binding.searchAddressButton.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "최근 주소가 없습니다." }
        binding.confirmButton.performClick()
        val search = shadowOf(page.requireActivity()).nextStartedActivityForResult
        shadowOf(page.requireActivity()).receiveResult(search.intent, Activity.RESULT_CANCELED, null)
        assertEquals(Address(), page.deliveryViewModel.address.value)

        // an address without a position is refused with a message
        binding.confirmButton.performClick()
        val again = shadowOf(page.requireActivity()).nextStartedActivityForResult
        val unplaced = Address(Position(), "", "서울 강남구 테헤란로 340")
        shadowOf(page.requireActivity()).receiveResult(again.intent, Activity.RESULT_OK, Intent().putExtra("ADDRESS", unplaced))
        assertEquals("주소를 가져 올 수 없습니다.", ShadowToast.getTextOfLatestToast())
        assertEquals(Address(), page.deliveryViewModel.address.value)
        assertEquals(View.VISIBLE, binding.addressPromptText.visibility)

        // without an address no store is searched for
        binding.storeSearchButton.performClick()
        assertEquals("주소를 선택하세요.", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(page.requireActivity()).nextStartedActivityForResult)

        // an address that no store delivers to (in Busan, out of 해운대점's reach: it takes no deliveries)
        binding.confirmButton.performClick()
        val busan = shadowOf(page.requireActivity()).nextStartedActivityForResult
        val far = Address(Position(129158800, 35163100), "부산 해운대구 우동 1411", "부산 해운대구 해운대로 570")
        shadowOf(page.requireActivity()).receiveResult(busan.intent, Activity.RESULT_OK, Intent().putExtra("ADDRESS", far))
        idleUntil { binding.roadAddressText.text.toString() == "부산 해운대구 해운대로 570" && page.deliveryViewModel.availability.value != null }
        binding.storeSearchButton.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "배달 가능한 매장이 없습니다." }
        assertEquals(null, shadowOf(page.requireActivity()).nextStartedActivityForResult)
    }

    @Test
    fun theStoreChosenForDeliveryStaysOnlyWhileItDelivers() = withStandInApp { _, intro ->
        val app = intro.appRepository
        val page = deliveryPage(intro)
        app.configFlow.value = Config2(11, 2)
        page.deliveryViewModel.updateSettings(OrderSetting(listOf(DeliveryArea(11), DeliveryArea(12))))
        assertEquals(Config2(11, 2).fcode, app.configFlow.value.fcode)

        page.deliveryViewModel.updateSettings(OrderSetting(listOf(DeliveryArea(12))))
        assertEquals(0, app.configFlow.value.fcode)
        assertEquals(2, app.configFlow.value.place)

        // a store chosen for pickup is remembered before the choice is reset
        app.configFlow.value = Config2(13, 0)
        page.deliveryViewModel.updateSettings(OrderSetting(listOf(DeliveryArea(12))))
        assertEquals(13, app.lastStoreId)
        assertEquals(0, app.configFlow.value.fcode)

        // with no store delivering, the store stays and the place is none (99)
        app.configFlow.value = Config2(12, 2)
        page.deliveryViewModel.updateSettings(OrderSetting())
        assertEquals(12, app.configFlow.value.fcode)
        assertEquals(99, app.configFlow.value.place)
    }
}
