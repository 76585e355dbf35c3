package app.store.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.IntCallback
import app.model.Config2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The store list pages of the store screens (a page of the store tab and the store result pager,
 * which hand it their callback as its parent), from the started app: StoreCategoryFragment lists
 * the back end's stores with the store chosen in the order settings above them, and a row's click
 * reaches the screen; StoreListFragment lists the member's own stores, then the stores the member
 * ordered at under their title.
 */
@RunWith(RobolectricTestRunner::class)
class StoreCategoryPageTest {
    /** Stands for the store screen that hosts the page (its parent fragment and callback). */
    class Host(private val page: () -> Fragment = { StoreCategoryFragment() }) : Fragment(), IntCallback {
        val clicks = mutableListOf<String>()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply { id = View.generateViewId() }
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            childFragmentManager.beginTransaction().add(view.id, page()).commitNow()
        }
        override fun onIndexChanged(index: Int) { clicks += "detail $index" }
        override fun onIndexSelected(index: Int) { clicks += "mark $index" }
        override fun onValue(value: String?) { clicks += "map $value" }
    }

    @Test
    fun theStoresAreListedUnderTheChosenStore() = withStandInApp { _, intro ->
        intro.appRepository.configFlow.value = Config2(1002, 1)
        val activity = Robolectric.buildActivity(StoreResultActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val list = host.requireView().findViewById<RecyclerView>(R.id.recycler)
        idleUntil { list.adapter!!.itemCount == 6 && list.findViewHolderForAdapterPosition(1) != null }

        // the header (the decompiled StoreListBinding) shows the chosen store's row while its code is positive
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, header.visibility)
        val headerName = header.findViewById<TextView>(R.id.text_store_name)
        assertEquals("역삼점", headerName.text.toString())
        val names = (1 until 6).map { position ->
            list.scrollToPosition(position)
            idleUntil { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.text_store_name).text.toString()
        }
        assertEquals(setOf("강남역점", "역삼점", "선릉점", "삼성점", "해운대점"), names.toSet())

        (headerName.parent as View).performClick()
        assertEquals(listOf("detail 1002"), host.clicks)
    }

    @Test
    fun theMembersStoresAreListedThenTheStoresOrderedAt() = withStandInApp { _, _ ->
        val activity = Robolectric.buildActivity(StoreResultActivity::class.java).setup().get()
        val host = Host { StoreListFragment() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val list = host.requireView().findViewById<RecyclerView>(R.id.recycler)
        idleUntil { list.adapter!!.itemCount == 4 }

        fun row(position: Int): View {
            list.scrollToPosition(position)
            idleUntil { list.findViewHolderForAdapterPosition(position) != null }
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        fun name(position: Int) = row(position).findViewById<TextView>(R.id.text_store_name).text.toString()
        assertEquals("선릉점", name(0))
        assertEquals("자주 가는 매장", (row(1) as TextView).text.toString())
        assertEquals(listOf("강남역점", "역삼점"), listOf(name(2), name(3)))
        row(0).findViewById<View>(R.id.card_bookmark).performClick()
        assertEquals(listOf("mark 1003"), host.clicks)
    }
}
