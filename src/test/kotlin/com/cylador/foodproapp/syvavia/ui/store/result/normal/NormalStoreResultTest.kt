package com.cylador.foodproapp.syvavia.ui.store.result.normal

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NormalStoreResultBinding
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Finding a store on the store result screen, from the started app: its page lists the stores, the
 * second tab the member's own; a word searched finds stores by it, and a store picked from them
 * through its detail is the screen's result.
 */
@RunWith(RobolectricTestRunner::class)
class NormalStoreResultTest {
    @Test
    fun aStoreIsFoundByWordAndChosen() = withStandInApp { _, intro ->
        val activity = Robolectric.buildActivity(StoreResultActivity::class.java, Intent(intro, StoreResultActivity::class.java)).setup().get()
        idleUntil { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull() is NormalStoreResultFragment }
        val page = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as NormalStoreResultFragment
        val binding = page.binding as NormalStoreResultBinding

        // the stores' tab, then the member's own stores
        idleUntil { page.childFragmentManager.fragments.isNotEmpty() }
        assertTrue(binding.filterCheckA.isChecked)
        binding.filterCheckB.performClick()
        idleUntil { binding.pager.currentItem == 1 && binding.filterCheckB.isChecked }

        // the search box opens the word search; its word comes back and finds the stores
        binding.dividerView.performClick()
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(StoreSearchWordActivity::class.java.name, search.intent.component!!.className)
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("WORD", "ㅌㅎㄹ"))
        val found = binding.listView
        idleUntil { found.adapter!!.itemCount == 2 && found.findViewHolderForAdapterPosition(0) != null }
        assertEquals("'ㅌㅎㄹ' 검색 결과 2개", binding.resultCountText.text.toString())
        val names = (0 until 2).map { position ->
            found.scrollToPosition(position)
            idleUntil { found.findViewHolderForAdapterPosition(position) != null }
            found.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.text_store_name).text.toString()
        }
        assertEquals(setOf("선릉점", "역삼점"), names.toSet())

        // a store's row opens its detail; choosing it there is the screen's result
        found.scrollToPosition(0)
        idleUntil { found.findViewHolderForAdapterPosition(0) != null }
        val row = found.findViewHolderForAdapterPosition(0)!!.itemView
        (row.findViewById<TextView>(R.id.text_store_name).parent as android.view.View).performClick()
        idleUntil { page.childFragmentManager.findFragmentByTag("STORE_DETAIL_DIALOG_FRAGMENT") != null }
        val sheet = page.childFragmentManager.findFragmentByTag("STORE_DETAIL_DIALOG_FRAGMENT") as StoreDetailFragment
        idleUntil { sheet.viewModel.store.value != null }
        val chosen = sheet.viewModel.store.value!!.fcode
        (sheet.binding as app.databinding.StoreDetailSheetBinding).addressText.performClick()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(chosen, shadowOf(activity).resultIntent.getIntExtra("FCODE", 0))
    }
}
