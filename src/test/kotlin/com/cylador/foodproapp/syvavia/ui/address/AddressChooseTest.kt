package com.cylador.foodproapp.syvavia.ui.address

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.kakao.KakaoLocalStandInServer

/**
 * The delivery address job on its screen, from the started app: a word typed into the search box
 * finds addresses through the Kakao Local stand-in, a result is picked, the detail typed in the
 * confirm dialog, and the address with its detail is handed back to the screen that asked.
 */
@RunWith(RobolectricTestRunner::class)
class AddressChooseTest {
    @Test
    fun anAddressIsSearchedPickedGivenItsDetailAndChosen() = withStandInApp { _, intro ->
        KakaoLocalStandInServer().use { kakao ->
            kakao.startOnSettingPort()
            val activity = Robolectric.buildActivity(AddressSearchActivity::class.java, Intent(intro, AddressSearchActivity::class.java)).setup().get()
            val binding = activity.binding

            // nothing picked yet: confirming opens no dialog
            binding.textConfirm().performClick()
            assertNull(ShadowDialog.getLatestDialog())

            binding.textSearch.performClick()
            binding.searchInput.setText("테헤란로")
            val list = binding.resultList
            idleUntil { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            idleUntil { activity.viewModel.selectedAddress.value?.poi == "선릉역" }
            assertEquals(false, activity.viewModel.searchMode.value)

            binding.textConfirm().performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.edit_detail).setText("5층 501호")
            dialog.findViewById<android.view.View>(R.id.btn_ok).performClick()

            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val chosen = shadowOf(activity).resultIntent.getParcelableExtra<Address>("ADDRESS")!!
            assertEquals("서울 강남구 테헤란로 340", chosen.roadAddress)
            assertEquals("5층 501호", chosen.detail)
            assertTrue(chosen.available)
        }
    }

    private fun app.databinding.AddressSearchBinding.textConfirm() = (this as app.databinding.AddressSearchBinding2).textConfirm
}
