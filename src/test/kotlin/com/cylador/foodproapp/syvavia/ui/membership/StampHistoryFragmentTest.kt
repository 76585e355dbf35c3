package com.cylador.foodproapp.syvavia.ui.membership

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.StampHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StampHistoryFragmentTest {

    private fun texts(row: android.view.View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: android.view.View) {
            if (v is TextView) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(row)
        return out
    }

    @Test
    fun theMembersStampHistoryComesFromTheBackEndByMonth() = withStandInApp { _, activity ->
        val dialog = StampHistoryFragment()
        dialog.show(activity.supportFragmentManager, "STAMP_HISTORY")
        val list = { dialog.requireDialog().findViewById<RecyclerView>(R.id.recycler) }
        // header, "2026.12", two December logs, "2026.11", one November log
        idleUntil { list().adapter!!.itemCount == 6 }
        list().measure(0, 0)
        list().layout(0, 0, 1080, 4000)
        val rows = (1 until 6).map { texts(list().findViewHolderForAdapterPosition(it)!!.itemView) }
        assertEquals(listOf("2026.12"), rows[0])
        assertEquals(listOf("무료쿠폰 생성", "2026.12.10 10:15", "사용", "-1"), rows[1])
        assertEquals(listOf("아메리카노 외 1건", "2026.12.05", "적립", "+1"), rows[2])
        assertEquals(listOf("2026.11"), rows[3])
        assertEquals(listOf("온라인 주문", "2026.11.20", "적립", "+1"), rows[4])

        dialog.requireDialog().findViewById<android.view.View>(R.id.btn_close).performClick()
        idleUntil { !dialog.isAdded }
    }

    @Test
    fun withoutAnAnswerTheHistoryStaysEmpty() = withStandInApp { server, activity ->
        server.stampLogs.clear()
        val dialog = StampHistoryFragment()
        dialog.show(activity.supportFragmentManager, "STAMP_HISTORY")
        val list = { dialog.requireDialog().findViewById<RecyclerView>(R.id.recycler) }
        // the header and the empty-history footer only
        idleUntil { activity.appRepository.lastUpdated > 0 && list().adapter!!.itemCount == 2 }
        assertFalse(dialog.isRemoving)
    }
}
