package com.cylador.foodproapp.syvavia.ui.store.result.delivery

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeliveryStoreResultBinding2
import app.model.Config2
import app.settings.CropIntents
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.alertOver
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.address.deliveryPageFromTheHome
import com.cylador.foodproapp.syvavia.ui.store.searchOnTheWordScreen
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity
import delivery.DeliveryAvailability
import delivery.DeliveryConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import types.OrderType

/**
 * Finding a store for a delivery order, from the started app: the order settings' delivery page
 * (opened from the home) searches the stores for the member's address, which opens the store choice
 * on its delivery page (DeliveryStoreResultFragment): it lists only the stores that deliver there; a
 * word searched finds them, and the one picked is chosen for delivery and its menus open.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryStoreResultTest {

    @Test
    fun theDeliveryPageListsTheStoresThatDeliverAndAWordFindsTheOnePicked() = withStandInApp { server, intro ->
        // the order settings' delivery page (from the home's order card), with the member's kept address:
        // its store search opens the store choice for a delivery
        val settings = deliveryPageFromTheHome(server, intro)
        val deliveryPage = settings.binding as app.databinding.OrderSettingDeliveryBinding
        idleUntil { deliveryPage.roadAddressText.text.toString().startsWith("서울 강남구 테헤란로 152") && settings.deliveryViewModel.availability.value != null }
        val screen = shadowOf(settings.requireActivity())
        generateSequence { screen.nextStartedActivityForResult }.count()
        deliveryPage.storeSearchButton.performClick()
        var choice: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        idleUntil { choice = choice ?: screen.nextStartedActivityForResult; choice != null }
        assertEquals(StoreResultActivity::class.java.name, choice!!.intent.component!!.className)
        val activity = Robolectric.buildActivity(StoreResultActivity::class.java, choice!!.intent).setup().get()
        idleUntil { (activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull() as? DeliveryStoreResultFragment)?.view != null }
        val page = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as DeliveryStoreResultFragment
        val binding = page.binding as DeliveryStoreResultBinding2
        val list = binding.recyclerView
        // of the five stores only 강남역점 delivers to the address (역삼점 and 선릉점 are near too)
        idleUntil { names(list) == listOf("강남역점") }
        assertEquals(View.GONE, binding.toolbar.visibility)

        // the row's check makes it one of the member's own stores
        val item = { androidx.databinding.DataBindingUtil.findBinding<app.databinding.StoreCardBinding>(row(list, 0))!!.mboundView1 as app.databinding.StoreItemBinding }
        assertFalse(item().bookmarkButton.isChecked)
        item().cardView.performClick()
        idleUntil { item().bookmarkButton.isChecked }
        // its map button, a tap at least 48dp high, opens the store map
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(binding.layoutMap)
        assertTrue(binding.layoutMap.height >= 48 * activity.resources.displayMetrics.density)
        assertEquals(com.cylador.foodproapp.syvavia.ui.store.map.StoreMapActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)

        // the search box opens the word search for a delivery; the word searched there finds the store
        binding.titleText.performClick()
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(StoreSearchWordActivity::class.java.name, search.intent.component!!.className)
        assertEquals("Delivery", search.intent.getStringExtra("KEY_SEARCH_STORE_WORD_TYPE"))
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, searchOnTheWordScreen(search.intent, "ㄱㄴ"))
        idleUntil { binding.toolbar.visibility == View.VISIBLE && list.adapter === page.detailListener && names(list) == listOf("강남역점") }
        assertEquals("'ㄱㄴ' 검색 결과 1개", binding.textMessage.text.toString())

        // the store's row opens its detail; choosing it there is the screen's result
        (row(list, 0).findViewById<TextView>(R.id.text_store_name).parent as View).performClick()
        idleUntil { page.childFragmentManager.findFragmentByTag("STORE_DETAIL_DIALOG_FRAGMENT") != null }
        val sheet = page.childFragmentManager.findFragmentByTag("STORE_DETAIL_DIALOG_FRAGMENT") as StoreDetailFragment
        idleUntil { sheet.viewModel.store.value != null }
        (sheet.binding as app.databinding.StoreDetailSheetBinding).addressText.performClick()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(1001, shadowOf(activity).resultIntent.getIntExtra("FCODE", 0))

        // handed back to the delivery page, the store is chosen for delivery and its menus open
        shadowOf(settings.requireActivity()).receiveResult(choice!!.intent, Activity.RESULT_OK, shadowOf(activity).resultIntent)
        assertEquals(Config2(1001, 2), intro.appRepository.configFlow.value)
        val menus = shadowOf(settings.requireActivity()).nextStartedActivity
        assertEquals(com.cylador.foodproapp.syvavia.ui.menu.MenuActivity::class.java.name, menus.component!!.className)
        assertEquals("Delivery", menus.getStringExtra("ORDER_TYPE"))
    }

    /** A word no delivering store has finds none; the cancel (and back) leaves the search; a store that does not deliver there is refused. */
    @Test
    fun aWordWithNoStoreFindsNoneAndAStoreThatDoesNotDeliverIsRefused() = withStandInApp { _, intro ->
        val (activity, page) = openTheDeliveryPage(intro)
        val binding = page.binding as DeliveryStoreResultBinding2
        idleUntil { names(binding.recyclerView) == listOf("강남역점") }

        page.viewModel.queryState.value = "ㅇㅅ"
        idleUntil { binding.toolbar.visibility == View.VISIBLE && binding.textMessage.text.toString() == "'ㅇㅅ' 검색 결과 0개" }
        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
        binding.layoutCancel.performClick()
        idleUntil { binding.toolbar.visibility == View.GONE && names(binding.recyclerView) == listOf("강남역점") }

        // 역삼점 picked on the word search (its result code 1 with the store) does not deliver there
        binding.titleText.performClick()
        val search = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(search.intent, 1, Intent().putExtra("FCODE", 1002))
        assertEquals("배달할 수 없는 매장입니다.", alertOver(null))
        assertFalse(activity.isFinishing)
    }

    /** The delivery set as the order setting sets it, then the store choice opened for a delivery order. */
    private fun openTheDeliveryPage(intro: IntroActivity): Pair<StoreResultActivity, DeliveryStoreResultFragment> {
        val repository = intro.appRepository
        val address = Address(position = Position(127028000, 37498500), jibunAddress = "서울 강남구 역삼동 858", hDong = "역삼1동")
        val areas = runBlocking { repository.orderRepository.fetchDeliveryFranchises(address) }!!
        repository.cartBenefits.value = DeliveryConfig(address, DeliveryAvailability(), areas)
        repository.selectStore(Config2(0, 2))
        val activity = Robolectric.buildActivity(StoreResultActivity::class.java, CropIntents.createIntent(intro, OrderType.Delivery, 4)).setup().get()
        idleUntil { (activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull() as? DeliveryStoreResultFragment)?.view != null }
        return activity to activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as DeliveryStoreResultFragment
    }

    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The store names of [list]'s rows, in order. */
    private fun names(list: RecyclerView): List<String> {
        val count = list.adapter?.itemCount ?: return emptyList()
        return (0 until count).mapNotNull { position ->
            list.scrollToPosition(position)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.text_store_name)?.text?.toString()
        }
    }
}
