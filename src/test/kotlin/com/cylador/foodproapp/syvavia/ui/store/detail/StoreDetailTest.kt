package com.cylador.foodproapp.syvavia.ui.store.detail

import android.widget.TextView
import androidx.core.os.bundleOf
import app.databinding.StoreDetailSheetBinding
import app.store.Store
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The store detail sheet from the started app, as the coupon and store screens open it with a
 * store code: the store from the back end is shown and choosing it hands it to the opener; a code
 * the back end doesn't know shows nothing to choose.
 */
@RunWith(RobolectricTestRunner::class)
class StoreDetailTest {
    private fun open(intro: androidx.fragment.app.FragmentActivity, fcode: Int, chosen: MutableList<Any?>) =
        StoreDetailFragment().apply {
            arguments = bundleOf("FCODE" to fcode)
            pendingMarker = { store -> chosen += store }
            show(intro.supportFragmentManager, "STORE_DETAIL_DIALOG_FRAGMENT")
        }

    @Test
    fun aStoreIsShownAndChosen() = withStandInApp { _, intro ->
        val chosen = mutableListOf<Any?>()
        val sheet = open(intro, 1003, chosen)
        idleUntil { sheet.view != null && sheet.viewModel.store.value != null }
        val binding = sheet.binding as StoreDetailSheetBinding
        idleUntil { binding.hoursText.text.toString() == "선릉점" }
        assertEquals("서울 강남구 테헤란로 340", binding.phoneText.text.toString())
        assertTrue(binding.addressText.isEnabled)
        // its business hours, one row each (StoreDetailCallback's default kind fills the list)
        idleUntil { binding.menuList.findViewHolderForAdapterPosition(0) != null }
        val weekdays = binding.menuList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("평일", weekdays.findViewById<TextView>(com.cylador.foodproapp.syvavia.R.id.text_sale_time_label).text.toString())
        assertEquals(2, binding.menuList.adapter!!.itemCount)
        assertEquals(listOf("07:00 ~ 22:00", "09:00 ~ 21:00"), sheet.viewModel.event.value!!.map { it.subtitle })
        assertEquals(sheet.viewModel.event.value, sheet.infoAdapter.items)
        // a new stamp loads again: PointDispatchFunction kind 9 (fed the view model's LoadParameters) replaces the load
        val firstLoad = sheet.viewModel.loadJob!!
        sheet.viewModel.refreshTime.value = 1L
        idleUntil { sheet.viewModel.loadJob !== firstLoad }
        assertTrue(firstLoad.isCompleted)

        // its image pages (StoreDetailCallback kind 1): the store's list and main images, as the decompiled
        // ResumableTask case 20 loads them with its hours; the next control turns the page, which the sheet counts (PageChangeDispatcher kind 10)
        idleUntil { binding.imagePager.adapter!!.itemCount == 2 }
        assertEquals(listOf("http://127.0.0.1:18680/images/store/1003_list.jpg", "http://127.0.0.1:18680/images/store/1003.jpg"), sheet.viewModel.images.value)
        assertEquals(sheet.viewModel.loading.value, sheet.bannerAdapter.items)
        assertEquals("1 / 2", binding.textImagePosition.text.toString())
        // the next and previous controls each show their arrow while they turn a page
        fun arrow(control: android.view.ViewGroup) = (control.getChildAt(0) as TextView?)?.takeIf { it.isShown }?.text?.toString()
        assertEquals(">", arrow(binding.storeContainer))
        binding.storeContainer.performClick()
        idleUntil { sheet.viewModel.currentPage.value == 1 }
        idleUntil { binding.textImagePosition.text.toString() == "2 / 2" }
        assertEquals("<", arrow(binding.infoContainer))
        // the 지도 card is a control at least 48dp each way
        val map = binding.cardThumbnail
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(map)
        val dp48 = 48 * map.resources.displayMetrics.density
        assertTrue("${map.width} x ${map.height}", map.isShown && map.width >= dp48 && map.height >= dp48)
        // the store's map address (sNaverMapUrl) shows a 48dp row 지도 앱에서 보기, whose tap hands the address to the map app
        val link = binding.dividerBottom as TextView
        assertTrue(link.isShown && link.height >= dp48 && link.text.toString() == "지도 앱에서 보기")
        link.performClick()
        val opened = org.robolectric.Shadows.shadowOf(intro).nextStartedActivity
        assertEquals(listOf(android.content.Intent.ACTION_VIEW, "https://map.naver.com/p/search/선릉점"), listOf(opened.action, opened.dataString))

        binding.addressText.performClick()
        assertEquals(1003, (chosen.single() as Store).fcode)
        idleUntil { !sheet.isAdded }
    }

    /** A store without images (강남역점): the no-image picture stands in their place. */
    @Test
    fun aStoreWithoutImagesShowsTheNoImagePicture() = withStandInApp { _, intro ->
        val sheet = open(intro, 1001, mutableListOf())
        idleUntil { sheet.view != null && (sheet.binding as StoreDetailSheetBinding).hoursText.text.toString() == "강남역점" }
        val binding = sheet.binding as StoreDetailSheetBinding
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(binding.root)
        val picture = binding.layoutStoreInfo.findViewById<android.widget.ImageView>(com.cylador.foodproapp.syvavia.R.id.view_guide_thumbnail)
        assertTrue(picture.isShown && picture.height > 0 && picture.drawable != null && !binding.layoutImageArea.isShown)
    }

    @Test
    fun anUnknownStoreCannotBeChosen() = withStandInApp { _, intro ->
        val chosen = mutableListOf<Any?>()
        val sheet = open(intro, 9999, chosen)
        idleUntil { sheet.view != null }
        // the load ran (ResumableTask case 20): the back end's empty hours become one closed row
        idleUntil { sheet.viewModel.event.value!!.map { it.title } == listOf("영업 안함") }
        assertNull(sheet.viewModel.store.value)
        val binding = sheet.binding as StoreDetailSheetBinding
        assertFalse(binding.addressText.isEnabled)
        binding.addressText.performClick()
        assertTrue(chosen.isEmpty())
        assertEquals("", (binding.hoursText as TextView).text.toString())
        assertEquals(0, binding.imagePager.adapter!!.itemCount)
        // the sheet's title stays, and its close is a 48dp cross beside it, named for a screen reader, which closes the sheet
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(binding.titleText)
        assertTrue(com.cylador.foodproapp.syvavia.ui.membership.texts(binding.root).contains("매장 정보"))
        val close = binding.titleText
        assertEquals(listOf("", "닫기"), listOf(close.text.toString(), close.contentDescription.toString()))
        assertTrue(close.isShown && close.height >= 48 * close.resources.displayMetrics.density && close.compoundDrawables[1] != null)
        close.performClick()
        idleUntil { !sheet.isAdded }
        assertTrue(chosen.isEmpty())
    }
}
